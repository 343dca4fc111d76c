/*
 * Exposes the views of R.layout.sale as public final fields, including a RecyclerView named list,
 * an EditText, a result image and text, and a CollectionPicker view from the app's tagview package
 * inside a LinearLayout. It also offers static inflate and bind entry points for that layout.
 * Overloads without a component fill in DataBindingUtil's default one. Overloads without a parent
 * pass null and false. Every route casts the result to this type.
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

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.R;
import com.renvario.front.libs.tagview.CollectionPicker;

/**
 * Each field is final and set once by the constructor, so it keeps referring to the same view.
 */
public abstract class SaleBinding extends ViewDataBinding {
    public final RecyclerView list;
    public final EditText mEtHide;
    public final ImageView mImgResult;
    public final RelativeLayout mLayoutCover;
    public final RelativeLayout mLayoutNoResult;
    public final LinearLayout mLayoutPicker;
    public final CollectionPicker mPicker;
    public final TextView mTvResult;

    /**
     * Views must be passed in the order the fields are declared, with the observed-field count
     * first after the root.
     */
    protected SaleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView list
        , EditText mEtHide
        , ImageView mImgResult
        , RelativeLayout mLayoutCover
        , RelativeLayout mLayoutNoResult
        , LinearLayout mLayoutPicker
        , CollectionPicker mPicker
        , TextView mTvResult
        ) {
        // Hands the observed-field count to ViewDataBinding before the view references are stored.
        super(bindingComponent, root, localFieldCount);
        this.list = list;
        this.mEtHide = mEtHide;
        this.mImgResult = mImgResult;
        this.mLayoutCover = mLayoutCover;
        this.mLayoutNoResult = mLayoutNoResult;
        this.mLayoutPicker = mLayoutPicker;
        this.mPicker = mPicker;
        this.mTvResult = mTvResult;
    }

    public static SaleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and keeps the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SaleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only if DataBindingUtil builds a SaleBinding for R.layout.sale.
        return (SaleBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.sale, root, attachToRoot, bindingComponent);
    }
    public static SaleBinding inflate(LayoutInflater inflater) {
        // Uses the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SaleBinding inflate(LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        // A null parent with false for attaching returns a view that is not added to any
        // hierarchy.
        return (SaleBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.sale, null, false, bindingComponent);
    }
    public static SaleBinding bind(View view) {
        // Uses the default component for a view that is already inflated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SaleBinding bind(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Passes R.layout.sale to ViewDataBinding's static bind; the cast assumes the view was
        // inflated from that layout.
        return (SaleBinding)bind(bindingComponent, view, R.layout.sale);
    }
}
