/*
 * Exposes the views of R.layout.recently_shop as public final fields: a RecyclerView named list,
 * two tab RelativeLayouts with their label, count and line views, several containers, and image
 * and text views. It offers static entry points to inflate that layout or bind an existing view of
 * it. Overloads without a component fill in DataBindingUtil's default component. Overloads without
 * a parent pass null and false. Each route ends in DataBindingUtil.inflate or ViewDataBinding's
 * bind with the same layout id, and the result is cast to this type.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.R;

/**
 * Twenty final fields are assigned once in the constructor, so each one refers to the same view
 * for as long as the binding exists.
 */
public abstract class RecentlyShopBinding extends ViewDataBinding {
    public final RelativeLayout layoutNavi;
    public final RecyclerView list;
    public final ImageView mImgFavor;
    public final ImageView mImgHide;
    public final ImageView mImgLine01;
    public final ImageView mImgLine02;
    public final ImageView mImgTop;
    /**
     * The subclass shown fills this with the layout's root view.
     */
    public final RelativeLayout mLayoutCover;
    public final RelativeLayout mLayoutHide;
    public final LinearLayout mLayoutNaviCover;
    public final LinearLayout mLayoutNoCover;
    /**
     * The fields with suffixes 01 and 02 come in matching pairs: each pair has a tab
     * RelativeLayout, a description TextView, a count TextView and a line ImageView.
     */
    public final RelativeLayout mLayoutTab01;
    public final RelativeLayout mLayoutTab02;
    public final LinearLayout mLayoutTabCover;
    public final TextView mTvCnt01;
    public final TextView mTvCnt02;
    public final TextView mTvDel;
    public final TextView mTvDes01;
    public final TextView mTvDes02;
    public final ImageView recentlyShopImgLine;

    /**
     * Parameters arrive in the same order the fields are declared. A subclass must pass views in
     * this order, whatever slots it found them in.
     */
    protected RecentlyShopBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout layoutNavi
        , RecyclerView list
        , ImageView mImgFavor
        , ImageView mImgHide
        , ImageView mImgLine01
        , ImageView mImgLine02
        , ImageView mImgTop
        , RelativeLayout mLayoutCover
        , RelativeLayout mLayoutHide
        , LinearLayout mLayoutNaviCover
        , LinearLayout mLayoutNoCover
        , RelativeLayout mLayoutTab01
        , RelativeLayout mLayoutTab02
        , LinearLayout mLayoutTabCover
        , TextView mTvCnt01
        , TextView mTvCnt02
        , TextView mTvDel
        , TextView mTvDes01
        , TextView mTvDes02
        , ImageView recentlyShopImgLine
        ) {
        // Hands the observed-field count to ViewDataBinding before storing the view references.
        super(bindingComponent, root, localFieldCount);
        this.layoutNavi = layoutNavi;
        this.list = list;
        this.mImgFavor = mImgFavor;
        this.mImgHide = mImgHide;
        this.mImgLine01 = mImgLine01;
        this.mImgLine02 = mImgLine02;
        this.mImgTop = mImgTop;
        this.mLayoutCover = mLayoutCover;
        this.mLayoutHide = mLayoutHide;
        this.mLayoutNaviCover = mLayoutNaviCover;
        this.mLayoutNoCover = mLayoutNoCover;
        this.mLayoutTab01 = mLayoutTab01;
        this.mLayoutTab02 = mLayoutTab02;
        this.mLayoutTabCover = mLayoutTabCover;
        this.mTvCnt01 = mTvCnt01;
        this.mTvCnt02 = mTvCnt02;
        this.mTvDel = mTvDel;
        this.mTvDes01 = mTvDes01;
        this.mTvDes02 = mTvDes02;
        this.recentlyShopImgLine = recentlyShopImgLine;
    }

    public static RecentlyShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and keeps the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecentlyShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only if DataBindingUtil creates a RecentlyShopBinding for
        // R.layout.recently_shop.
        return (RecentlyShopBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.recently_shop, root, attachToRoot, bindingComponent);
    }
    public static RecentlyShopBinding inflate(LayoutInflater inflater) {
        // Uses the default component with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecentlyShopBinding inflate(LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        // A null parent with false for attaching yields a detached view; the caller is left to add
        // it to a hierarchy.
        return (RecentlyShopBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.recently_shop, null, false, bindingComponent);
    }
    public static RecentlyShopBinding bind(View view) {
        // Uses the default component for a view that is already inflated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecentlyShopBinding bind(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Passes R.layout.recently_shop to ViewDataBinding's static bind; the cast assumes the
        // view was inflated from that layout.
        return (RecentlyShopBinding)bind(bindingComponent, view, R.layout.recently_shop);
    }
}
