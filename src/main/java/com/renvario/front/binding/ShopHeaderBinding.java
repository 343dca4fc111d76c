/*
 * Holds the three id-bearing views of the shop header layout and offers static factories that
 * inflate or bind R.layout.shop_header. The constructor only stores views that a subclass has
 * already located. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() before delegating, so every path uses the same layout id.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public abstract class ShopHeaderBinding extends ViewDataBinding {
    public final LinearLayout mLayoutFilter;
    public final TextView mTvFilter;
    public final ImageView shopHeaderImgBlank;
    /**
     * Arguments are matched by position, so a subclass must pass the views in this order.
     */
    protected ShopHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout mLayoutFilter
        , TextView mTvFilter
        , ImageView shopHeaderImgBlank
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mLayoutFilter = mLayoutFilter;
        this.mTvFilter = mTvFilter;
        this.shopHeaderImgBlank = shopHeaderImgBlank;
    }
    //[START] binder
    public static ShopHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ShopHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Keeps the caller's parent and attach flag so the root gets the parent's layout params.
        return (ShopHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.shop_header, root, attachToRoot, bindingComponent);
    }
    public static ShopHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ShopHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent; the caller must attach the returned root.
        return (ShopHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.shop_header, null, false, bindingComponent);
    }
    public static ShopHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ShopHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Builds the binding for a view already inflated from R.layout.shop_header; the cast
        // assumes that layout's binding class extends ShopHeaderBinding.
        return (ShopHeaderBinding)bind(bindingComponent, view, R.layout.shop_header);
    }
    //[END] binder
}
