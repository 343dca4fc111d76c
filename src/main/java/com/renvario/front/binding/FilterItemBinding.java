/*
 * Exposes the filter's cover, container and list as typed fields and offers static factories that
 * inflate or bind R.layout.filter_item. The inflate overloads end in DataBindingUtil.inflate and
 * the bind overloads end in ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass resolves the views and passes them to the
 * protected constructor.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.R;

/**
 * Holds the views of R.layout.filter_item, the left category filter of FItemLeft, FShopLeft and
 * FFavorLeft: the sliding cover, its container and the category list.
 */
public abstract class FilterItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LinearLayout mLayoutContainer;
    @NonNull
    public final RelativeLayout mLayoutCover;

    /**
     * Parameter order is not slot order. FilterItemBindingImpl passes list from slot 3 first and
     * mLayoutCover from slot 1 last, with 0 observed fields.
     */
    protected FilterItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RecyclerView list, LinearLayout mLayoutContainer, RelativeLayout mLayoutCover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.mLayoutContainer = mLayoutContainer;
        this.mLayoutCover = mLayoutCover;
    }

    @NonNull
    public static FilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which stays null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds only if the binding made for R.layout.filter_item extends
        // FilterItemBinding.
        return (FilterItemBinding) DataBindingUtil.inflate(inflater, R.layout.filter_item, root, attachToRoot, component);
    }

    @NonNull
    public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and false, the caller must attach the returned root and gives it
        // layout params itself.
        return (FilterItemBinding) DataBindingUtil.inflate(inflater, R.layout.filter_item, null, false, component);
    }

    @NonNull
    public static FilterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilterItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated R.layout.filter_item.
        return (FilterItemBinding)bind(component, view, R.layout.filter_item);
    }
}
