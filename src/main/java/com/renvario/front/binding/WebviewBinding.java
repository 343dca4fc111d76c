/*
 * Data-binding base for the web view screen layout. It exposes each view of that layout that has
 * an id as a public final field, and its static factories inflate or bind the layout through
 * DataBindingUtil, which builds the concrete subclass that fills those fields. Callers read views
 * straight from the returned binding instead of looking them up by id. The overloads without a
 * component use DataBindingUtil's default component, and the bind overloads attach to a view tree
 * that was already inflated from the same layout.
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

/**
 * Holds the views of R.layout.webview_, the product web view of SWVActivity, SWVActivity2 and
 * TestActivity: the navi buttons, the container the web view is added to, the loading, exit,
 * tip, quick-join tip, charge and toast layers.
 */
public abstract class WebviewBinding extends ViewDataBinding {
    /**
     * Each field is final and annotated non-null, and the constructor sets it once to the view
     * with the matching id; the concrete binding supplies these views from the tree it mapped, so
     * they stay valid for the life of that tree.
     */
    @NonNull
    public final ImageView mImgBookmark;
    @NonNull
    public final ImageView mImgCharge;
    @NonNull
    public final ImageView mImgFollow;
    @NonNull
    public final ImageView mImgLoading;
    @NonNull
    public final ImageView mImgLogo;
    @NonNull
    public final ImageView mImgToast;
    @NonNull
    public final RelativeLayout mLayoutBookmark;
    @NonNull
    public final LinearLayout mLayoutCharge;
    @NonNull
    public final RelativeLayout mLayoutContainer;
    @NonNull
    public final LinearLayout mLayoutEtc;
    @NonNull
    public final RelativeLayout mLayoutExit;
    @NonNull
    public final RelativeLayout mLayoutFollow;
    @NonNull
    public final RelativeLayout mLayoutKakao;
    @NonNull
    public final RelativeLayout mLayoutLoading;
    @NonNull
    public final RelativeLayout mLayoutQuickHide;
    @NonNull
    public final RelativeLayout mLayoutQuickJoinTip;
    @NonNull
    public final RelativeLayout mLayoutSimilar;
    @NonNull
    public final RelativeLayout mLayoutTip;
    @NonNull
    public final LinearLayout mLayoutToast;
    @NonNull
    public final RelativeLayout mLayoutTopQuick;
    /**
     * The seven charge text views fill slots 14 to 20 of the concrete binding in the same 01 to 07
     * order.
     */
    @NonNull
    public final TextView mTvCharge01;
    @NonNull
    public final TextView mTvCharge02;
    @NonNull
    public final TextView mTvCharge03;
    @NonNull
    public final TextView mTvCharge04;
    @NonNull
    public final TextView mTvCharge05;
    @NonNull
    public final TextView mTvCharge06;
    @NonNull
    public final TextView mTvCharge07;
    @NonNull
    public final TextView mTvLoading01;
    @NonNull
    public final TextView mTvLoading02;
    @NonNull
    public final TextView mTvToast;

    /**
     * Parameters come in alphabetical order of the field names, not in the layout's order, and the
     * concrete binding must cast its slots in exactly this order; two views of the same type
     * swapped there would still compile but bind to the wrong fields.
     */
    protected WebviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView mImgBookmark, ImageView mImgCharge, ImageView mImgFollow, ImageView mImgLoading,
        ImageView mImgLogo, ImageView mImgToast, RelativeLayout mLayoutBookmark,
        LinearLayout mLayoutCharge, RelativeLayout mLayoutContainer, LinearLayout mLayoutEtc,
        RelativeLayout mLayoutExit, RelativeLayout mLayoutFollow, RelativeLayout mLayoutKakao,
        RelativeLayout mLayoutLoading, RelativeLayout mLayoutQuickHide,
        RelativeLayout mLayoutQuickJoinTip, RelativeLayout mLayoutSimilar, RelativeLayout mLayoutTip,
        LinearLayout mLayoutToast, RelativeLayout mLayoutTopQuick, TextView mTvCharge01,
        TextView mTvCharge02, TextView mTvCharge03, TextView mTvCharge04, TextView mTvCharge05,
        TextView mTvCharge06, TextView mTvCharge07, TextView mTvLoading01, TextView mTvLoading02,
        TextView mTvToast) {
        // The base class receives the root and the count of observed fields before the view
        // references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.mImgBookmark = mImgBookmark;
        this.mImgCharge = mImgCharge;
        this.mImgFollow = mImgFollow;
        this.mImgLoading = mImgLoading;
        this.mImgLogo = mImgLogo;
        this.mImgToast = mImgToast;
        this.mLayoutBookmark = mLayoutBookmark;
        this.mLayoutCharge = mLayoutCharge;
        this.mLayoutContainer = mLayoutContainer;
        this.mLayoutEtc = mLayoutEtc;
        this.mLayoutExit = mLayoutExit;
        this.mLayoutFollow = mLayoutFollow;
        this.mLayoutKakao = mLayoutKakao;
        this.mLayoutLoading = mLayoutLoading;
        this.mLayoutQuickHide = mLayoutQuickHide;
        this.mLayoutQuickJoinTip = mLayoutQuickJoinTip;
        this.mLayoutSimilar = mLayoutSimilar;
        this.mLayoutTip = mLayoutTip;
        this.mLayoutToast = mLayoutToast;
        this.mLayoutTopQuick = mLayoutTopQuick;
        this.mTvCharge01 = mTvCharge01;
        this.mTvCharge02 = mTvCharge02;
        this.mTvCharge03 = mTvCharge03;
        this.mTvCharge04 = mTvCharge04;
        this.mTvCharge05 = mTvCharge05;
        this.mTvCharge06 = mTvCharge06;
        this.mTvCharge07 = mTvCharge07;
        this.mTvLoading01 = mTvLoading01;
        this.mTvLoading02 = mTvLoading02;
        this.mTvToast = mTvToast;
    }

    /**
     * When attachToRoot is false, root only supplies layout params; when it is true, the inflated
     * tree is also added to root, as with LayoutInflater.inflate.
     */
    @NonNull
    public static WebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil chooses the binding class registered for this layout id and returns it
        // typed as ViewDataBinding, hence the cast.
        return (WebviewBinding) DataBindingUtil.inflate(inflater, R.layout.webview_, root, attachToRoot, component);
    }

    @NonNull
    public static WebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Without a parent the root view gets no layout params until it is added to a container.
     */
    @NonNull
    public static WebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (WebviewBinding) DataBindingUtil.inflate(inflater, R.layout.webview_, null, false, component);
    }

    /**
     * For a view tree inflated from this layout without data binding, such as one set up by
     * setContentView with the layout id.
     */
    @NonNull
    public static WebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebviewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated R.layout.webview_.
        return (WebviewBinding)bind(component, view, R.layout.webview_);
    }
}
