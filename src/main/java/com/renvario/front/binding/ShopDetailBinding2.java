/*
 * Declares the shop detail layout's views as public final fields and supplies static factories
 * that inflate or bind that layout through DataBindingUtil. The constructor receives each view
 * already located by a subclass, stores it, and registers the nested detail binding as a contained
 * binding. Every inflate overload ends in DataBindingUtil.inflate with R.layout.shopdetail_, and
 * both bind overloads end in ViewDataBinding.bind with the same layout. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.R;

public abstract class ShopDetailBinding2 extends ViewDataBinding {
    public final RecyclerView list;
    public final EditText mEtHide;
    public final ImageView mImgFavor;
    public final ImageView mImgHide;
    public final ImageView mImgToast;
    public final ImageView mImgToast2;
    public final ImageView mImgTop;
    public final LinearLayout mLayoutBottom;
    public final RelativeLayout mLayoutCoupon;
    public final RelativeLayout mLayoutCover;
    public final RelativeLayout mLayoutFilterTip;
    public final RelativeLayout mLayoutNoData;
    public final RelativeLayout mLayoutNoResult;
    public final RelativeLayout mLayoutTip;
    public final LinearLayout mLayoutToast;
    public final LinearLayout mLayoutToast2;
    public final TextView mTvBottom;
    public final TextView mTvHide;
    public final TextView mTvToast;
    public final TextView mTvToast2;
    /**
     * Binding of the included layout, held as a nested binding rather than a plain view; its views
     * are reached through that binding's own fields.
     */
    public final ShopDetailBinding mViewDetail;
    public final RelativeLayout shopDetailLayoutGoshop;
    /**
     * Called by a subclass after it has located each view. Views are matched by position and
     * several arguments share a type, so a swapped argument would still compile but would store
     * the wrong view.
     */
    protected ShopDetailBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView list
        , EditText mEtHide
        , ImageView mImgFavor
        , ImageView mImgHide
        , ImageView mImgToast
        , ImageView mImgToast2
        , ImageView mImgTop
        , LinearLayout mLayoutBottom
        , RelativeLayout mLayoutCoupon
        , RelativeLayout mLayoutCover
        , RelativeLayout mLayoutFilterTip
        , RelativeLayout mLayoutNoData
        , RelativeLayout mLayoutNoResult
        , RelativeLayout mLayoutTip
        , LinearLayout mLayoutToast
        , LinearLayout mLayoutToast2
        , TextView mTvBottom
        , TextView mTvHide
        , TextView mTvToast
        , TextView mTvToast2
        , ShopDetailBinding mViewDetail
        , RelativeLayout shopDetailLayoutGoshop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.mEtHide = mEtHide;
        this.mImgFavor = mImgFavor;
        this.mImgHide = mImgHide;
        this.mImgToast = mImgToast;
        this.mImgToast2 = mImgToast2;
        this.mImgTop = mImgTop;
        this.mLayoutBottom = mLayoutBottom;
        this.mLayoutCoupon = mLayoutCoupon;
        this.mLayoutCover = mLayoutCover;
        this.mLayoutFilterTip = mLayoutFilterTip;
        this.mLayoutNoData = mLayoutNoData;
        this.mLayoutNoResult = mLayoutNoResult;
        this.mLayoutTip = mLayoutTip;
        this.mLayoutToast = mLayoutToast;
        this.mLayoutToast2 = mLayoutToast2;
        this.mTvBottom = mTvBottom;
        this.mTvHide = mTvHide;
        this.mTvToast = mTvToast;
        this.mTvToast2 = mTvToast2;
        this.mViewDetail = mViewDetail;
        // Registering the included binding makes it part of this binding's tree, so rebinding and
        // lifecycle work started here reach it as well. It must follow the assignment above
        // because it reads the field.
        setContainedBinding(this.mViewDetail);
        this.shopDetailLayoutGoshop = shopDetailLayoutGoshop;
    }
    //[START] binder
    public static ShopDetailBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and keeps the parent and attach flag, so the inflated
        // root gets layout params from the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ShopDetailBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ShopDetailBinding2)DataBindingUtil.inflate(inflater, R.layout.shopdetail_, root, attachToRoot, bindingComponent);
    }
    public static ShopDetailBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ShopDetailBinding2 inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ShopDetailBinding2)DataBindingUtil.inflate(inflater, R.layout.shopdetail_, null, false, bindingComponent);
    }
    public static ShopDetailBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ShopDetailBinding2 bind(View view, DataBindingComponent bindingComponent) {
        // Builds the binding for a view already inflated from R.layout.shopdetail_; the cast
        // assumes that layout's binding class extends ShopDetailBinding2.
        return (ShopDetailBinding2)bind(bindingComponent, view, R.layout.shopdetail_);
    }
    //[END] binder
}
