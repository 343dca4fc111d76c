/*
 * Wraps the search_recent_header layout, which exposes one view, the RelativeLayout
 * mLayoutRecentDel. The static inflate and bind overloads supply DataBindingUtil's default
 * component when none is given, then pass R.layout.search_recent_header to the data binding
 * library. The library returns the instance, whose single field is set through the protected
 * constructor.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public abstract class SearchRecentHeaderBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout mLayoutRecentDel;

  /**
   * Subclasses pass the mapped RelativeLayout here, and it is stored without any checks.
   */
  protected SearchRecentHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout mLayoutRecentDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLayoutRecentDel = mLayoutRecentDel;
  }

  @NonNull
  public static SearchRecentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params; with true, root must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchRecentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast depends on the library mapping this layout id to a SearchRecentHeaderBinding
    // subclass.
    return (SearchRecentHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.search_recent_header, root, attachToRoot, component);
  }

  @NonNull
  public static SearchRecentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchRecentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Returns an unattached view that the caller must add to a parent itself.
    return (SearchRecentHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.search_recent_header, null, false, component);
  }

  public static SearchRecentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SearchRecentHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must have been inflated from search_recent_header, since the binding class is
    // chosen by that layout id.
    return (SearchRecentHeaderBinding)bind(component, view, R.layout.search_recent_header);
  }
}
