/*
 * Declares the two act_my_props views, llEmpty and recyleView, as public final fields and offers
 * static factories for that layout. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated partner. That partner calls
 * inflateInternal, or bind, with R.layout.act_my_props and casts the result. A subclass supplies
 * the two views through the protected constructor.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_my_props, with the views its screen uses found by id.
 */
public abstract class ActMyPropsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyleView;

  /**
   * The LinearLayout comes before the RecyclerView. The subclass must pass them in that order,
   * since each is stored by its position.
   */
  protected ActMyPropsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llEmpty, RecyclerView recyleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.recyleView = recyleView;
  }

  @NonNull
  public static ActMyPropsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMyPropsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root is returned unattached and the caller places it, for example as
    // the activity content.
    return (ActMyPropsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_my_props, null, false, component);
  }

  @NonNull
  public static ActMyPropsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMyPropsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the layout to root only when root is non-null. Otherwise the parent is
    // used only to inflate.
    return (ActMyPropsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_my_props, root, attachToRoot, component);
  }

  @NonNull
  public static ActMyPropsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMyPropsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an act_my_props layout.
    return (ActMyPropsBinding)bind(component, view, R.layout.act_my_props);
  }
}
