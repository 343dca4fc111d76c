/*
 * Gives typed, public access to the views of the R.layout.layout_filter_chosung layout: 42
 * RelativeLayout containers and 42 TextViews, held in final fields that a concrete subclass fills
 * once through the protected constructor. Callers get an instance from the static inflate or bind
 * factories, which each end in a DataBindingUtil or ViewDataBinding call with that layout id and
 * cast the result to this type. The overloads without a DataBindingComponent fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the overload that takes one, so each
 * operation has a single path that does the real work.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

/**
 * Abstract and without binding logic of its own: a subclass maps the inflated view tree and passes
 * each view up through the constructor. Because the fields are public final, each one keeps
 * pointing at the same view object for the whole life of the binding.
 */
public abstract class FilterChosungBinding extends ViewDataBinding {
    /**
     * mLayout01 through mLayout42 are listed in ascending numeric order, matching mTv01 through
     * mTv42. In the concrete subclass, mLayoutN comes from bindings slot 2N-1. For example,
     * mLayout07 comes from slot 13.
     */
    public final RelativeLayout mLayout01;

    public final RelativeLayout mLayout02;

    public final RelativeLayout mLayout03;

    public final RelativeLayout mLayout04;

    public final RelativeLayout mLayout05;

    public final RelativeLayout mLayout06;

    public final RelativeLayout mLayout07;

    public final RelativeLayout mLayout08;

    public final RelativeLayout mLayout09;

    public final RelativeLayout mLayout10;

    public final RelativeLayout mLayout11;

    public final RelativeLayout mLayout12;

    public final RelativeLayout mLayout13;

    public final RelativeLayout mLayout14;

    public final RelativeLayout mLayout15;

    public final RelativeLayout mLayout16;

    public final RelativeLayout mLayout17;

    public final RelativeLayout mLayout18;

    public final RelativeLayout mLayout19;

    public final RelativeLayout mLayout20;

    public final RelativeLayout mLayout21;

    public final RelativeLayout mLayout22;

    public final RelativeLayout mLayout23;

    public final RelativeLayout mLayout24;

    public final RelativeLayout mLayout25;

    public final RelativeLayout mLayout26;

    public final RelativeLayout mLayout27;

    public final RelativeLayout mLayout28;

    public final RelativeLayout mLayout29;

    public final RelativeLayout mLayout30;

    public final RelativeLayout mLayout31;

    public final RelativeLayout mLayout32;

    public final RelativeLayout mLayout33;

    public final RelativeLayout mLayout34;

    public final RelativeLayout mLayout35;

    public final RelativeLayout mLayout36;

    public final RelativeLayout mLayout37;

    public final RelativeLayout mLayout38;

    public final RelativeLayout mLayout39;

    public final RelativeLayout mLayout40;

    public final RelativeLayout mLayout41;

    public final RelativeLayout mLayout42;

    /**
     * Each TextView comes from the even slot right after its RelativeLayout's odd slot, so mTvN is
     * slot 2N. For example, mTv42 is slot 84, the last of the 85 slots the subclass maps.
     */
    public final TextView mTv01;

    public final TextView mTv02;

    public final TextView mTv03;

    public final TextView mTv04;

    public final TextView mTv05;

    public final TextView mTv06;

    public final TextView mTv07;

    public final TextView mTv08;

    public final TextView mTv09;

    public final TextView mTv10;

    public final TextView mTv11;

    public final TextView mTv12;

    public final TextView mTv13;

    public final TextView mTv14;

    public final TextView mTv15;

    public final TextView mTv16;

    public final TextView mTv17;

    public final TextView mTv18;

    public final TextView mTv19;

    public final TextView mTv20;

    public final TextView mTv21;

    public final TextView mTv22;

    public final TextView mTv23;

    public final TextView mTv24;

    public final TextView mTv25;

    public final TextView mTv26;

    public final TextView mTv27;

    public final TextView mTv28;

    public final TextView mTv29;

    public final TextView mTv30;

    public final TextView mTv31;

    public final TextView mTv32;

    public final TextView mTv33;

    public final TextView mTv34;

    public final TextView mTv35;

    public final TextView mTv36;

    public final TextView mTv37;

    public final TextView mTv38;

    public final TextView mTv39;

    public final TextView mTv40;

    public final TextView mTv41;

    public final TextView mTv42;

    /**
     * Arguments must come in the declared order: all 42 layouts, then all 42 text views, each
     * group ascending by number. Within a group every parameter has the same type, so a shifted
     * argument still compiles but ties a field to the wrong view. _localFieldCount tells the base
     * class how many observable local fields to track, and the concrete subclass passes 0.
     */
    protected FilterChosungBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout mLayout01, RelativeLayout mLayout02, RelativeLayout mLayout03,
        RelativeLayout mLayout04, RelativeLayout mLayout05, RelativeLayout mLayout06,
        RelativeLayout mLayout07, RelativeLayout mLayout08, RelativeLayout mLayout09,
        RelativeLayout mLayout10, RelativeLayout mLayout11, RelativeLayout mLayout12,
        RelativeLayout mLayout13, RelativeLayout mLayout14, RelativeLayout mLayout15,
        RelativeLayout mLayout16, RelativeLayout mLayout17, RelativeLayout mLayout18,
        RelativeLayout mLayout19, RelativeLayout mLayout20, RelativeLayout mLayout21,
        RelativeLayout mLayout22, RelativeLayout mLayout23, RelativeLayout mLayout24,
        RelativeLayout mLayout25, RelativeLayout mLayout26, RelativeLayout mLayout27,
        RelativeLayout mLayout28, RelativeLayout mLayout29, RelativeLayout mLayout30,
        RelativeLayout mLayout31, RelativeLayout mLayout32, RelativeLayout mLayout33,
        RelativeLayout mLayout34, RelativeLayout mLayout35, RelativeLayout mLayout36,
        RelativeLayout mLayout37, RelativeLayout mLayout38, RelativeLayout mLayout39,
        RelativeLayout mLayout40, RelativeLayout mLayout41, RelativeLayout mLayout42, TextView mTv01,
        TextView mTv02, TextView mTv03, TextView mTv04, TextView mTv05, TextView mTv06,
        TextView mTv07, TextView mTv08, TextView mTv09, TextView mTv10, TextView mTv11,
        TextView mTv12, TextView mTv13, TextView mTv14, TextView mTv15, TextView mTv16,
        TextView mTv17, TextView mTv18, TextView mTv19, TextView mTv20, TextView mTv21,
        TextView mTv22, TextView mTv23, TextView mTv24, TextView mTv25, TextView mTv26,
        TextView mTv27, TextView mTv28, TextView mTv29, TextView mTv30, TextView mTv31,
        TextView mTv32, TextView mTv33, TextView mTv34, TextView mTv35, TextView mTv36,
        TextView mTv37, TextView mTv38, TextView mTv39, TextView mTv40, TextView mTv41,
        TextView mTv42) {
        super(_bindingComponent, _root, _localFieldCount);
        // Plain assignments with no null checks, so a null view handed in by the subclass stays
        // null in its public field.
        this.mLayout01 = mLayout01;
        this.mLayout02 = mLayout02;
        this.mLayout03 = mLayout03;
        this.mLayout04 = mLayout04;
        this.mLayout05 = mLayout05;
        this.mLayout06 = mLayout06;
        this.mLayout07 = mLayout07;
        this.mLayout08 = mLayout08;
        this.mLayout09 = mLayout09;
        this.mLayout10 = mLayout10;
        this.mLayout11 = mLayout11;
        this.mLayout12 = mLayout12;
        this.mLayout13 = mLayout13;
        this.mLayout14 = mLayout14;
        this.mLayout15 = mLayout15;
        this.mLayout16 = mLayout16;
        this.mLayout17 = mLayout17;
        this.mLayout18 = mLayout18;
        this.mLayout19 = mLayout19;
        this.mLayout20 = mLayout20;
        this.mLayout21 = mLayout21;
        this.mLayout22 = mLayout22;
        this.mLayout23 = mLayout23;
        this.mLayout24 = mLayout24;
        this.mLayout25 = mLayout25;
        this.mLayout26 = mLayout26;
        this.mLayout27 = mLayout27;
        this.mLayout28 = mLayout28;
        this.mLayout29 = mLayout29;
        this.mLayout30 = mLayout30;
        this.mLayout31 = mLayout31;
        this.mLayout32 = mLayout32;
        this.mLayout33 = mLayout33;
        this.mLayout34 = mLayout34;
        this.mLayout35 = mLayout35;
        this.mLayout36 = mLayout36;
        this.mLayout37 = mLayout37;
        this.mLayout38 = mLayout38;
        this.mLayout39 = mLayout39;
        this.mLayout40 = mLayout40;
        this.mLayout41 = mLayout41;
        this.mLayout42 = mLayout42;
        this.mTv01 = mTv01;
        this.mTv02 = mTv02;
        this.mTv03 = mTv03;
        this.mTv04 = mTv04;
        this.mTv05 = mTv05;
        this.mTv06 = mTv06;
        this.mTv07 = mTv07;
        this.mTv08 = mTv08;
        this.mTv09 = mTv09;
        this.mTv10 = mTv10;
        this.mTv11 = mTv11;
        this.mTv12 = mTv12;
        this.mTv13 = mTv13;
        this.mTv14 = mTv14;
        this.mTv15 = mTv15;
        this.mTv16 = mTv16;
        this.mTv17 = mTv17;
        this.mTv18 = mTv18;
        this.mTv19 = mTv19;
        this.mTv20 = mTv20;
        this.mTv21 = mTv21;
        this.mTv22 = mTv22;
        this.mTv23 = mTv23;
        this.mTv24 = mTv24;
        this.mTv25 = mTv25;
        this.mTv26 = mTv26;
        this.mTv27 = mTv27;
        this.mTv28 = mTv28;
        this.mTv29 = mTv29;
        this.mTv30 = mTv30;
        this.mTv31 = mTv31;
        this.mTv32 = mTv32;
        this.mTv33 = mTv33;
        this.mTv34 = mTv34;
        this.mTv35 = mTv35;
        this.mTv36 = mTv36;
        this.mTv37 = mTv37;
        this.mTv38 = mTv38;
        this.mTv39 = mTv39;
        this.mTv40 = mTv40;
        this.mTv41 = mTv41;
        this.mTv42 = mTv42;
    }

    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters
     * and the returned view is not added to it. With true, the view is added to root.
     */
    public static FilterChosungBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate path that takes a parent ends here: DataBindingUtil inflates
     * layout_filter_chosung and returns the binding it created for it, and the cast narrows that
     * to this type. The component argument is passed through unchecked.
     */
    public static FilterChosungBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        DataBindingComponent component) {
        return (FilterChosungBinding)DataBindingUtil.inflate(inflater, R.layout.layout_filter_chosung, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the inflated view gets no layout parameters from a parent and is not
     * attached anywhere.
     */
    public static FilterChosungBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FilterChosungBinding inflate(LayoutInflater inflater,
        DataBindingComponent component) {
        // The parent is fixed to null and attachToRoot to false.
        return (FilterChosungBinding)DataBindingUtil.inflate(inflater, R.layout.layout_filter_chosung, null, false, component);
    }

    /**
     * Binds to a view tree already inflated from layout_filter_chosung instead of inflating a new
     * one, using the default component.
     */
    public static FilterChosungBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FilterChosungBinding bind(View view, DataBindingComponent component) {
        // Goes through the base class's static bind with this layout id. The cast assumes the
        // binding created for that id is a FilterChosungBinding, as FilterChosungBindingImpl is.
        return (FilterChosungBinding)bind(component, view, R.layout.layout_filter_chosung);
    }
}
