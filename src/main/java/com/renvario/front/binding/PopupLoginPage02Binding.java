/*
 * Exposes typed references to the six views of the popup_login_page02 layout, two EditText fields
 * among them, and the static factories that produce them. The inflate overloads converge on
 * DataBindingUtil.inflate with this layout's id, using the default DataBindingComponent when none
 * is given. bind reuses a view that already exists. A concrete subclass hands the views to the
 * protected constructor, which stores each one in a final field.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public abstract class PopupLoginPage02Binding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout loginLayoutFindpw;
    @NonNull
    public final RelativeLayout loginLayoutJoin;
    /**
     * Text entry field; this class only holds the reference and never reads or sets its content.
     */
    @NonNull
    public final EditText mEtID;
    @NonNull
    public final EditText mEtPWD;
    @NonNull
    public final LinearLayout mLayoutBottom;
    @NonNull
    public final RelativeLayout mLayoutLogin;

    protected PopupLoginPage02Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout loginLayoutFindpw
        , RelativeLayout loginLayoutJoin
        , EditText mEtID
        , EditText mEtPWD
        , LinearLayout mLayoutBottom
        , RelativeLayout mLayoutLogin
    ) {
        // The local field count sizes the base class's list of observed fields; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.loginLayoutFindpw = loginLayoutFindpw;
        this.loginLayoutJoin = loginLayoutJoin;
        this.mEtID = mEtID;
        this.mEtPWD = mEtPWD;
        this.mLayoutBottom = mLayoutBottom;
        this.mLayoutLogin = mLayoutLogin;
    }

    @NonNull
    public static PopupLoginPage02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, then uses the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupLoginPage02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PopupLoginPage02Binding)DataBindingUtil.inflate(inflater, R.layout.popup_login_page02, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupLoginPage02Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupLoginPage02Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false yields a detached view tree, so the caller must
        // add it to a parent.
        return (PopupLoginPage02Binding)DataBindingUtil.inflate(inflater, R.layout.popup_login_page02, null, false, bindingComponent);
    }
    @NonNull
    public static PopupLoginPage02Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupLoginPage02Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (PopupLoginPage02Binding)bind(bindingComponent, view, R.layout.popup_login_page02);
    }
}
