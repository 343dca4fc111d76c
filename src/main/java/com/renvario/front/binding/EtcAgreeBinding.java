/*
 * Declares the two typed view fields of R.layout.etc_agree, the list and the title text, and the
 * static inflate and bind factories for that layout. The concrete binding calls the constructor
 * with the views it found, and the overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.R;

/**
 * Holds the views of R.layout.etc_agree, shared by AgreeActivity and PrivateActivity: the navi
 * title and the list of agreement rows.
 */
public abstract class EtcAgreeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView mTvTitle;

    /**
     * Arguments come list first, then title, the order EtcAgreeBindingImpl passes them in.
     */
    protected EtcAgreeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RecyclerView list, TextView mTvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.mTvTitle = mTvTitle;
    }

    @NonNull
    public static EtcAgreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EtcAgreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast assumes the mapper returns an EtcAgreeBinding for R.layout.etc_agree; with
        // attachToRoot true the root is added to the parent.
        return (EtcAgreeBinding) DataBindingUtil.inflate(inflater, R.layout.etc_agree, root, attachToRoot, component);
    }

    @NonNull
    public static EtcAgreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EtcAgreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root stays unattached and its XML layout params are not
        // applied until the caller adds it.
        return (EtcAgreeBinding) DataBindingUtil.inflate(inflater, R.layout.etc_agree, null, false, component);
    }

    @NonNull
    public static EtcAgreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EtcAgreeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated R.layout.etc_agree.
        return (EtcAgreeBinding)bind(component, view, R.layout.etc_agree);
    }
}
