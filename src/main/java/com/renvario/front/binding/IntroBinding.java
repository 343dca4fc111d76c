/*
 * Exposes two views of layout R.layout.intro_ as final fields and provides static inflate and bind
 * factories that go through DataBindingUtil with either a given DataBindingComponent or the
 * default one. IntroBindingImpl supplies the constructor that finds these views in the tree.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public abstract class IntroBinding extends ViewDataBinding {
  public final LinearLayout introLayoutWifi;

  public final RelativeLayout mLayoutSec;

  /**
   * Receives the two views already found in the inflated tree; the base class records the
   * component, root and observed field count before they are stored.
   */
  protected IntroBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout introLayoutWifi, RelativeLayout mLayoutSec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introLayoutWifi = introLayoutWifi;
    this.mLayoutSec = mLayoutSec;
  }

  public static IntroBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static IntroBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, DataBindingComponent component) {
    return ((IntroBinding)DataBindingUtil.inflate(inflater, R.layout.intro_, root, attachToRoot, component));
  }

  public static IntroBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static IntroBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
    // A null parent with attachToRoot false leaves the root detached, with no parent to build its
    // layout parameters from.
    return ((IntroBinding)DataBindingUtil.inflate(inflater, R.layout.intro_, null, false, component));
  }

  public static IntroBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IntroBinding bind(View view, DataBindingComponent component) {
    // Attaches to a view that is already the root of an inflated intro_ layout instead of
    // inflating a new one.
    return ((IntroBinding)bind(component, view, R.layout.intro_));
  }
}
