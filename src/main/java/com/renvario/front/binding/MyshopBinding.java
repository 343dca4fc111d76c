/*
 * Holds typed references to the views of the myshop_ layout, plus the binding of its included
 * filter layout, so callers reach views through final fields rather than lookups by id. Instances
 * come only from the static inflate and bind factories. Each factory that takes no component fills
 * in DataBindingUtil.getDefaultComponent() and forwards to its fuller overload. The fuller
 * overloads call DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.myshop_ and cast
 * the result. The concrete subclass the library creates for that layout calls the protected
 * constructor with views it has already found.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.renvario.front.libs.viewpager.ViewPagerCustomDuration;

public abstract class MyshopBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layoutNavi;
    @NonNull
    public final RecyclerView listItem;
    @NonNull
    public final RecyclerView listShop;
    @NonNull
    public final EditText mEtHide;
    @NonNull
    public final ImageView mImgCircle01;
    @NonNull
    public final ImageView mImgCircle02;
    @NonNull
    public final ImageView mImgFavor;
    @NonNull
    public final ImageView mImgShop;
    @NonNull
    public final ImageView mImgTop;
    @NonNull
    public final RelativeLayout mLayoutCover;
    @NonNull
    public final RelativeLayout mLayoutItemNoResult;
    @NonNull
    public final RelativeLayout mLayoutLongTip;
    @NonNull
    public final RelativeLayout mLayoutNoResult;
    @NonNull
    public final RelativeLayout mLayoutShop;
    @NonNull
    public final ViewPagerCustomDuration mPager;
    @NonNull
    public final TextView mTvHide;
    @NonNull
    public final TextView mTvList;
    @NonNull
    public final TextView mTvShop;
    /**
     * A binding object rather than a plain view, because the filter layout is included with its
     * own binding; the constructor links it to this one.
     */
    @NonNull
    public final FilterBinding mViewFilter;
    @NonNull
    public final RelativeLayout myshopLayoutGuide;
    @NonNull
    public final LinearLayout myshopLayoutShoplist;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged and sizes its slots for observed
     * objects. Callers must pass the views in exactly this parameter order, since each is assigned
     * to the field of the same name.
     */
    protected MyshopBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout layoutNavi, RecyclerView listItem, RecyclerView listShop, EditText mEtHide,
        ImageView mImgCircle01, ImageView mImgCircle02, ImageView mImgFavor, ImageView mImgShop,
        ImageView mImgTop, RelativeLayout mLayoutCover, RelativeLayout mLayoutItemNoResult,
        RelativeLayout mLayoutLongTip, RelativeLayout mLayoutNoResult, RelativeLayout mLayoutShop,
        ViewPagerCustomDuration mPager, TextView mTvHide, TextView mTvList, TextView mTvShop,
        FilterBinding mViewFilter, RelativeLayout myshopLayoutGuide, LinearLayout myshopLayoutShoplist) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNavi = layoutNavi;
        this.listItem = listItem;
        this.listShop = listShop;
        this.mEtHide = mEtHide;
        this.mImgCircle01 = mImgCircle01;
        this.mImgCircle02 = mImgCircle02;
        this.mImgFavor = mImgFavor;
        this.mImgShop = mImgShop;
        this.mImgTop = mImgTop;
        this.mLayoutCover = mLayoutCover;
        this.mLayoutItemNoResult = mLayoutItemNoResult;
        this.mLayoutLongTip = mLayoutLongTip;
        this.mLayoutNoResult = mLayoutNoResult;
        this.mLayoutShop = mLayoutShop;
        this.mPager = mPager;
        this.mTvHide = mTvHide;
        this.mTvList = mTvList;
        this.mTvShop = mTvShop;
        this.mViewFilter = mViewFilter;
        // This call reads the field, so it must stay after the assignment above; moved earlier, it
        // would receive null instead of the filter binding.
        setContainedBinding(this.mViewFilter);
        this.myshopLayoutGuide = myshopLayoutGuide;
        this.myshopLayoutShoplist = myshopLayoutShoplist;
    }

    @NonNull
    public static MyshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which DataBindingUtil.setDefaultComponent may have
        // set and which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds only if R.layout.myshop_ maps to a subclass of MyshopBinding. With
        // attachToRoot true, the inflated tree is added to root; with false, root only supplies
        // layout params.
        return (MyshopBinding) DataBindingUtil.inflate(inflater, R.layout.myshop_, root, attachToRoot, component);
    }

    @NonNull
    public static MyshopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // There is no parent, so no parent layout params are applied and nothing is attached; the
        // caller must add getRoot() to a container itself.
        return (MyshopBinding) DataBindingUtil.inflate(inflater, R.layout.myshop_, null, false, component);
    }

    @NonNull
    public static MyshopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyshopBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view that is already inflated instead of inflating a new tree; the library
        // builds the binding class registered for R.layout.myshop_ around it.
        return (MyshopBinding)bind(component, view, R.layout.myshop_);
    }
}
