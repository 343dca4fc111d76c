/*
 * Gives typed access to six views of the popup_coupon layout and creates that access by inflating
 * or by attaching. The inflate methods inflate R.layout.popup_coupon through DataBindingUtil,
 * either into a parent or detached with a null parent. The bind methods wrap a view tree that is
 * already inflated. Overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(). The six fields are final and set only by the protected
 * constructor, so a subclass must supply every view there, and the fields never change after
 * inflate or bind returns.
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

public abstract class PopupCouponBinding extends ViewDataBinding {
    /**
     * Typed as ImageView, so the view under this id must be an ImageView or the binding fails its
     * cast when built.
     */
    @NonNull
    public final ImageView mLayoutMiddle;
    @NonNull
    public final LinearLayout mLayoutTop;
    @NonNull
    public final TextView mTvCode;
    @NonNull
    public final TextView mTvDes;
    @NonNull
    public final TextView mTvName;
    @NonNull
    public final RelativeLayout popupCouponLayoutBottom;

    /**
     * A subclass must pass the six views in this parameter order. _localFieldCount sizes
     * ViewDataBinding's table of observed fields.
     */
    protected PopupCouponBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView mLayoutMiddle, LinearLayout mLayoutTop, TextView mTvCode, TextView mTvDes,
        TextView mTvName, RelativeLayout popupCouponLayoutBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mLayoutMiddle = mLayoutMiddle;
        this.mLayoutTop = mLayoutTop;
        this.mTvCode = mTvCode;
        this.mTvDes = mTvDes;
        this.mTvName = mTvName;
        this.popupCouponLayoutBottom = popupCouponLayoutBottom;
    }

    @NonNull
    public static PopupCouponBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupCouponBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true, the inflated views are added to root before the binding is made.
        // The cast relies on DataBindingUtil picking the class registered for
        // R.layout.popup_coupon.
        return (PopupCouponBinding)DataBindingUtil.<PopupCouponBinding>inflate(inflater, R.layout.popup_coupon, root, attachToRoot, component);
    }

    @NonNull
    public static PopupCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupCouponBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // The parent is null and nothing is attached, so the caller adds the returned root. Its
        // layout_ attributes are not resolved against a parent.
        return (PopupCouponBinding)DataBindingUtil.<PopupCouponBinding>inflate(inflater, R.layout.popup_coupon, null, false, component);
    }

    public static PopupCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopupCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Returns the binding already stored on view if there is one. Otherwise view is mapped as
        // the root of R.layout.popup_coupon.
        return (PopupCouponBinding)bind(component, view, R.layout.popup_coupon);
    }
}
