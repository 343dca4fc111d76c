/*
 * Binding base for R.layout.similar_header that exposes no views of its own, only the root held by
 * ViewDataBinding. Its static factories inflate or bind that layout through DataBindingUtil, which
 * creates a subclass such as SimilarHeaderBindingImpl.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public abstract class SimilarHeaderBinding extends ViewDataBinding {
  /**
   * There are no view parameters because the layout has no id-tagged views to hand over.
   */
  protected SimilarHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static SimilarHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SimilarHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.similar_header, root, attachToRoot, component);
  }

  public static SimilarHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is not attached anywhere.
   */
  public static SimilarHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.similar_header, null, false, component);
  }

  public static SimilarHeaderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Selects the binding class by R.layout.similar_header for a view already inflated from that
   * layout.
   */
  public static SimilarHeaderBinding bind(View view, DataBindingComponent component) {
    return (SimilarHeaderBinding)bind(component, view, R.layout.similar_header);
  }
}
