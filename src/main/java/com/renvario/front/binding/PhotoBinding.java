/*
 * Gives typed access to twelve views of the photo_ layout, among them a PhotoView and a Button,
 * and creates that access by inflating or by attaching. The inflate methods inflate
 * R.layout.photo_ through DataBindingUtil, into a parent or detached, and the bind methods wrap a
 * tree that is already inflated. Overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(). Every view field is final and set only in the protected
 * constructor, so callers can read the fields as soon as inflate or bind returns.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.renvario.front.R;

public abstract class PhotoBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layoutNavi;
    @NonNull
    public final Button mBtnNext;
    @NonNull
    public final RelativeLayout mImgBlack;
    /**
     * PhotoView, from the chrisbanes photoview library, is an ImageView that handles pinch zoom
     * and panning itself.
     */
    @NonNull
    public final PhotoView mImgPhoto;
    @NonNull
    public final ImageView mImgTest;
    @NonNull
    public final LinearLayout mLayoutAnalysis;
    @NonNull
    public final LinearLayout mLayoutBottom;
    @NonNull
    public final RelativeLayout mLayoutCover;
    @NonNull
    public final RelativeLayout mLayoutLine;
    @NonNull
    public final RelativeLayout mLayoutPhotoTip;
    @NonNull
    public final LinearLayout mLayoutTop;
    @NonNull
    public final TextView mTvCount;

    /**
     * A subclass must pass the twelve views in exactly this parameter order. _localFieldCount
     * sizes ViewDataBinding's table of observed fields.
     */
    protected PhotoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout layoutNavi, Button mBtnNext, RelativeLayout mImgBlack,
        PhotoView mImgPhoto, ImageView mImgTest, LinearLayout mLayoutAnalysis,
        LinearLayout mLayoutBottom, RelativeLayout mLayoutCover, RelativeLayout mLayoutLine,
        RelativeLayout mLayoutPhotoTip, LinearLayout mLayoutTop, TextView mTvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNavi = layoutNavi;
        this.mBtnNext = mBtnNext;
        this.mImgBlack = mImgBlack;
        this.mImgPhoto = mImgPhoto;
        this.mImgTest = mImgTest;
        this.mLayoutAnalysis = mLayoutAnalysis;
        this.mLayoutBottom = mLayoutBottom;
        this.mLayoutCover = mLayoutCover;
        this.mLayoutLine = mLayoutLine;
        this.mLayoutPhotoTip = mLayoutPhotoTip;
        this.mLayoutTop = mLayoutTop;
        this.mTvCount = mTvCount;
    }

    @NonNull
    public static PhotoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true, the inflated tree is added to root before the binding is
        // created. The cast relies on DataBindingUtil picking the binding class registered for
        // R.layout.photo_.
        return (PhotoBinding)DataBindingUtil.<PhotoBinding>inflate(inflater, R.layout.photo_, root, attachToRoot, component);
    }

    @NonNull
    public static PhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The parent is null and attach is false, so the caller adds the returned root. Its
        // layout_ attributes have no parent to resolve against.
        return (PhotoBinding)DataBindingUtil.<PhotoBinding>inflate(inflater, R.layout.photo_, null, false, component);
    }

    public static PhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Returns the binding already stored on view if there is one. Otherwise view is mapped as
        // the root of R.layout.photo_.
        return (PhotoBinding)bind(component, view, R.layout.photo_);
    }
}
