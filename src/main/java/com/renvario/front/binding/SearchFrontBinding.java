/*
 * Declares the binding for the search front layout. It holds fifteen references (fourteen views
 * and the included filter binding), the SearchFragment variable behind the click handlers, and
 * static entry points that inflate or bind search_front. The constructor stores what the subclass
 * passes and registers the filter binding as a contained child. Each inflate and bind overload
 * ends in DataBindingUtil with layout search_front, using the default component when none is
 * given.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.R;

public abstract class SearchFrontBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView listFront01;
    @NonNull
    public final RecyclerView listRecent;
    @NonNull
    public final ImageButton mBtnCancel;
    @NonNull
    public final RelativeLayout mBtnPhoto;
    @NonNull
    public final EditText mEtKeyWord;
    @NonNull
    public final ImageButton mImgBtnBack;
    @NonNull
    public final ImageView mImgLine;
    @NonNull
    public final ImageView mImgSearch;
    @NonNull
    public final LinearLayout mLayoutEtc;
    @NonNull
    public final RelativeLayout mLayoutFilterSearch;
    @NonNull
    public final LinearLayout mLayoutFront;
    @NonNull
    public final RelativeLayout mLayoutRecent;
    @NonNull
    public final RelativeLayout mLayoutTrendTop;
    @NonNull
    public final ImageButton searchLayoutTrendBtnPhoto;
    /**
     * Binding of the included filter layout. The subclass observes it as local field 0 and runs
     * its pass after its own.
     */
    @NonNull
    public final FilterBinding mViewFilter;
    /**
     * The fragment whose handlers the click listeners call. It is written by the subclass's
     * setSearch and is null until set.
     */
    protected com.renvario.front.search.SearchFragment search;

    /**
     * Argument order matters to the subclass: mViewFilter comes before searchLayoutTrendBtnPhoto,
     * unlike the field order above.
     */
    protected SearchFrontBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView listFront01
        , RecyclerView listRecent
        , ImageButton mBtnCancel
        , RelativeLayout mBtnPhoto
        , EditText mEtKeyWord
        , ImageButton mImgBtnBack
        , ImageView mImgLine
        , ImageView mImgSearch
        , LinearLayout mLayoutEtc
        , RelativeLayout mLayoutFilterSearch
        , LinearLayout mLayoutFront
        , RelativeLayout mLayoutRecent
        , RelativeLayout mLayoutTrendTop
        , FilterBinding mViewFilter
        , ImageButton searchLayoutTrendBtnPhoto
    ) {
        // SearchFrontBindingImpl passes 1, for the observed filter binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.listFront01 = listFront01;
        this.listRecent = listRecent;
        this.mBtnCancel = mBtnCancel;
        this.mBtnPhoto = mBtnPhoto;
        this.mEtKeyWord = mEtKeyWord;
        this.mImgBtnBack = mImgBtnBack;
        this.mImgLine = mImgLine;
        this.mImgSearch = mImgSearch;
        this.mLayoutEtc = mLayoutEtc;
        this.mLayoutFilterSearch = mLayoutFilterSearch;
        this.mLayoutFront = mLayoutFront;
        this.mLayoutRecent = mLayoutRecent;
        this.mLayoutTrendTop = mLayoutTrendTop;
        this.mViewFilter = mViewFilter;
        // Registers the filter binding as contained in this one, so its rebind requests go through
        // this binding.
        setContainedBinding(mViewFilter);
        this.searchLayoutTrendBtnPhoto = searchLayoutTrendBtnPhoto;
    }
    /**
     * The implementation stores the fragment, raises its dirty bit and requests a rebind. Null
     * removes the back, cancel and photo click handlers.
     */
    public abstract void setSearch(@Nullable com.renvario.front.search.SearchFragment search);
    @Nullable
    public com.renvario.front.search.SearchFragment getSearch() {
        return search;
    }

    @NonNull
    public static SearchFrontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchFrontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast assumes DataBindingUtil returns the binding made for search_front.
        return (SearchFrontBinding)DataBindingUtil.inflate(inflater, R.layout.search_front, root, attachToRoot, component);
    }
    @NonNull
    public static SearchFrontBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchFrontBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent view.
        return (SearchFrontBinding)DataBindingUtil.inflate(inflater, R.layout.search_front, null, false, component);
    }
    @NonNull
    public static SearchFrontBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchFrontBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view that was already inflated from search_front.
        return(SearchFrontBinding)bind(component, view, R.layout.search_front);
    }
}
