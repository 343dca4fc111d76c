/*
 * Exposes the four views of the myshop_shop_header layout as final fields and offers static
 * inflate and bind factories that build the binding. The factories that take no component supply
 * DataBindingUtil.getDefaultComponent() and forward to overloads that pass
 * R.layout.myshop_shop_header to DataBindingUtil.inflate or ViewDataBinding.bind. The result is
 * cast to this type. The concrete subclass the library creates calls the protected constructor
 * with views it has already found.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public abstract class MyshopShopHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mImgAll;
    @NonNull
    public final RelativeLayout mLayoutAllCover;
    @NonNull
    public final TextView mTvAll;
    @NonNull
    public final LinearLayout myshopLayoutAllshop;

    /**
     * Assigns the views in parameter order; _localFieldCount is passed to ViewDataBinding
     * untouched.
     */
    protected MyshopShopHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView mImgAll, RelativeLayout mLayoutAllCover, TextView mTvAll, LinearLayout myshopLayoutAllshop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mImgAll = mImgAll;
        this.mLayoutAllCover = mLayoutAllCover;
        this.mTvAll = mTvAll;
        this.myshopLayoutAllshop = myshopLayoutAllshop;
    }

    @NonNull
    public static MyshopShopHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none was set app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyshopShopHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root supplies layout params; the tree is added to it only when attachToRoot is true.
        return (MyshopShopHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.myshop_shop_header, root, attachToRoot, component);
    }

    @NonNull
    public static MyshopShopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyshopShopHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // There is no parent and nothing is attached, so the caller must add getRoot() to a
        // container.
        return (MyshopShopHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.myshop_shop_header, null, false, component);
    }

    @NonNull
    public static MyshopShopHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyshopShopHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Builds the binding around an existing view; the cast holds only if its layout maps to a
        // MyshopShopHeaderBinding subclass.
        return (MyshopShopHeaderBinding)bind(component, view, R.layout.myshop_shop_header);
    }
}
