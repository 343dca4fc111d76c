/*
 * Holds typed references to twelve views of the join_ layout: four TextView labels, the layoutNavi
 * and loginLayoutNavi containers, four EditText fields, the mLayoutJoin container and the mTvError
 * text. It declares no bound variables, so reading and updating these views is left to the code
 * holding the binding. The inflate overloads all end in DataBindingUtil.inflate with
 * R.layout.join_, using the default DataBindingComponent when none is passed, and the bind
 * overloads wrap an already inflated view.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

/**
 * 회원가입
 */
public abstract class JoinBinding extends ViewDataBinding {

    @NonNull
    public final TextView joinTv01;

    @NonNull
    public final TextView joinTv02;

    @NonNull
    public final TextView joinTv03;

    @NonNull
    public final TextView joinTv04;

    @NonNull
    public final LinearLayout layoutNavi;

    @NonNull
    public final RelativeLayout loginLayoutNavi;

    @NonNull
    public final EditText mEtAccount;

    @NonNull
    public final EditText mEtNick;

    @NonNull
    public final EditText mEtPwd01;

    @NonNull
    public final EditText mEtPwd02;

    @NonNull
    public final RelativeLayout mLayoutJoin;

    @NonNull
    public final TextView mTvError;

    /**
     * The constructor only stores views already found and cast by JoinBindingImpl. The parameter
     * order must match the order in which JoinBindingImpl passes bindings entries, because several
     * parameters share a type and a mix-up would still compile.
     */
    protected JoinBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView joinTv01, TextView joinTv02, TextView joinTv03, TextView joinTv04,
        LinearLayout layoutNavi, RelativeLayout loginLayoutNavi, EditText mEtAccount,
        EditText mEtNick, EditText mEtPwd01, EditText mEtPwd02, RelativeLayout mLayoutJoin,
        TextView mTvError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.joinTv01 = joinTv01;
        this.joinTv02 = joinTv02;
        this.joinTv03 = joinTv03;
        this.joinTv04 = joinTv04;
        this.layoutNavi = layoutNavi;
        this.loginLayoutNavi = loginLayoutNavi;
        this.mEtAccount = mEtAccount;
        this.mEtNick = mEtNick;
        this.mEtPwd01 = mEtPwd01;
        this.mEtPwd02 = mEtPwd02;
        this.mLayoutJoin = mLayoutJoin;
        this.mTvError = mTvError;
    }

    @NonNull
    public static JoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Supplies the default component so both three-argument paths share one implementation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<JoinBinding>inflate(inflater, R.layout.join_, root, attachToRoot, component);
    }

    @NonNull
    public static JoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and attachToRoot false leave the root detached for the caller to attach.
        return DataBindingUtil.<JoinBinding>inflate(inflater, R.layout.join_, null, false, component);
    }

    public static JoinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static JoinBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (JoinBinding)bind(component, view, R.layout.join_);
    }
}
