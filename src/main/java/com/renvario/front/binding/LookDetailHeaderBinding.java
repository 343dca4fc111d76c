/*
 * Declares the view references for the look_detail_header layout and the static ways to obtain
 * them. inflate builds a new view tree from the layout, bind wraps a tree that already exists, and
 * each overload without a DataBindingComponent fills in the library default and forwards to the
 * one that takes it. A concrete subclass finds the views and passes them up through the protected
 * constructor.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.utils.CharacterWrapTextView;

public abstract class LookDetailHeaderBinding extends ViewDataBinding {
    public final LinearLayout listlookLayout;
    public final LinearLayout lookDetailHeaderLayout;
    public final ImageView mImgProfile;
    public final TextView mTvDay;
    public final CharacterWrapTextView mTvDes;
    public final TextView mTvMonth;
    public final TextView mTvTag;
    public final TextView mTvTitle;
    /**
     * Parameters are positional and must stay in the order in which the subclass passes its array
     * slots; _localFieldCount tells the base class how many observable fields to track.
     */
    protected LookDetailHeaderBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout listlookLayout
        , LinearLayout lookDetailHeaderLayout
        , ImageView mImgProfile
        , TextView mTvDay
        , CharacterWrapTextView mTvDes
        , TextView mTvMonth
        , TextView mTvTag
        , TextView mTvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listlookLayout = listlookLayout;
        this.lookDetailHeaderLayout = lookDetailHeaderLayout;
        this.mImgProfile = mImgProfile;
        this.mTvDay = mTvDay;
        this.mTvDes = mTvDes;
        this.mTvMonth = mTvMonth;
        this.mTvTag = mTvTag;
        this.mTvTitle = mTvTitle;
    }

    public static LookDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LookDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent component) {
        return (LookDetailHeaderBinding)DataBindingUtil.inflate(inflater, com.renvario.front.R.layout.look_detail_header, root, attachToRoot, component);
    }
    public static LookDetailHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the tree is returned unattached and its root gets no
     * layout params from any parent.
     */
    public static LookDetailHeaderBinding inflate(LayoutInflater inflater, androidx.databinding.DataBindingComponent component) {
        return (LookDetailHeaderBinding)DataBindingUtil.inflate(inflater, com.renvario.front.R.layout.look_detail_header, null, false, component);
    }
    public static LookDetailHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on look_detail_header being the layout ID handed to the base bind, which
     * selects this binding's concrete class.
     */
    public static LookDetailHeaderBinding bind(View view, androidx.databinding.DataBindingComponent component) {
        return (LookDetailHeaderBinding)bind(component, view, com.renvario.front.R.layout.look_detail_header);
    }
}
