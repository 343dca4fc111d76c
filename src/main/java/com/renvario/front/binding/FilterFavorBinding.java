/*
 * Exposes the 13 views of the R.layout.layout_filter_favor layout as public final fields of mixed
 * types: RelativeLayout, ImageView, LinearLayout and TextView. It also offers inflate and bind
 * factories that resolve through DataBindingUtil or ViewDataBinding with that layout id. The
 * overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to the
 * overload that takes one, and each result is cast to this type.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

/**
 * Holds the views only: a subclass maps the view tree and passes each view into the constructor,
 * and the fields never change afterward.
 */
public abstract class FilterFavorBinding extends ViewDataBinding {
    public final RelativeLayout favoritemLayoutDelall;

    public final RelativeLayout favoritemLayoutDelsel;

    public final RelativeLayout favoritemLayoutFilterCover;

    public final ImageView favoritemLayoutImgDelsel;

    public final LinearLayout filterLayoutcate;

    public final ImageView mImgFilter;

    public final RelativeLayout mLayoutCover1;

    public final RelativeLayout mLayoutCover2;

    public final LinearLayout mLayoutFilter;

    public final LinearLayout mLayoutFilterRight;

    public final TextView mTvCate;

    public final TextView mTvCateCnt;

    public final TextView mTvDelSel;

    /**
     * Parameters are ordered alphabetically by field name, not by position in the layout. So
     * mLayoutFilter, which the subclass takes from slot 0, comes ninth. Arguments of the same
     * type, for example two of the five RelativeLayouts, can be swapped without a compile error.
     */
    protected FilterFavorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout favoritemLayoutDelall, RelativeLayout favoritemLayoutDelsel,
        RelativeLayout favoritemLayoutFilterCover, ImageView favoritemLayoutImgDelsel,
        LinearLayout filterLayoutcate, ImageView mImgFilter, RelativeLayout mLayoutCover1,
        RelativeLayout mLayoutCover2, LinearLayout mLayoutFilter, LinearLayout mLayoutFilterRight,
        TextView mTvCate, TextView mTvCateCnt, TextView mTvDelSel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoritemLayoutDelall = favoritemLayoutDelall;
        this.favoritemLayoutDelsel = favoritemLayoutDelsel;
        this.favoritemLayoutFilterCover = favoritemLayoutFilterCover;
        this.favoritemLayoutImgDelsel = favoritemLayoutImgDelsel;
        this.filterLayoutcate = filterLayoutcate;
        this.mImgFilter = mImgFilter;
        this.mLayoutCover1 = mLayoutCover1;
        this.mLayoutCover2 = mLayoutCover2;
        this.mLayoutFilter = mLayoutFilter;
        this.mLayoutFilterRight = mLayoutFilterRight;
        this.mTvCate = mTvCate;
        this.mTvCateCnt = mTvCateCnt;
        this.mTvDelSel = mTvDelSel;
    }

    public static FilterFavorBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All parent-taking inflate calls end here with layout_filter_favor. attachToRoot true adds
     * the view to root; false leaves it detached but with root's layout parameters.
     */
    public static FilterFavorBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        DataBindingComponent component) {
        return (FilterFavorBinding)DataBindingUtil.inflate(inflater, R.layout.layout_filter_favor, root, attachToRoot, component);
    }

    public static FilterFavorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so no layout parameters come from a
     * parent.
     */
    public static FilterFavorBinding inflate(LayoutInflater inflater,
        DataBindingComponent component) {
        return (FilterFavorBinding)DataBindingUtil.inflate(inflater, R.layout.layout_filter_favor, null, false, component);
    }

    public static FilterFavorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view through the base class's static bind. The cast expects the
     * binding made for layout_filter_favor to be of this type.
     */
    public static FilterFavorBinding bind(View view, DataBindingComponent component) {
        return (FilterFavorBinding)bind(component, view, R.layout.layout_filter_favor);
    }
}
