/*
 * Gives typed access to the four views of the popup_review layout, including a
 * ViewPagerCustomDuration, and the static calls that inflate or bind that layout. Every inflate
 * overload ends in DataBindingUtil.inflate with R.layout.popup_review, supplying DataBindingUtil's
 * default component when the caller gives none. bind attaches to a view already inflated from the
 * layout. The protected constructor stores whatever views the concrete subclass passes.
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
import com.renvario.front.libs.viewpager.ViewPagerCustomDuration;

public abstract class PopupReviewBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout mLayoutCover;
    /**
     * Typed as ViewPagerCustomDuration, so the subclass must cast its slot to exactly this class.
     */
    @NonNull
    public final ViewPagerCustomDuration mPager;
    @NonNull
    public final RelativeLayout popupLoginLayoutCover2;
    @NonNull
    public final RelativeLayout popupReviewLayoutClose;

    protected PopupReviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout mLayoutCover
        , ViewPagerCustomDuration mPager
        , RelativeLayout popupLoginLayoutCover2
        , RelativeLayout popupReviewLayoutClose
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mLayoutCover = mLayoutCover;
        this.mPager = mPager;
        this.popupLoginLayoutCover2 = popupLoginLayoutCover2;
        this.popupReviewLayoutClose = popupReviewLayoutClose;
    }

    @NonNull
    public static PopupReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The caller decides whether the view is attached to root, and root may be null.
        return (PopupReviewBinding)DataBindingUtil.inflate(inflater, R.layout.popup_review, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, returning a detached tree.
        return (PopupReviewBinding)DataBindingUtil.inflate(inflater, R.layout.popup_review, null, false, bindingComponent);
    }
    @NonNull
    public static PopupReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupReviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Both bind overloads end here, with this layout's id choosing the binding class.
        return (PopupReviewBinding)bind(bindingComponent, view, R.layout.popup_review);
    }
}
