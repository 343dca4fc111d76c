/*
 * Declares the sale header binding: the eight view references its subclass passes in, the
 * SaleFragment variable behind the click handlers, and static entry points that inflate or bind
 * the sale_header layout. Each inflate or bind overload without a component argument forwards with
 * DataBindingUtil's default component. Each cast assumes DataBindingUtil returns the binding made
 * for that layout.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;
import com.renvario.front.sale.SaleFragment;

public abstract class SaleHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton mBtnDel;
    @NonNull
    public final EditText mEtSearch;
    @NonNull
    public final EditText mEtSearch02;
    @NonNull
    public final RelativeLayout mLayoutCancel;
    @NonNull
    public final LinearLayout mLayoutEdit;
    @NonNull
    public final LinearLayout mLayoutResult;
    @NonNull
    public final RelativeLayout mLayoutSearch;
    @NonNull
    public final TextView mTvSearch;
    /**
     * The fragment currently bound. The subclass's setSale writes it, getSale reads it back, and
     * it stays null until set.
     */
    protected SaleFragment mSale;

    protected SaleHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageButton mBtnDel
        , EditText mEtSearch
        , EditText mEtSearch02
        , RelativeLayout mLayoutCancel
        , LinearLayout mLayoutEdit
        , LinearLayout mLayoutResult
        , RelativeLayout mLayoutSearch
        , TextView mTvSearch
    ) {
        // The count is how many observable local fields the subclass tracks; SaleHeaderBindingImpl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.mBtnDel = mBtnDel;
        this.mEtSearch = mEtSearch;
        this.mEtSearch02 = mEtSearch02;
        this.mLayoutCancel = mLayoutCancel;
        this.mLayoutEdit = mLayoutEdit;
        this.mLayoutResult = mLayoutResult;
        this.mLayoutSearch = mLayoutSearch;
        this.mTvSearch = mTvSearch;
    }
    /**
     * The implementation stores the fragment, raises its dirty bit and requests a rebind, so the
     * click handlers follow it. Passing null leaves the three clickable views without listeners.
     */
    public abstract void setSale(@Nullable SaleFragment sale);
    @Nullable
    public SaleFragment getSale() {
        return mSale;
    }

    @NonNull
    public static SaleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SaleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (SaleHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.sale_header, root, attachToRoot, component);
    }
    @NonNull
    public static SaleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SaleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (SaleHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.sale_header, null, false, component);
    }
    @NonNull
    public static SaleHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SaleHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return(SaleHeaderBinding)bind(component, view, R.layout.sale_header);
    }
}
