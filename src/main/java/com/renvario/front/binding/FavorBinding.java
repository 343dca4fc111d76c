/*
 * Gives typed access to the favourites views, including the nested filter binding, and creates or
 * attaches the binding through static factories. Each inflate overload ends in
 * DataBindingUtil.inflate with R.layout.favor_, and each bind overload ends in
 * ViewDataBinding.bind. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A subclass hands the resolved views to the protected
 * constructor.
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
 * Holds the views of R.layout.favor_, the favourites screen of FavorActivity, and the included
 * layout_filter_favor as mViewFilter. Every field is final and set once in the constructor.
 */
public abstract class FavorBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ImageView mImgLine;
    @NonNull
    public final ImageView mImgTop;
    @NonNull
    public final RelativeLayout mLayoutNoItem;
    @NonNull
    public final RelativeLayout mLayoutNoResult;
    @NonNull
    public final RelativeLayout mLayoutProgress;
    @NonNull
    public final TextView mTvEdit;
    @NonNull
    public final TextView mTvHide;
    /**
     * Not a view but the binding of the included filter layout. FavorBindingImpl forwards
     * invalidation, the lifecycle owner and rebind passes to it.
     */
    @NonNull
    public final FilterFavorBinding mViewFilter;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields to track; FavorBindingImpl
     * passes 1, the filter binding. Views arrive in this parameter order, not layout slot order:
     * list comes from slot 6, mTvHide from slot 1.
     */
    protected FavorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RecyclerView list, ImageView mImgLine, ImageView mImgTop, RelativeLayout mLayoutNoItem,
        RelativeLayout mLayoutNoResult, RelativeLayout mLayoutProgress, TextView mTvEdit,
        TextView mTvHide, FilterFavorBinding mViewFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.mImgLine = mImgLine;
        this.mImgTop = mImgTop;
        this.mLayoutNoItem = mLayoutNoItem;
        this.mLayoutNoResult = mLayoutNoResult;
        this.mLayoutProgress = mLayoutProgress;
        this.mTvEdit = mTvEdit;
        this.mTvHide = mTvHide;
        this.mViewFilter = mViewFilter;
        // Marks the included binding as contained in this one; it needs the field assigned first.
        setContainedBinding(this.mViewFilter);
    }

    @NonNull
    public static FavorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FavorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast assumes the binding created for R.layout.favor_ extends FavorBinding; otherwise
        // it throws ClassCastException.
        return (FavorBinding) DataBindingUtil.inflate(inflater, R.layout.favor_, root, attachToRoot, component);
    }

    @NonNull
    public static FavorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FavorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and false, so the root gets no parent layout params and the caller must add it
        // to a hierarchy.
        return (FavorBinding) DataBindingUtil.inflate(inflater, R.layout.favor_, null, false, component);
    }

    @NonNull
    public static FavorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FavorBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated R.layout.favor_.
        return (FavorBinding)bind(component, view, R.layout.favor_);
    }
}
