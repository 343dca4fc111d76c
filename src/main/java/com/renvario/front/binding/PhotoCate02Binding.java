/*
 * Gives typed access to the three views of the photo_cate02 layout: a RecyclerView, a TextView and
 * the LinearLayout that the subclass takes from the root slot. The inflate methods inflate
 * R.layout.photo_cate02 through DataBindingUtil, into a parent or detached, and the bind methods
 * wrap a view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor sets the three final fields
 * once.
 */
package com.renvario.front.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.R;

public abstract class PhotoCate02Binding extends ViewDataBinding {
    @NonNull
    public final RecyclerView mList;
    @NonNull
    public final LinearLayout similarPhotoCate02Layout;
    @NonNull
    public final TextView similarPhotoCate02Tv01;

    /**
     * A subclass must pass the views in this order: list, layout, then text view. _localFieldCount
     * sizes ViewDataBinding's table of observed fields.
     */
    protected PhotoCate02Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RecyclerView mList, LinearLayout similarPhotoCate02Layout, TextView similarPhotoCate02Tv01) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mList = mList;
        this.similarPhotoCate02Layout = similarPhotoCate02Layout;
        this.similarPhotoCate02Tv01 = similarPhotoCate02Tv01;
    }

    @NonNull
    public static PhotoCate02Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotoCate02Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true, the inflated views are added to root before binding. The cast
        // relies on DataBindingUtil picking the class registered for R.layout.photo_cate02.
        return (PhotoCate02Binding)DataBindingUtil.<PhotoCate02Binding>inflate(inflater, R.layout.photo_cate02, root, attachToRoot, component);
    }

    @NonNull
    public static PhotoCate02Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotoCate02Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The parent is null and attach is false, so the caller adds the returned root. Its
        // layout_ attributes have no parent to resolve against.
        return (PhotoCate02Binding)DataBindingUtil.<PhotoCate02Binding>inflate(inflater, R.layout.photo_cate02, null, false, component);
    }

    public static PhotoCate02Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PhotoCate02Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Reuses a binding already stored on view. Otherwise view is mapped as the root of
        // R.layout.photo_cate02.
        return (PhotoCate02Binding)bind(component, view, R.layout.photo_cate02);
    }
}
