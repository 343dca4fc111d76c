/*
 * Holds typed references to 27 views of the myshoplist_ layout and offers static factories that
 * produce the binding. inflate either attaches to a given parent or uses none. bind wraps an
 * existing view. The factories without a component substitute
 * DataBindingUtil.getDefaultComponent() and forward to the fuller overloads. Those call
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.myshoplist_ and cast the result.
 * The concrete subclass chosen by the library passes views it has already located to the protected
 * constructor, which only stores them.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.R;

public abstract class MyshoplistBinding extends ViewDataBinding {
    /**
     * In this layout the view with R.id.layout_navi is a LinearLayout, while in myshop_ a view
     * with the same id is a RelativeLayout. Code shared by both screens therefore cannot assume
     * one type for layoutNavi.
     */
    @NonNull
    public final LinearLayout layoutNavi;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ImageView mImgBack;
    @NonNull
    public final ImageView mImgFavor;
    @NonNull
    public final ImageView mImgLine01;
    @NonNull
    public final ImageView mImgLine02;
    @NonNull
    public final ImageView mImgLine03;
    @NonNull
    public final ImageView mImgSwitch;
    @NonNull
    public final ImageView mImgTop;
    @NonNull
    public final RelativeLayout mLayoutLongTip;
    @NonNull
    public final LinearLayout mLayoutNoCover;
    @NonNull
    public final RelativeLayout mLayoutNoResult;
    @NonNull
    public final RelativeLayout mLayoutPush;
    @NonNull
    public final LinearLayout mLayoutPushCover;
    @NonNull
    public final RelativeLayout mLayoutTab01;
    @NonNull
    public final RelativeLayout mLayoutTab02;
    @NonNull
    public final RelativeLayout mLayoutTab03;
    @NonNull
    public final LinearLayout mLayoutTabCover;
    @NonNull
    public final TextView mTvCnt01;
    @NonNull
    public final TextView mTvCnt02;
    @NonNull
    public final TextView mTvCnt03;
    @NonNull
    public final TextView mTvDes01;
    @NonNull
    public final TextView mTvDes02;
    @NonNull
    public final TextView mTvDes03;
    @NonNull
    public final TextView mTvEdit;
    @NonNull
    public final TextView mTvShop;
    @NonNull
    public final TextView myshopShoplistTvCount;

    /**
     * Takes the 27 views in a fixed order and assigns each to the field of the same name. A caller
     * that reorders two arguments of the same type, such as mTvCnt01 and mTvDes01, would not fail
     * to compile but would swap those fields.
     */
    protected MyshoplistBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layoutNavi, RecyclerView list, ImageView mImgBack, ImageView mImgFavor,
        ImageView mImgLine01, ImageView mImgLine02, ImageView mImgLine03, ImageView mImgSwitch,
        ImageView mImgTop, RelativeLayout mLayoutLongTip, LinearLayout mLayoutNoCover,
        RelativeLayout mLayoutNoResult, RelativeLayout mLayoutPush, LinearLayout mLayoutPushCover,
        RelativeLayout mLayoutTab01, RelativeLayout mLayoutTab02, RelativeLayout mLayoutTab03,
        LinearLayout mLayoutTabCover, TextView mTvCnt01, TextView mTvCnt02, TextView mTvCnt03,
        TextView mTvDes01, TextView mTvDes02, TextView mTvDes03, TextView mTvEdit, TextView mTvShop,
        TextView myshopShoplistTvCount) {
        // _localFieldCount goes to ViewDataBinding unchanged; it sizes the slots for observed
        // objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNavi = layoutNavi;
        this.list = list;
        this.mImgBack = mImgBack;
        this.mImgFavor = mImgFavor;
        this.mImgLine01 = mImgLine01;
        this.mImgLine02 = mImgLine02;
        this.mImgLine03 = mImgLine03;
        this.mImgSwitch = mImgSwitch;
        this.mImgTop = mImgTop;
        this.mLayoutLongTip = mLayoutLongTip;
        this.mLayoutNoCover = mLayoutNoCover;
        this.mLayoutNoResult = mLayoutNoResult;
        this.mLayoutPush = mLayoutPush;
        this.mLayoutPushCover = mLayoutPushCover;
        this.mLayoutTab01 = mLayoutTab01;
        this.mLayoutTab02 = mLayoutTab02;
        this.mLayoutTab03 = mLayoutTab03;
        this.mLayoutTabCover = mLayoutTabCover;
        this.mTvCnt01 = mTvCnt01;
        this.mTvCnt02 = mTvCnt02;
        this.mTvCnt03 = mTvCnt03;
        this.mTvDes01 = mTvDes01;
        this.mTvDes02 = mTvDes02;
        this.mTvDes03 = mTvDes03;
        this.mTvEdit = mTvEdit;
        this.mTvShop = mTvShop;
        this.myshopShoplistTvCount = myshopShoplistTvCount;
    }

    @NonNull
    public static MyshoplistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none was set app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyshoplistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds only if R.layout.myshoplist_ maps to a MyshoplistBinding subclass. With
        // attachToRoot false, root only supplies layout params.
        return (MyshoplistBinding) DataBindingUtil.inflate(inflater, R.layout.myshoplist_, root, attachToRoot, component);
    }

    @NonNull
    public static MyshoplistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyshoplistBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // There is no parent and nothing is attached, so the caller must add getRoot() to a
        // container itself.
        return (MyshoplistBinding) DataBindingUtil.inflate(inflater, R.layout.myshoplist_, null, false, component);
    }

    @NonNull
    public static MyshoplistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyshoplistBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view that is already inflated; the library builds the binding class registered
        // for R.layout.myshoplist_ around it.
        return (MyshoplistBinding)bind(component, view, R.layout.myshoplist_);
    }
}
