/*
 * Holds typed references to the back ImageButton, the mEtPwd EditText and the mLayoutNext
 * container of the join_findpwd layout, and provides the static factories that create the binding.
 * It declares no bound variables, so all behaviour is left to the code holding the binding. Each
 * inflate overload ends in DataBindingUtil.inflate with R.layout.join_findpwd, supplying the
 * default DataBindingComponent when the caller passes none, and the bind overloads wrap a view
 * that is already inflated.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

/**
 * 비밀번호 찾기
 */
public abstract class FindPwdBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton back;

    @NonNull
    public final EditText mEtPwd;

    @NonNull
    public final RelativeLayout mLayoutNext;

    /**
     * The three views arrive already found and cast by the subclass; FindPwdBindingImpl passes 0
     * for _localFieldCount since nothing is observed.
     */
    protected FindPwdBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageButton back, EditText mEtPwd, RelativeLayout mLayoutNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.mEtPwd = mEtPwd;
        this.mLayoutNext = mLayoutNext;
    }

    @NonNull
    public static FindPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FindPwdBinding>inflate(inflater, R.layout.join_findpwd, root, attachToRoot, component);
    }

    @NonNull
    public static FindPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindPwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // Passing no parent and false leaves the new root detached; the caller must attach it.
        return DataBindingUtil.<FindPwdBinding>inflate(inflater, R.layout.join_findpwd, null, false, component);
    }

    public static FindPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FindPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FindPwdBinding)bind(component, view, R.layout.join_findpwd);
    }
}
