/*
 * Holds typed references to the four image views of the popup_login_page01 layout and offers
 * static ways to obtain them. Each inflate overload fills in the default DataBindingComponent or
 * passes the given one on to DataBindingUtil.inflate with this layout's id. bind does the same for
 * a view that is already inflated. The result is cast to this type, and the concrete subclass
 * supplies the views through the protected constructor.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public abstract class PopupLoginPage01Binding extends ViewDataBinding {
    @NonNull
    public final ImageView loginImgEmail;
    @NonNull
    public final ImageView mLoginFacebook;
    @NonNull
    public final ImageView mLoginKakao;
    @NonNull
    public final ImageView mLoginNaver;

    protected PopupLoginPage01Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView loginImgEmail
        , ImageView mLoginFacebook
        , ImageView mLoginKakao
        , ImageView mLoginNaver
    ) {
        // _localFieldCount goes to the base class, which sizes its observed-field tracking from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.loginImgEmail = loginImgEmail;
        this.mLoginFacebook = mLoginFacebook;
        this.mLoginKakao = mLoginKakao;
        this.mLoginNaver = mLoginNaver;
    }

    @NonNull
    public static PopupLoginPage01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupLoginPage01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PopupLoginPage01Binding)DataBindingUtil.inflate(inflater, R.layout.popup_login_page01, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupLoginPage01Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupLoginPage01Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The parent is null and attachToRoot false, so the inflated view comes back unattached
        // and the caller must place it.
        return (PopupLoginPage01Binding)DataBindingUtil.inflate(inflater, R.layout.popup_login_page01, null, false, bindingComponent);
    }
    @NonNull
    public static PopupLoginPage01Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupLoginPage01Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to the base class's static bind, naming this layout's id so the matching
        // binding class is chosen for the view.
        return (PopupLoginPage01Binding)bind(bindingComponent, view, R.layout.popup_login_page01);
    }
}
