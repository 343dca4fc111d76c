/*
 * Declares the two RelativeLayout references of the quickjoin_address layout and the static
 * factories for it. The inflate overloads supply the default DataBindingComponent when none is
 * passed and call DataBindingUtil.inflate with this layout's id. bind wraps an already inflated
 * view. The concrete subclass passes the resolved views into the protected constructor, which
 * keeps them in final fields.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public abstract class QuickjoinAddressBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout loginLayoutNavi;
    @NonNull
    public final RelativeLayout mLayoutContainer;

    protected QuickjoinAddressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout loginLayoutNavi
        , RelativeLayout mLayoutContainer
    ) {
        // The base class uses the count to size its observed-field listeners; the subclass passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.loginLayoutNavi = loginLayoutNavi;
        this.mLayoutContainer = mLayoutContainer;
    }

    @NonNull
    public static QuickjoinAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuickjoinAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes root and attachToRoot through unchanged to the inflation done by DataBindingUtil.
        return (QuickjoinAddressBinding)DataBindingUtil.inflate(inflater, R.layout.quickjoin_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QuickjoinAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuickjoinAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation, with no parent and nothing attached.
        return (QuickjoinAddressBinding)DataBindingUtil.inflate(inflater, R.layout.quickjoin_address, null, false, bindingComponent);
    }
    @NonNull
    public static QuickjoinAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuickjoinAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses this layout's id so the matching binding class is built for the view.
        return (QuickjoinAddressBinding)bind(bindingComponent, view, R.layout.quickjoin_address);
    }
}
