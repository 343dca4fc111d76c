/*
 * Declares the view references for the main_ layout, one public final field per view the layout
 * gives an ID, together with static inflate and bind entry points that route through
 * DataBindingUtil. A concrete subclass finds the views and passes them up through the protected
 * constructor, which stores each one in its field once; callers then read the fields directly.
 * Each overload that lacks a DataBindingComponent supplies the library default and forwards to the
 * overload that takes it.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;
import com.renvario.front.libs.viewpager.ViewPagerCustomDuration;

public abstract class MainBinding extends ViewDataBinding {
    /**
     * Each field is final and assigned once in the constructor, so the reference a caller reads
     * never changes for the life of the binding.
     */
    public final ImageButton mBtnClose;
    public final Button mBtnDebug;
    public final ImageView mImgBlank;
    public final ImageView mImgBlank02;
    public final ImageView mImgBottom;
    public final ImageView mImgBrand;
    public final ImageView mImgFavor;
    public final ImageView mImgGender;
    public final ImageView mImgHide;
    public final ImageView mImgNew01;
    public final ImageView mImgNew02;
    public final ImageView mImgTab1;
    public final ImageView mImgTab2;
    public final ImageView mImgTab3;
    public final ImageView mImgTab4;
    public final ImageView mImgTab5;
    public final ImageView mImgTop;
    public final ImageButton mImgVerti;
    /**
     * The container fields keep the concrete type from the layout (RelativeLayout, LinearLayout or
     * FrameLayout), so callers can use type-specific members without casting.
     */
    public final RelativeLayout mLayoutBanner;
    public final LinearLayout mLayoutBottom;
    public final RelativeLayout mLayoutBrand;
    public final RelativeLayout mLayoutBrandSearch;
    public final RelativeLayout mLayoutBrandStats;
    public final RelativeLayout mLayoutBrandTip;
    public final FrameLayout mLayoutBrandWhite;
    public final RelativeLayout mLayoutGender;
    public final RelativeLayout mLayoutItemTip;
    public final RelativeLayout mLayoutKind;
    public final RelativeLayout mLayoutNavi;
    public final RelativeLayout mLayoutSale;
    public final RelativeLayout mLayoutSaleTip;
    public final RelativeLayout mLayoutSohoSearch;
    public final RelativeLayout mLayoutSohotip;
    public final FrameLayout mLayoutTab1;
    public final FrameLayout mLayoutTab2;
    public final FrameLayout mLayoutTab3;
    public final FrameLayout mLayoutTab4;
    public final FrameLayout mLayoutTab5;
    public final FrameLayout mLayoutWhite;
    /**
     * Typed as the custom ViewPagerCustomDuration rather than a platform pager, so the subclass
     * cast fails if the layout's mPager element is another class.
     */
    public final ViewPagerCustomDuration mPager;
    public final TextView mTvBrandTip;
    public final TextView mTvOrder;
    public final TextView mTvSohoTip;
    public final TextView mTvTitle;
    public final ImageView mainImgBrandBlank01;
    public final ImageView mainImgBrandBlank03;
    public final ImageView mainImgGenderBlank01;
    public final ImageView mainImgGenderBlank03;
    public final RelativeLayout mainLayoutGender;
    /**
     * Each parameter is matched by position to the field of the same name. The subclass passes its
     * array slots in exactly this order, so adding, removing or reordering a view means changing
     * both lists together.
     */
    protected MainBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageButton mBtnClose
        , Button mBtnDebug
        , ImageView mImgBlank
        , ImageView mImgBlank02
        , ImageView mImgBottom
        , ImageView mImgBrand
        , ImageView mImgFavor
        , ImageView mImgGender
        , ImageView mImgHide
        , ImageView mImgNew01
        , ImageView mImgNew02
        , ImageView mImgTab1
        , ImageView mImgTab2
        , ImageView mImgTab3
        , ImageView mImgTab4
        , ImageView mImgTab5
        , ImageView mImgTop
        , ImageButton mImgVerti
        , RelativeLayout mLayoutBanner
        , LinearLayout mLayoutBottom
        , RelativeLayout mLayoutBrand
        , RelativeLayout mLayoutBrandSearch
        , RelativeLayout mLayoutBrandStats
        , RelativeLayout mLayoutBrandTip
        , FrameLayout mLayoutBrandWhite
        , RelativeLayout mLayoutGender
        , RelativeLayout mLayoutItemTip
        , RelativeLayout mLayoutKind
        , RelativeLayout mLayoutNavi
        , RelativeLayout mLayoutSale
        , RelativeLayout mLayoutSaleTip
        , RelativeLayout mLayoutSohoSearch
        , RelativeLayout mLayoutSohotip
        , FrameLayout mLayoutTab1
        , FrameLayout mLayoutTab2
        , FrameLayout mLayoutTab3
        , FrameLayout mLayoutTab4
        , FrameLayout mLayoutTab5
        , FrameLayout mLayoutWhite
        , ViewPagerCustomDuration mPager
        , TextView mTvBrandTip
        , TextView mTvOrder
        , TextView mTvSohoTip
        , TextView mTvTitle
        , ImageView mainImgBrandBlank01
        , ImageView mainImgBrandBlank03
        , ImageView mainImgGenderBlank01
        , ImageView mainImgGenderBlank03
        , RelativeLayout mainLayoutGender
    ) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0
        // because it watches none.
        super(_bindingComponent, _root, _localFieldCount);
        this.mBtnClose = mBtnClose;
        this.mBtnDebug = mBtnDebug;
        this.mImgBlank = mImgBlank;
        this.mImgBlank02 = mImgBlank02;
        this.mImgBottom = mImgBottom;
        this.mImgBrand = mImgBrand;
        this.mImgFavor = mImgFavor;
        this.mImgGender = mImgGender;
        this.mImgHide = mImgHide;
        this.mImgNew01 = mImgNew01;
        this.mImgNew02 = mImgNew02;
        this.mImgTab1 = mImgTab1;
        this.mImgTab2 = mImgTab2;
        this.mImgTab3 = mImgTab3;
        this.mImgTab4 = mImgTab4;
        this.mImgTab5 = mImgTab5;
        this.mImgTop = mImgTop;
        this.mImgVerti = mImgVerti;
        this.mLayoutBanner = mLayoutBanner;
        this.mLayoutBottom = mLayoutBottom;
        this.mLayoutBrand = mLayoutBrand;
        this.mLayoutBrandSearch = mLayoutBrandSearch;
        this.mLayoutBrandStats = mLayoutBrandStats;
        this.mLayoutBrandTip = mLayoutBrandTip;
        this.mLayoutBrandWhite = mLayoutBrandWhite;
        this.mLayoutGender = mLayoutGender;
        this.mLayoutItemTip = mLayoutItemTip;
        this.mLayoutKind = mLayoutKind;
        this.mLayoutNavi = mLayoutNavi;
        this.mLayoutSale = mLayoutSale;
        this.mLayoutSaleTip = mLayoutSaleTip;
        this.mLayoutSohoSearch = mLayoutSohoSearch;
        this.mLayoutSohotip = mLayoutSohotip;
        this.mLayoutTab1 = mLayoutTab1;
        this.mLayoutTab2 = mLayoutTab2;
        this.mLayoutTab3 = mLayoutTab3;
        this.mLayoutTab4 = mLayoutTab4;
        this.mLayoutTab5 = mLayoutTab5;
        this.mLayoutWhite = mLayoutWhite;
        this.mPager = mPager;
        this.mTvBrandTip = mTvBrandTip;
        this.mTvOrder = mTvOrder;
        this.mTvSohoTip = mTvSohoTip;
        this.mTvTitle = mTvTitle;
        this.mainImgBrandBlank01 = mainImgBrandBlank01;
        this.mainImgBrandBlank03 = mainImgBrandBlank03;
        this.mainImgGenderBlank01 = mainImgGenderBlank01;
        this.mainImgGenderBlank03 = mainImgGenderBlank03;
        this.mainLayoutGender = mainLayoutGender;
    }

    /**
     * Inflates main_ under root and attaches the result when attachToRoot is true, using the
     * default component.
     */
    public static MainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds because the layout ID main_ is what DataBindingUtil uses to pick this
     * binding's concrete class.
     */
    public static MainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent component) {
        return (MainBinding)DataBindingUtil.inflate(inflater, R.layout.main_, root, attachToRoot, component);
    }
    public static MainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent with false returns the tree unattached, and its root gets no layout params
     * from a parent.
     */
    public static MainBinding inflate(LayoutInflater inflater, androidx.databinding.DataBindingComponent component) {
        return (MainBinding)DataBindingUtil.inflate(inflater, R.layout.main_, null, false, component);
    }
    /**
     * Binds a main_ view tree that already exists instead of inflating a new one.
     */
    public static MainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes main_ as the layout ID so the base bind builds the matching subclass around view; the
     * cast narrows the return type to MainBinding.
     */
    public static MainBinding bind(View view, androidx.databinding.DataBindingComponent component) {
        return (MainBinding)bind(component, view, R.layout.main_);
    }
}
