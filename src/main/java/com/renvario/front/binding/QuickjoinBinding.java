/*
 * Holds typed references to the 31 views of the quickjoin_ layout: text fields, labels, a button
 * and the RelativeLayout rows around them. Its inflate overloads pass this layout's id to
 * DataBindingUtil.inflate, filling in the default DataBindingComponent when none is given. bind
 * wraps an existing view with it. The concrete subclass resolves the views and hands all of them
 * to the protected constructor in one fixed order, and each is stored in a public final field that
 * callers read directly.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public abstract class QuickjoinBinding extends ViewDataBinding {
    /**
     * Fields are public, final and marked NonNull, so the constructor sets each one once and
     * callers read it directly.
     */
    @NonNull
    public final RelativeLayout loginLayoutNavi;
    @NonNull
    public final Button mBtnAddress;
    /**
     * Nine EditText fields follow; this class only holds them and never reads their text.
     */
    @NonNull
    public final EditText mEtAddress02;
    @NonNull
    public final EditText mEtEmail;
    @NonNull
    public final EditText mEtID;
    @NonNull
    public final EditText mEtMobile02;
    @NonNull
    public final EditText mEtMobile03;
    @NonNull
    public final EditText mEtName;
    @NonNull
    public final EditText mEtPhone02;
    @NonNull
    public final EditText mEtPhone03;
    @NonNull
    public final EditText mEtSecret;
    @NonNull
    public final RelativeLayout mLayoutNext;
    /**
     * Eight TextView fields in all: the six mTv ones here plus quickjoinTv03 and quickjoinTv04.
     */
    @NonNull
    public final TextView mTvAddress;
    @NonNull
    public final TextView mTvBirth;
    @NonNull
    public final TextView mTvMobile01;
    @NonNull
    public final TextView mTvPhone01;
    @NonNull
    public final TextView mTvRegion;
    @NonNull
    public final TextView mTvSecret;
    /**
     * Thirteen of the fields are RelativeLayout: these eleven quickjoinLayout rows plus
     * loginLayoutNavi and mLayoutNext.
     */
    @NonNull
    public final RelativeLayout quickjoinLayout01;
    @NonNull
    public final RelativeLayout quickjoinLayout02;
    @NonNull
    public final RelativeLayout quickjoinLayout03;
    @NonNull
    public final RelativeLayout quickjoinLayout04;
    @NonNull
    public final RelativeLayout quickjoinLayoutaddress01;
    @NonNull
    public final RelativeLayout quickjoinLayoutaddress02;
    @NonNull
    public final RelativeLayout quickjoinLayoutbirth;
    @NonNull
    public final RelativeLayout quickjoinLayoutmobile01;
    @NonNull
    public final RelativeLayout quickjoinLayoutphone01;
    @NonNull
    public final RelativeLayout quickjoinLayoutregion;
    @NonNull
    public final RelativeLayout quickjoinLayoutsecret;
    @NonNull
    public final TextView quickjoinTv03;
    @NonNull
    public final TextView quickjoinTv04;

    /**
     * Takes one argument per field, in the same order as the declarations. A subclass that swaps
     * two arguments of the same type still compiles but stores each view under the other's name.
     */
    protected QuickjoinBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout loginLayoutNavi
        , Button mBtnAddress
        , EditText mEtAddress02
        , EditText mEtEmail
        , EditText mEtID
        , EditText mEtMobile02
        , EditText mEtMobile03
        , EditText mEtName
        , EditText mEtPhone02
        , EditText mEtPhone03
        , EditText mEtSecret
        , RelativeLayout mLayoutNext
        , TextView mTvAddress
        , TextView mTvBirth
        , TextView mTvMobile01
        , TextView mTvPhone01
        , TextView mTvRegion
        , TextView mTvSecret
        , RelativeLayout quickjoinLayout01
        , RelativeLayout quickjoinLayout02
        , RelativeLayout quickjoinLayout03
        , RelativeLayout quickjoinLayout04
        , RelativeLayout quickjoinLayoutaddress01
        , RelativeLayout quickjoinLayoutaddress02
        , RelativeLayout quickjoinLayoutbirth
        , RelativeLayout quickjoinLayoutmobile01
        , RelativeLayout quickjoinLayoutphone01
        , RelativeLayout quickjoinLayoutregion
        , RelativeLayout quickjoinLayoutsecret
        , TextView quickjoinTv03
        , TextView quickjoinTv04
    ) {
        // The base class is set up first with the observed-field count, then every view is stored,
        // each field assigned exactly once as final requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.loginLayoutNavi = loginLayoutNavi;
        this.mBtnAddress = mBtnAddress;
        this.mEtAddress02 = mEtAddress02;
        this.mEtEmail = mEtEmail;
        this.mEtID = mEtID;
        this.mEtMobile02 = mEtMobile02;
        this.mEtMobile03 = mEtMobile03;
        this.mEtName = mEtName;
        this.mEtPhone02 = mEtPhone02;
        this.mEtPhone03 = mEtPhone03;
        this.mEtSecret = mEtSecret;
        this.mLayoutNext = mLayoutNext;
        this.mTvAddress = mTvAddress;
        this.mTvBirth = mTvBirth;
        this.mTvMobile01 = mTvMobile01;
        this.mTvPhone01 = mTvPhone01;
        this.mTvRegion = mTvRegion;
        this.mTvSecret = mTvSecret;
        this.quickjoinLayout01 = quickjoinLayout01;
        this.quickjoinLayout02 = quickjoinLayout02;
        this.quickjoinLayout03 = quickjoinLayout03;
        this.quickjoinLayout04 = quickjoinLayout04;
        this.quickjoinLayoutaddress01 = quickjoinLayoutaddress01;
        this.quickjoinLayoutaddress02 = quickjoinLayoutaddress02;
        this.quickjoinLayoutbirth = quickjoinLayoutbirth;
        this.quickjoinLayoutmobile01 = quickjoinLayoutmobile01;
        this.quickjoinLayoutphone01 = quickjoinLayoutphone01;
        this.quickjoinLayoutregion = quickjoinLayoutregion;
        this.quickjoinLayoutsecret = quickjoinLayoutsecret;
        this.quickjoinTv03 = quickjoinTv03;
        this.quickjoinTv04 = quickjoinTv04;
    }

    @NonNull
    public static QuickjoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and defers to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuickjoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // R.layout.quickjoin_ is named here, in the two-argument inflate and in bind, and the
        // three must stay in step.
        return (QuickjoinBinding)DataBindingUtil.inflate(inflater, R.layout.quickjoin_, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QuickjoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuickjoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, returning the tree detached.
        return (QuickjoinBinding)DataBindingUtil.inflate(inflater, R.layout.quickjoin_, null, false, bindingComponent);
    }
    @NonNull
    public static QuickjoinBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuickjoinBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to the base class's static bind, whose layout id selects the binding class;
        // the cast assumes that class is a QuickjoinBinding.
        return (QuickjoinBinding)bind(bindingComponent, view, R.layout.quickjoin_);
    }
}
