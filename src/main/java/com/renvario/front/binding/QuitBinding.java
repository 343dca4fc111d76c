/*
 * Exposes the views of R.layout.quit_ as public final fields and offers static entry points that
 * inflate that layout or bind an existing view of it. Overloads without a component fill in
 * DataBindingUtil's default component. Overloads without a parent pass null and false. Each route
 * ends in DataBindingUtil.inflate or ViewDataBinding's static bind with the same layout id, and
 * the result is cast to this type.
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

import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

/**
 * Each field is final and assigned once in the constructor, so it refers to the same view for the
 * life of the binding.
 */
public abstract class QuitBinding extends ViewDataBinding {
    public final RelativeLayout loginLayoutNavi;
    public final Button mBtnQuit;
    public final ImageView mImgCheck;
    public final RelativeLayout mLayoutCheck;
    public final TextView mTvWhy;
    public final LinearLayout quitLayoutCheckCover;
    public final RelativeLayout quitLayoutReason;

    protected QuitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout loginLayoutNavi
        , Button mBtnQuit
        , ImageView mImgCheck
        , RelativeLayout mLayoutCheck
        , TextView mTvWhy
        , LinearLayout quitLayoutCheckCover
        , RelativeLayout quitLayoutReason
        ) {
        // Passes the observed-field count to ViewDataBinding before the view fields are stored;
        // the concrete subclass shown passes 0.
        super(bindingComponent, root, localFieldCount);
        this.loginLayoutNavi = loginLayoutNavi;
        this.mBtnQuit = mBtnQuit;
        this.mImgCheck = mImgCheck;
        this.mLayoutCheck = mLayoutCheck;
        this.mTvWhy = mTvWhy;
        this.quitLayoutCheckCover = quitLayoutCheckCover;
        this.quitLayoutReason = quitLayoutReason;
    }

    public static QuitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QuitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        // root and attachToRoot go through unchanged. The cast holds only when the binding that
        // DataBindingUtil creates for R.layout.quit_ is a QuitBinding.
        return (QuitBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.quit_, root, attachToRoot, bindingComponent);
    }
    public static QuitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QuitBinding inflate(LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        // A null parent with false for attaching returns a detached view, whose root layout
        // parameters are not resolved against any parent.
        return (QuitBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.quit_, null, false, bindingComponent);
    }
    public static QuitBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QuitBinding bind(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated by handing its layout id to ViewDataBinding's
        // static bind. The cast assumes the view came from R.layout.quit_.
        return (QuitBinding)bind(bindingComponent, view, R.layout.quit_);
    }
}
