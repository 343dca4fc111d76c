/*
 * Offers static factories that inflate R.layout.filter_item_footer or attach to its existing root,
 * returning a binding with no view fields of its own. The inflate overloads end in
 * DataBindingUtil.inflate and the bind overloads end in ViewDataBinding.bind. The default
 * component fills in when none is passed.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

/**
 * Binding for filter_item_footer. No view in it has an id, so it exposes no fields and only the
 * root is reachable, through getRoot.
 */
public abstract class FilterItemFooterBinding extends ViewDataBinding {

    /**
     * FilterItemFooterBindingImpl passes 0 here, as nothing in the footer is observed.
     */
    protected FilterItemFooterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FilterItemFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root with attachToRoot true has nothing to attach to, so the view comes back
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilterItemFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast assumes the binding built for R.layout.filter_item_footer is a
        // FilterItemFooterBinding.
        return (FilterItemFooterBinding) DataBindingUtil.inflate(inflater, R.layout.filter_item_footer, root, attachToRoot, component);
    }

    @NonNull
    public static FilterItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilterItemFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The root is returned without a parent, so its layout params stay unset until the caller
        // adds it to a hierarchy.
        return (FilterItemFooterBinding) DataBindingUtil.inflate(inflater, R.layout.filter_item_footer, null, false, component);
    }

    @NonNull
    public static FilterItemFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilterItemFooterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated R.layout.filter_item_footer.
        return (FilterItemFooterBinding)bind(component, view, R.layout.filter_item_footer);
    }
}
