/*
 * Typed view holder for the R.layout.changepwd_ layout that keeps final references to five text
 * views, three edit texts and one relative layout. Each static factory inflates that layout or
 * binds an existing view through DataBindingUtil, which creates the concrete subclass for the
 * layout and fills these fields through the protected constructor. Callers then read the public
 * fields directly instead of looking views up by id.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public abstract class ChangepwdBinding extends ViewDataBinding {
  public final TextView changepwdTv01;

  public final TextView changepwdTv02;

  public final TextView changepwdTv03;

  public final RelativeLayout loginLayoutNavi;

  public final EditText mEtChange01;

  public final EditText mEtChange02;

  public final EditText mEtChange03;

  public final TextView mTvComplete;

  public final TextView mTvError;

  /**
   * Only a subclass can construct this. The view arguments arrive already resolved and are stored
   * as given, so none is looked up again; _localFieldCount goes straight to the base class.
   */
  protected ChangepwdBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView changepwdTv01, TextView changepwdTv02, TextView changepwdTv03,
      RelativeLayout loginLayoutNavi, EditText mEtChange01, EditText mEtChange02,
      EditText mEtChange03, TextView mTvComplete, TextView mTvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changepwdTv01 = changepwdTv01;
    this.changepwdTv02 = changepwdTv02;
    this.changepwdTv03 = changepwdTv03;
    this.loginLayoutNavi = loginLayoutNavi;
    this.mEtChange01 = mEtChange01;
    this.mEtChange02 = mEtChange02;
    this.mEtChange03 = mEtChange03;
    this.mTvComplete = mTvComplete;
    this.mTvError = mTvError;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; otherwise root only supplies
   * layout parameters.
   */
  public static ChangepwdBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form so that both overloads share one inflate call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChangepwdBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.changepwd_, root, attachToRoot, component);
  }

  public static ChangepwdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root view is detached and gets no layout parameters
   * from a parent.
   */
  public static ChangepwdBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.changepwd_, null, false, component);
  }

  public static ChangepwdBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from R.layout.changepwd_, using the layout id to select the
   * matching binding class; the view should be that layout's root.
   */
  public static ChangepwdBinding bind(View view, DataBindingComponent component) {
    return (ChangepwdBinding)bind(component, view, R.layout.changepwd_);
  }
}
