/*
 * Holds typed references to the views of the layout_filter layout and a FilterListener variable,
 * and offers static factories that create the binding. Each inflate overload ends in
 * DataBindingUtil.inflate with R.layout.layout_filter, filling in the default DataBindingComponent
 * when none is given. The bind overloads wrap a view that is already inflated instead. The
 * subclass that implements setFilter turns the stored listener into click handlers on the
 * mLayoutCate and mLayoutFilterRight views.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;
import com.renvario.front.libs.FilterListener;

/**
 * 필터(카테고리)
 */
public abstract class FilterBinding extends ViewDataBinding {

    /**
     * Implemented by FilterBindingImpl, which stores the listener in mFilter, marks it dirty and
     * schedules a rebind; passing null clears both click handlers on the next pass.
     */
    public abstract void setFilter(@Nullable FilterListener filter);

    @Nullable
    public FilterListener getFilter() {
        return mFilter;
    }

    @NonNull
    public final ImageView mImgFilter;

    @NonNull
    public final ImageView mImgLine;

    @NonNull
    public final LinearLayout mLayoutCate;

    @NonNull
    public final LinearLayout mLayoutFilterCover;

    @NonNull
    public final LinearLayout mLayoutFilterRight;

    @NonNull
    public final TextView mTvCate;

    @NonNull
    public final TextView mTvCateCnt;

    /**
     * Read by executeBindings on each pass; set through setFilter so the dirty flag and change
     * notification stay in step with it.
     */
    protected FilterListener mFilter;

    /**
     * Views arrive already found and cast by the subclass constructor; _localFieldCount is the
     * number of observed fields, which FilterBindingImpl passes as 0.
     */
    protected FilterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView mImgFilter, ImageView mImgLine, LinearLayout mLayoutCate,
        LinearLayout mLayoutFilterCover, LinearLayout mLayoutFilterRight, TextView mTvCate,
        TextView mTvCateCnt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mImgFilter = mImgFilter;
        this.mImgLine = mImgLine;
        this.mLayoutCate = mLayoutCate;
        this.mLayoutFilterCover = mLayoutFilterCover;
        this.mLayoutFilterRight = mLayoutFilterRight;
        this.mTvCate = mTvCate;
        this.mTvCateCnt = mTvCateCnt;
    }

    @NonNull
    public static FilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FilterBinding>inflate(inflater, R.layout.layout_filter, root, attachToRoot, component);
    }

    @NonNull
    public static FilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // With no parent and attachToRoot false, the returned root is detached and the caller must
        // add it to a container.
        return DataBindingUtil.<FilterBinding>inflate(inflater, R.layout.layout_filter, null, false, component);
    }

    public static FilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FilterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FilterBinding)bind(component, view, R.layout.layout_filter);
    }
}
