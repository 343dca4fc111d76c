/*
 * Declares the typed view fields of R.layout.coupon_ and the static factories that either inflate
 * that layout or attach to one already inflated. A subclass built by the data binding mapper finds
 * each view and hands it to the constructor, so each field is set once. Every inflate and bind
 * overload without a component argument forwards to its sibling with DataBindingUtil's default
 * component.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.R;

/**
 * Holds the id-carrying views of R.layout.coupon_: the navi with its count and edit texts, the
 * coupon list, the empty image and the favourite and top buttons. Every field is final and set
 * once.
 */
public abstract class CouponBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final RelativeLayout loginLayoutNavi;
    @NonNull
    public final ImageView mImgEmpty;
    @NonNull
    public final ImageView mImgFavor;
    @NonNull
    public final ImageView mImgTop;
    @NonNull
    public final TextView mTvCount;
    @NonNull
    public final TextView mTvEdit;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the views arrive
     * in field order, which a subclass must follow when it passes them.
     */
    protected CouponBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RecyclerView list, RelativeLayout loginLayoutNavi, ImageView mImgEmpty, ImageView mImgFavor,
        ImageView mImgTop, TextView mTvCount, TextView mTvEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.loginLayoutNavi = loginLayoutNavi;
        this.mImgEmpty = mImgEmpty;
        this.mImgFavor = mImgFavor;
        this.mImgTop = mImgTop;
        this.mTvCount = mTvCount;
        this.mTvEdit = mTvEdit;
    }

    @NonNull
    public static CouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent and attachToRoot false, the parent supplies the layout params but the root is
     * not added to it.
     */
    @NonNull
    public static CouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds only while the mapper maps R.layout.coupon_ to a subclass of this type.
        return (CouponBinding) DataBindingUtil.inflate(inflater, R.layout.coupon_, root, attachToRoot, component);
    }

    @NonNull
    public static CouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the layout params on the XML root are not applied, and the root
        // stays unattached for the caller to add.
        return (CouponBinding) DataBindingUtil.inflate(inflater, R.layout.coupon_, null, false, component);
    }

    @NonNull
    public static CouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated R.layout.coupon_.
        return (CouponBinding)bind(component, view, R.layout.coupon_);
    }
}
