/*
 * Exposes the three views of the myshop_item_header layout as final fields and offers static
 * inflate and bind factories that produce the binding. Each shorter factory supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a fuller overload. The fuller overloads
 * ask DataBindingUtil or ViewDataBinding.bind for the binding registered for
 * R.layout.myshop_item_header and cast it to this type. The concrete subclass the library creates
 * calls the protected constructor with views it has already located.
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

public abstract class MyshopItemHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mImgBlank;
    @NonNull
    public final LinearLayout mLayoutFilter;
    @NonNull
    public final TextView mTvFilter;

    /**
     * Stores the views exactly as passed, in parameter order; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected MyshopItemHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView mImgBlank, LinearLayout mLayoutFilter, TextView mTvFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mImgBlank = mImgBlank;
        this.mLayoutFilter = mLayoutFilter;
        this.mTvFilter = mTvFilter;
    }

    @NonNull
    public static MyshopItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both the two- and three-argument inflate forms end in the four-argument call below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyshopItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout params.
        return (MyshopItemHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.myshop_item_header, root, attachToRoot, component);
    }

    @NonNull
    public static MyshopItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyshopItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // There is no parent and nothing is attached, so the caller must add getRoot() to a
        // container itself.
        return (MyshopItemHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.myshop_item_header, null, false, component);
    }

    @NonNull
    public static MyshopItemHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyshopItemHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only if the view's layout maps to a MyshopItemHeaderBinding subclass.
        return (MyshopItemHeaderBinding)bind(component, view, R.layout.myshop_item_header);
    }
}
