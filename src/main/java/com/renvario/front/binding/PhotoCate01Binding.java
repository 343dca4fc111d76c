/*
 * Gives typed access to the three views of the photo_cate01 layout: a RecyclerView, a TextView and
 * the LinearLayout that the subclass takes from the root slot. The inflate methods inflate
 * R.layout.photo_cate01 through DataBindingUtil, into a parent or detached, and the bind methods
 * wrap a view that is already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The three final fields are set once, in the protected
 * constructor.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.R;

public abstract class PhotoCate01Binding extends ViewDataBinding {
    @NonNull
    public final RecyclerView mList;
    @NonNull
    public final TextView mTvCate;
    @NonNull
    public final LinearLayout similarPhotoCate01Layout;

    /**
     * _localFieldCount sizes ViewDataBinding's table of observed fields, and the subclass passes
     * 0. A subclass must pass the views in this parameter order.
     */
    protected PhotoCate01Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RecyclerView mList, TextView mTvCate, LinearLayout similarPhotoCate01Layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mList = mList;
        this.mTvCate = mTvCate;
        this.similarPhotoCate01Layout = similarPhotoCate01Layout;
    }

    @NonNull
    public static PhotoCate01Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotoCate01Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true, the new views are added to root before binding. The cast relies
        // on DataBindingUtil picking the class registered for R.layout.photo_cate01.
        return (PhotoCate01Binding)DataBindingUtil.<PhotoCate01Binding>inflate(inflater, R.layout.photo_cate01, root, attachToRoot, component);
    }

    @NonNull
    public static PhotoCate01Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotoCate01Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The parent is null and nothing is attached, so the caller adds the returned root. Its
        // layout_ attributes are not resolved against a parent.
        return (PhotoCate01Binding)DataBindingUtil.<PhotoCate01Binding>inflate(inflater, R.layout.photo_cate01, null, false, component);
    }

    public static PhotoCate01Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PhotoCate01Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Reuses a binding already stored on view. Otherwise view is mapped as the root of
        // R.layout.photo_cate01.
        return (PhotoCate01Binding)bind(component, view, R.layout.photo_cate01);
    }
}
