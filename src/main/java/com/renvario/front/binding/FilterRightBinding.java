/*
 * Holds typed references to the views of the filter_right layout that carry ids, and provides
 * static factories that create a binding for that layout. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.filter_right. Every bind overload ends in the inherited
 * ViewDataBinding.bind with the same id. Each casts the result to this type, and the overloads
 * without a DataBindingComponent fall back to DataBindingUtil.getDefaultComponent(). The
 * constructor only stores the views it is handed and passes the component, root and local field
 * count up to ViewDataBinding, so a subclass decides which found view fills each field.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.R;
import com.renvario.front.libs.seekbar.CrystalRangeSeekbar;

public abstract class FilterRightBinding extends ViewDataBinding {
  @NonNull
  public final TextView filterReload;

  @NonNull
  public final TextView filterSend;

  @NonNull
  public final Button mBtnHide;

  @NonNull
  public final EditText mEtSearch;

  @NonNull
  public final ImageView mImgCheck;

  @NonNull
  public final ImageButton mImgSearch;

  /**
   * mLayoutAge01 to mLayoutAge04 and mTvAge01 to mTvAge04 share numbers, and the concrete class
   * gives each layout the slot just before its text view (13 and 14 for 01). The Order group
   * follows the same pattern.
   */
  @NonNull
  public final RelativeLayout mLayoutAge;

  @NonNull
  public final RelativeLayout mLayoutAge01;

  @NonNull
  public final RelativeLayout mLayoutAge02;

  @NonNull
  public final RelativeLayout mLayoutAge03;

  @NonNull
  public final RelativeLayout mLayoutAge04;

  @NonNull
  public final LinearLayout mLayoutBottom;

  @NonNull
  public final LinearLayout mLayoutContainer;

  @NonNull
  public final RelativeLayout mLayoutCover;

  @NonNull
  public final RelativeLayout mLayoutOrder;

  @NonNull
  public final RelativeLayout mLayoutOrder01;

  @NonNull
  public final RelativeLayout mLayoutOrder02;

  @NonNull
  public final RelativeLayout mLayoutOrder03;

  @NonNull
  public final RelativeLayout mLayoutOrder04;

  @NonNull
  public final RelativeLayout mLayoutPrice;

  @NonNull
  public final LinearLayout mLayoutSale;

  @NonNull
  public final RelativeLayout mLayoutSearch;

  @NonNull
  public final RelativeLayout mLayoutStyle;

  @NonNull
  public final RecyclerView mList;

  @NonNull
  public final CrystalRangeSeekbar mSeekbar;

  @NonNull
  public final TextView mTvAge01;

  @NonNull
  public final TextView mTvAge02;

  @NonNull
  public final TextView mTvAge03;

  @NonNull
  public final TextView mTvAge04;

  @NonNull
  public final TextView mTvEnd;

  @NonNull
  public final TextView mTvOrder01;

  @NonNull
  public final TextView mTvOrder02;

  @NonNull
  public final TextView mTvOrder03;

  @NonNull
  public final TextView mTvOrder04;

  @NonNull
  public final TextView mTvSearch;

  @NonNull
  public final TextView mTvStart;

  /**
   * Each view argument is stored unchanged in the final field of the same name. The views are
   * expected to come from one inflated filter_right hierarchy, because nothing here checks where
   * they came from.
   */
  protected FilterRightBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView filterReload, TextView filterSend, Button mBtnHide, EditText mEtSearch,
      ImageView mImgCheck, ImageButton mImgSearch, RelativeLayout mLayoutAge,
      RelativeLayout mLayoutAge01, RelativeLayout mLayoutAge02, RelativeLayout mLayoutAge03,
      RelativeLayout mLayoutAge04, LinearLayout mLayoutBottom, LinearLayout mLayoutContainer,
      RelativeLayout mLayoutCover, RelativeLayout mLayoutOrder, RelativeLayout mLayoutOrder01,
      RelativeLayout mLayoutOrder02, RelativeLayout mLayoutOrder03, RelativeLayout mLayoutOrder04,
      RelativeLayout mLayoutPrice, LinearLayout mLayoutSale, RelativeLayout mLayoutSearch,
      RelativeLayout mLayoutStyle, RecyclerView mList, CrystalRangeSeekbar mSeekbar,
      TextView mTvAge01, TextView mTvAge02, TextView mTvAge03, TextView mTvAge04, TextView mTvEnd,
      TextView mTvOrder01, TextView mTvOrder02, TextView mTvOrder03, TextView mTvOrder04,
      TextView mTvSearch, TextView mTvStart) {
    // The superclass keeps the root view and sizes its observer slots from _localFieldCount. Java
    // requires this call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterReload = filterReload;
    this.filterSend = filterSend;
    this.mBtnHide = mBtnHide;
    this.mEtSearch = mEtSearch;
    this.mImgCheck = mImgCheck;
    this.mImgSearch = mImgSearch;
    this.mLayoutAge = mLayoutAge;
    this.mLayoutAge01 = mLayoutAge01;
    this.mLayoutAge02 = mLayoutAge02;
    this.mLayoutAge03 = mLayoutAge03;
    this.mLayoutAge04 = mLayoutAge04;
    this.mLayoutBottom = mLayoutBottom;
    this.mLayoutContainer = mLayoutContainer;
    this.mLayoutCover = mLayoutCover;
    this.mLayoutOrder = mLayoutOrder;
    this.mLayoutOrder01 = mLayoutOrder01;
    this.mLayoutOrder02 = mLayoutOrder02;
    this.mLayoutOrder03 = mLayoutOrder03;
    this.mLayoutOrder04 = mLayoutOrder04;
    this.mLayoutPrice = mLayoutPrice;
    this.mLayoutSale = mLayoutSale;
    this.mLayoutSearch = mLayoutSearch;
    this.mLayoutStyle = mLayoutStyle;
    this.mList = mList;
    this.mSeekbar = mSeekbar;
    this.mTvAge01 = mTvAge01;
    this.mTvAge02 = mTvAge02;
    this.mTvAge03 = mTvAge03;
    this.mTvAge04 = mTvAge04;
    this.mTvEnd = mTvEnd;
    this.mTvOrder01 = mTvOrder01;
    this.mTvOrder02 = mTvOrder02;
    this.mTvOrder03 = mTvOrder03;
    this.mTvOrder04 = mTvOrder04;
    this.mTvSearch = mTvSearch;
    this.mTvStart = mTvStart;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated views are added to root; with
   * false, root only supplies layout parameters and the caller attaches the returned root later.
   */
  @NonNull
  public static FilterRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only because the library maps R.layout.filter_right to a subclass of this
    // type. Every factory in this class uses that same layout id.
    return (FilterRightBinding)DataBindingUtil.inflate(inflater, R.layout.filter_right, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates a detached hierarchy with no parent. Layout parameters on the XML root are therefore
   * not resolved against a container until the caller adds the view somewhere.
   */
  @NonNull
  public static FilterRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FilterRightBinding)DataBindingUtil.inflate(inflater, R.layout.filter_right, null, false, bindingComponent);
  }

  /**
   * Wraps a hierarchy that is already inflated. The view must be the root of filter_right so that
   * the library can resolve the binding class from that layout.
   */
  @NonNull
  public static FilterRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterRightBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // This three-argument bind is the inherited ViewDataBinding method, not an overload of this
    // class. It looks up the binding for view by the layout id and runs the subclass constructor.
    return (FilterRightBinding)bind(bindingComponent, view, R.layout.filter_right);
  }
}
