/*
 * Gives typed, final handles to the views of the more_ layout, plus static entry points that
 * inflate that layout or attach to an already inflated view; each returns a MoreBinding. The
 * constructor sets the handles once from whatever the subclass passes, and they are never
 * reassigned. The single bound variable, a MoreFragment, lives in moreModel: the subclass writes
 * it through setMore and callers read it back through getMore. Overloads that take no
 * DataBindingComponent forward with DataBindingUtil's default component, so every path ends in one
 * inflate call or one bind call.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;
import com.renvario.front.more.MoreFragment;

/**
 * Abstract so that a subclass decides how the views are located and how the fragment's handlers
 * reach them; callers get an instance through inflate or bind, not by construction.
 */
public abstract class MoreBinding extends ViewDataBinding {

    @NonNull
    public final ImageView mImgLog;

    @NonNull
    public final ImageView mImgMenu01;

    @NonNull
    public final ImageView mImgMenu02;

    @NonNull
    public final ImageView mImgMenu03;

    @NonNull
    public final ImageView mImgMenu04;

    @NonNull
    public final ImageView mImgMenu05;

    /**
     * Outer container of the layout; the subclass fills it from slot 0 of its view array.
     */
    @NonNull
    public final RelativeLayout mLayoutCover;

    @NonNull
    public final TextView mTvLog;

    @NonNull
    public final TextView mTvMenu01;

    @NonNull
    public final TextView mTvMenu02;

    @NonNull
    public final TextView mTvMenu03;

    @NonNull
    public final TextView mTvMenu04;

    @NonNull
    public final TextView mTvMenu05;

    @NonNull
    public final TextView mTvNoti01;

    @NonNull
    public final TextView mTvNoti02;

    @NonNull
    public final TextView mTvNoti03;

    @NonNull
    public final TextView mTvNoti04;

    @NonNull
    public final TextView mTvNoti05;

    @NonNull
    public final TextView mTvNoti06;

    @NonNull
    public final ImageView moreImgLook;

    @NonNull
    public final ImageView moreImgQuick;

    @NonNull
    public final ImageView moreImgUse;

    @NonNull
    public final RelativeLayout moreLayoutBottomEtc;

    @NonNull
    public final RelativeLayout moreLayoutCoupon;

    @NonNull
    public final RelativeLayout moreLayoutFavor;

    @NonNull
    public final RelativeLayout moreLayoutKakao;

    @NonNull
    public final RelativeLayout moreLayoutLog;

    @NonNull
    public final RelativeLayout moreLayoutLook;

    @NonNull
    public final LinearLayout moreLayoutMiddle;

    @NonNull
    public final RelativeLayout moreLayoutMyinfo;

    @NonNull
    public final RelativeLayout moreLayoutMypage;

    @NonNull
    public final RelativeLayout moreLayoutMyshop;

    @NonNull
    public final RelativeLayout moreLayoutOrder;

    @NonNull
    public final RelativeLayout moreLayoutQuick;

    @NonNull
    public final RelativeLayout moreLayoutRecentItem;

    @NonNull
    public final RelativeLayout moreLayoutRecentShop;

    @NonNull
    public final LinearLayout moreLayoutTop;

    @NonNull
    public final RelativeLayout moreLayoutUse;

    @NonNull
    public final TextView moreTvAd;

    @NonNull
    public final TextView moreTvAgree;

    @NonNull
    public final TextView moreTvCompany;

    @NonNull
    public final TextView moreTvLook;

    @NonNull
    public final TextView moreTvPrivacy;

    @NonNull
    public final TextView moreTvQuick;

    @NonNull
    public final TextView moreTvUse;

    /**
     * Last fragment handed to setMore. It is protected so the subclass can write it, and it stays
     * null until setMore is called; getMore reports it as it is.
     */
    protected MoreFragment moreModel;

    /**
     * Takes the binding component, the root view and the count of observed local fields for the
     * base class, then one view per public field in declared field order. A subclass must pass its
     * views in exactly this order, because neighbouring parameters share types and a swap would
     * still compile.
     */
    protected MoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView mImgLog, ImageView mImgMenu01, ImageView mImgMenu02, ImageView mImgMenu03
        , ImageView mImgMenu04, ImageView mImgMenu05, RelativeLayout mLayoutCover
        , TextView mTvLog, TextView mTvMenu01, TextView mTvMenu02, TextView mTvMenu03
        , TextView mTvMenu04, TextView mTvMenu05, TextView mTvNoti01, TextView mTvNoti02
        , TextView mTvNoti03, TextView mTvNoti04, TextView mTvNoti05, TextView mTvNoti06
        , ImageView moreImgLook, ImageView moreImgQuick, ImageView moreImgUse
        , RelativeLayout moreLayoutBottomEtc, RelativeLayout moreLayoutCoupon
        , RelativeLayout moreLayoutFavor, RelativeLayout moreLayoutKakao
        , RelativeLayout moreLayoutLog, RelativeLayout moreLayoutLook
        , LinearLayout moreLayoutMiddle, RelativeLayout moreLayoutMyinfo
        , RelativeLayout moreLayoutMypage, RelativeLayout moreLayoutMyshop
        , RelativeLayout moreLayoutOrder, RelativeLayout moreLayoutQuick
        , RelativeLayout moreLayoutRecentItem, RelativeLayout moreLayoutRecentShop
        , LinearLayout moreLayoutTop, RelativeLayout moreLayoutUse
        , TextView moreTvAd, TextView moreTvAgree, TextView moreTvCompany
        , TextView moreTvLook, TextView moreTvPrivacy, TextView moreTvQuick
        , TextView moreTvUse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mImgLog = mImgLog;
        this.mImgMenu01 = mImgMenu01;
        this.mImgMenu02 = mImgMenu02;
        this.mImgMenu03 = mImgMenu03;
        this.mImgMenu04 = mImgMenu04;
        this.mImgMenu05 = mImgMenu05;
        this.mLayoutCover = mLayoutCover;
        this.mTvLog = mTvLog;
        this.mTvMenu01 = mTvMenu01;
        this.mTvMenu02 = mTvMenu02;
        this.mTvMenu03 = mTvMenu03;
        this.mTvMenu04 = mTvMenu04;
        this.mTvMenu05 = mTvMenu05;
        this.mTvNoti01 = mTvNoti01;
        this.mTvNoti02 = mTvNoti02;
        this.mTvNoti03 = mTvNoti03;
        this.mTvNoti04 = mTvNoti04;
        this.mTvNoti05 = mTvNoti05;
        this.mTvNoti06 = mTvNoti06;
        this.moreImgLook = moreImgLook;
        this.moreImgQuick = moreImgQuick;
        this.moreImgUse = moreImgUse;
        this.moreLayoutBottomEtc = moreLayoutBottomEtc;
        this.moreLayoutCoupon = moreLayoutCoupon;
        this.moreLayoutFavor = moreLayoutFavor;
        this.moreLayoutKakao = moreLayoutKakao;
        this.moreLayoutLog = moreLayoutLog;
        this.moreLayoutLook = moreLayoutLook;
        this.moreLayoutMiddle = moreLayoutMiddle;
        this.moreLayoutMyinfo = moreLayoutMyinfo;
        this.moreLayoutMypage = moreLayoutMypage;
        this.moreLayoutMyshop = moreLayoutMyshop;
        this.moreLayoutOrder = moreLayoutOrder;
        this.moreLayoutQuick = moreLayoutQuick;
        this.moreLayoutRecentItem = moreLayoutRecentItem;
        this.moreLayoutRecentShop = moreLayoutRecentShop;
        this.moreLayoutTop = moreLayoutTop;
        this.moreLayoutUse = moreLayoutUse;
        this.moreTvAd = moreTvAd;
        this.moreTvAgree = moreTvAgree;
        this.moreTvCompany = moreTvCompany;
        this.moreTvLook = moreTvLook;
        this.moreTvPrivacy = moreTvPrivacy;
        this.moreTvQuick = moreTvQuick;
        this.moreTvUse = moreTvUse;
    }

    /**
     * The subclass stores the fragment in moreModel and requests a rebind; the annotation allows a
     * null argument.
     */
    public abstract void setMore(@Nullable MoreFragment more);

    /**
     * Returns the stored fragment, or null if setMore has not been called or was given null.
     */
    @Nullable
    public MoreFragment getMore() {
        return moreModel;
    }

    /**
     * Inflates more_ using the default component; attachToRoot keeps LayoutInflater's meaning and
     * adds the new tree to root when true.
     */
    @NonNull
    public static MoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only because more_ is the layout paired with MoreBinding; pointing this call
     * at another layout id would throw ClassCastException at run time.
     */
    @NonNull
    public static MoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MoreBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.more_, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates more_ with no parent, so no container's layout parameters are applied to its outer
     * view.
     */
    @NonNull
    public static MoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null root and false for attaching; this is the detached form of the four-argument
     * overload.
     */
    @NonNull
    public static MoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (MoreBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.more_, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from more_, using the default component.
     */
    public static MoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to the base class's bind with the more_ layout id and casts the result, so the
     * view must come from that layout.
     */
    public static MoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (MoreBinding)bind(bindingComponent, view, R.layout.more_);
    }
}
