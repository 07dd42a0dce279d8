/*
 * Abstract data binding base for the frag_billing layout, holding eight child views each set once
 * in the constructor: two plain View fields, a RecyclerView, three linear layouts and two text
 * views. The static inflate and bind methods go through ViewDataBinding, which supplies the
 * concrete subclass. Methods without a component argument fill in DataBindingUtil's default
 * component.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for frag_billing, with the views its screen uses found by id.
 */
public abstract class FragBillingBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View lineSignIn;

  @NonNull
  public final View lineTask;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llSignIn;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvTask;

  /**
   * Arguments map to fields by position, and the three LinearLayout or two TextView parameters can
   * be swapped without a compile error.
   */
  protected FragBillingBinding(Object _bindingComponent, View _root, int _localFieldCount, View lineSignIn, View lineTask, LinearLayout llNoData, LinearLayout llSignIn, LinearLayout llTask, RecyclerView recyleView, TextView tvSignIn, TextView tvTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineSignIn = lineSignIn;
    this.lineTask = lineTask;
    this.llNoData = llNoData;
    this.llSignIn = llSignIn;
    this.llTask = llTask;
    this.recyleView = recyleView;
    this.tvSignIn = tvSignIn;
    this.tvTask = tvTask;
  }

  @NonNull
  public static FragBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragBillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent; the cast relies on the mapper returning this layout's
    // subclass.
    return (FragBillingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_billing, null, false, component);
  }

  @NonNull
  public static FragBillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragBillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaching to root, if requested, is done by inflateInternal.
    return (FragBillingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_billing, root, attachToRoot, component);
  }

  @NonNull
  public static FragBillingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragBillingBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an existing view instead of inflating a new one.
    return (FragBillingBinding)bind(component, view, R.layout.frag_billing);
  }
}
