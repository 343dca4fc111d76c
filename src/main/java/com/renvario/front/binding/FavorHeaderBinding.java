/*
 * Exposes the three header views as typed fields and offers static factories that inflate or bind
 * R.layout.favor_header. The inflate overloads end in DataBindingUtil.inflate and the bind
 * overloads end in ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() fills in when no
 * component is given. A subclass passes the resolved views to the protected constructor.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

/**
 * Holds the views of R.layout.favor_header, the list header of FavorActivity: the blank image
 * shown without a filter and the filter summary shown with one.
 */
public abstract class FavorHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mImgBlank;
    @NonNull
    public final LinearLayout mLayoutFilter;
    @NonNull
    public final TextView mTvFilter;

    /**
     * FavorHeaderBindingImpl passes 0 for _localFieldCount because the header observes nothing. It
     * hands the views over in this parameter order, taken from slots 1, 2 and 3.
     */
    protected FavorHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView mImgBlank, LinearLayout mLayoutFilter, TextView mTvFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mImgBlank = mImgBlank;
        this.mLayoutFilter = mLayoutFilter;
        this.mTvFilter = mTvFilter;
    }

    @NonNull
    public static FavorHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With no component given, the process-wide default is used, which is null unless one was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FavorHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast assumes the binding created for R.layout.favor_header is a FavorHeaderBinding;
        // otherwise a ClassCastException is thrown.
        return (FavorHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.favor_header, root, attachToRoot, component);
    }

    @NonNull
    public static FavorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FavorHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and false: the returned root is unattached and has no layout params from a
        // parent.
        return (FavorHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.favor_header, null, false, component);
    }

    @NonNull
    public static FavorHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FavorHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated R.layout.favor_header.
        return (FavorHeaderBinding)bind(component, view, R.layout.favor_header);
    }
}
