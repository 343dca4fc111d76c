/*
 * Gives typed access to the seven views of the popup_age layout, including a CrystalSeekbar and
 * two TextViews, and creates that access by inflating or by attaching. The inflate methods inflate
 * R.layout.popup_age through DataBindingUtil, into a parent or detached, and the bind methods wrap
 * an already inflated view. Overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(). The seven final fields are set once, in the protected
 * constructor, and the subclass supplies the root itself as mLayoutCover2.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;
import com.renvario.front.libs.seekbar.CrystalSeekbar;

public abstract class PopupAgeBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout mLayoutClose;
    @NonNull
    public final LinearLayout mLayoutCover;
    @NonNull
    public final RelativeLayout mLayoutCover2;
    @NonNull
    public final RelativeLayout mLayoutNext;
    /**
     * Typed as CrystalSeekbar, so a view of another class under this id fails the cast when the
     * binding is built.
     */
    @NonNull
    public final CrystalSeekbar mSeekbar;
    @NonNull
    public final TextView mTvAge;
    @NonNull
    public final TextView mTvAgeDes;

    /**
     * A subclass must pass the seven views in this parameter order. _localFieldCount sizes
     * ViewDataBinding's table of observed fields.
     */
    protected PopupAgeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout mLayoutClose, LinearLayout mLayoutCover, RelativeLayout mLayoutCover2,
        RelativeLayout mLayoutNext, CrystalSeekbar mSeekbar, TextView mTvAge, TextView mTvAgeDes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mLayoutClose = mLayoutClose;
        this.mLayoutCover = mLayoutCover;
        this.mLayoutCover2 = mLayoutCover2;
        this.mLayoutNext = mLayoutNext;
        this.mSeekbar = mSeekbar;
        this.mTvAge = mTvAge;
        this.mTvAgeDes = mTvAgeDes;
    }

    @NonNull
    public static PopupAgeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupAgeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true, the inflated views are added to root before binding. The cast
        // relies on DataBindingUtil picking the class registered for R.layout.popup_age.
        return (PopupAgeBinding)DataBindingUtil.<PopupAgeBinding>inflate(inflater, R.layout.popup_age, root, attachToRoot, component);
    }

    @NonNull
    public static PopupAgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The parent is null and attach is false, so the caller adds the returned root. Its
        // layout_ attributes have no parent to resolve against.
        return (PopupAgeBinding)DataBindingUtil.<PopupAgeBinding>inflate(inflater, R.layout.popup_age, null, false, component);
    }

    public static PopupAgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopupAgeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Returns a binding already stored on view if there is one. Otherwise view is mapped as
        // the root of R.layout.popup_age.
        return (PopupAgeBinding)bind(component, view, R.layout.popup_age);
    }
}
