/*
 * Exposes the views of R.layout.recently_item as public final fields: a RecyclerView named list,
 * several ImageViews and TextViews, and RelativeLayouts. It offers static inflate and bind entry
 * points for that layout. Overloads that lack a component use DataBindingUtil's default one.
 * Overloads that lack a parent inflate the view detached. Every route casts the result of
 * DataBindingUtil.inflate or ViewDataBinding's bind to this type.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.R;

/**
 * The fields are final and set once in the constructor from views that a subclass looks up, so
 * each one names the same view for the binding's life.
 */
public abstract class RecentlyItemBinding extends ViewDataBinding {
    public final RelativeLayout layoutNavi;
    public final RecyclerView list;
    public final ImageView mImgFavor;
    public final RelativeLayout mImgNoItem;
    public final ImageView mImgTop;
    /**
     * The subclass shown passes the layout's root view here, so this field is also the root.
     */
    public final RelativeLayout mLayoutCover;
    public final TextView mTvCount;
    public final TextView mTvDel;
    public final TextView mTvHide;
    public final ImageView recentlyItemImgLine;

    protected RecentlyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout layoutNavi
        , RecyclerView list
        , ImageView mImgFavor
        , RelativeLayout mImgNoItem
        , ImageView mImgTop
        , RelativeLayout mLayoutCover
        , TextView mTvCount
        , TextView mTvDel
        , TextView mTvHide
        , ImageView recentlyItemImgLine
        ) {
        // Hands the observed-field count to ViewDataBinding before storing the view references.
        super(bindingComponent, root, localFieldCount);
        this.layoutNavi = layoutNavi;
        this.list = list;
        this.mImgFavor = mImgFavor;
        this.mImgNoItem = mImgNoItem;
        this.mImgTop = mImgTop;
        this.mLayoutCover = mLayoutCover;
        this.mTvCount = mTvCount;
        this.mTvDel = mTvDel;
        this.mTvHide = mTvHide;
        this.recentlyItemImgLine = recentlyItemImgLine;
    }

    public static RecentlyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and keeps the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecentlyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil produces a RecentlyItemBinding for
        // R.layout.recently_item.
        return (RecentlyItemBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.recently_item, root, attachToRoot, bindingComponent);
    }
    public static RecentlyItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecentlyItemBinding inflate(LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned view is not attached to any parent.
        return (RecentlyItemBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.recently_item, null, false, bindingComponent);
    }
    public static RecentlyItemBinding bind(View view) {
        // Uses the default component for a view that is already inflated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecentlyItemBinding bind(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Passes R.layout.recently_item to ViewDataBinding's static bind; the cast assumes the
        // view was inflated from that layout.
        return (RecentlyItemBinding)bind(bindingComponent, view, R.layout.recently_item);
    }
}
