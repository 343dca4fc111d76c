/*
 * Gives typed access to the views of the order_ layout and creates that access either by inflating
 * or by attaching to an existing view. The static inflate methods inflate R.layout.order_ through
 * DataBindingUtil, into a parent or detached. The bind methods wrap a view tree that is already
 * inflated. Overloads without a DataBindingComponent pass DataBindingUtil.getDefaultComponent().
 * The five final view fields are set only in the protected constructor, so they never change after
 * inflate or bind returns.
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

public abstract class OrderBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layoutNavi;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ImageView mImgTop;
    @NonNull
    public final RelativeLayout mLayoutNoResult;
    @NonNull
    public final TextView mTvCount;

    /**
     * _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed
     * fields. OrderBindingImpl passes 0. A subclass must pass the views in this parameter order.
     */
    protected OrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout layoutNavi, RecyclerView list, ImageView mImgTop,
        RelativeLayout mLayoutNoResult, TextView mTvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNavi = layoutNavi;
        this.list = list;
        this.mImgTop = mImgTop;
        this.mLayoutNoResult = mLayoutNoResult;
        this.mTvCount = mTvCount;
    }

    @NonNull
    public static OrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true, the inflated views are added to root before the binding is made.
        // The cast relies on DataBindingUtil choosing the binding class registered for
        // R.layout.order_.
        return (OrderBinding)DataBindingUtil.<OrderBinding>inflate(inflater, R.layout.order_, root, attachToRoot, component);
    }

    @NonNull
    public static OrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The parent is null and attach is false, so the caller must add the returned root itself.
        // Its layout_ attributes have no parent to be resolved against.
        return (OrderBinding)DataBindingUtil.<OrderBinding>inflate(inflater, R.layout.order_, null, false, component);
    }

    public static OrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // If view already carries a binding, that binding is returned. Otherwise view is mapped as
        // the root of R.layout.order_.
        return (OrderBinding)bind(component, view, R.layout.order_);
    }
}
