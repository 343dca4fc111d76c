/*
 * Declares the search header binding: the delete button, the search field and the cancel layout as
 * public views, plus a protected slot for the ShopListFragment variable that subclasses fill
 * through the abstract setter. Static inflate and bind overloads all resolve to
 * R.layout.shop_search_header_ through DataBindingUtil, supplying the default component where none
 * is given. The getter returns whatever the subclass setter last stored, or null before any call.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;
import com.renvario.front.shopdetail.ShopListFragment;

public abstract class ShopSearchHeaderBinding extends ViewDataBinding {
    public final ImageButton mBtnDel;
    public final EditText mEtSearch;
    /**
     * Filled by setShopsearch in the subclass, which reads it when building click listeners.
     */
    protected ShopListFragment shopsearch;
    public final RelativeLayout shopSearchHeaderLayoutCancel;
    /**
     * View arguments are positional, so the subclass must keep this order.
     */
    protected ShopSearchHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageButton mBtnDel
        , EditText mEtSearch
        , RelativeLayout shopSearchHeaderLayoutCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBtnDel = mBtnDel;
        this.mEtSearch = mEtSearch;
        this.shopSearchHeaderLayoutCancel = shopSearchHeaderLayoutCancel;
    }
    /**
     * The implementation stores the fragment and schedules a rebind so that its listeners reach
     * the views.
     */
    public abstract void setShopsearch(ShopListFragment Shopsearch);
    public ShopListFragment getShopsearch() {
        return shopsearch;
    }
    //[START] binder
    public static ShopSearchHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ShopSearchHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Keeps the parent and attach flag so the root takes the parent's layout params.
        return (ShopSearchHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.shop_search_header_, root, attachToRoot, bindingComponent);
    }
    public static ShopSearchHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ShopSearchHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach; the caller adds the root to a hierarchy.
        return (ShopSearchHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.shop_search_header_, null, false, bindingComponent);
    }
    public static ShopSearchHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ShopSearchHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from R.layout.shop_search_header_; the cast assumes its
        // binding class extends this one.
        return (ShopSearchHeaderBinding)bind(bindingComponent, view, R.layout.shop_search_header_);
    }
    //[END] binder
}
