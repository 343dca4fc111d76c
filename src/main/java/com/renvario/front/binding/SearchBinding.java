/*
 * Declares the search screen binding. It holds the result list, the cover and result panels, a
 * hide label and the binding of an included search_front layout. It also offers static entry
 * points that inflate or bind the search_ layout. The constructor registers the included binding
 * as contained in this one, so the child's rebinding is driven through this binding's pass.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.R;

public abstract class SearchBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView listResult;
    @NonNull
    public final RelativeLayout mLayoutCover;
    @NonNull
    public final RelativeLayout mLayoutResult;
    @NonNull
    public final RelativeLayout mLayoutSearchNo;
    @NonNull
    public final TextView mTvHide;
    /**
     * This is a child binding, not a view; the subclass observes it as local field 0.
     */
    @NonNull
    public final SearchFrontBinding mViewSearch;

    protected SearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView listResult
        , RelativeLayout mLayoutCover
        , RelativeLayout mLayoutResult
        , RelativeLayout mLayoutSearchNo
        , TextView mTvHide
        , SearchFrontBinding mViewSearch
    ) {
        // SearchBindingImpl passes 1 here, reserving one observed field for mViewSearch.
        super(_bindingComponent, _root, _localFieldCount);
        this.listResult = listResult;
        this.mLayoutCover = mLayoutCover;
        this.mLayoutResult = mLayoutResult;
        this.mLayoutSearchNo = mLayoutSearchNo;
        this.mTvHide = mTvHide;
        this.mViewSearch = mViewSearch;
        // Registers mViewSearch as contained in this binding, so its rebind requests go to this
        // binding.
        setContainedBinding(mViewSearch);
    }
    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates search_ under root; the cast relies on DataBindingUtil returning the binding
        // made for that layout.
        return (SearchBinding)DataBindingUtil.inflate(inflater, R.layout.search_, root, attachToRoot, component);
    }
    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent view.
        return (SearchBinding)DataBindingUtil.inflate(inflater, R.layout.search_, null, false, component);
    }
    @NonNull
    public static SearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view that was already inflated from search_.
        return(SearchBinding)bind(component, view, R.layout.search_);
    }
}
