/*
 * Gives act_launch a binding type with no view fields, offering only the static factories and the
 * base constructor. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated partner. That partner calls
 * inflateInternal, or bind, with R.layout.act_launch and casts the result to this type.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_launch, with the views its screen uses found by id.
 */
public abstract class ActLaunchBinding extends ViewDataBinding {
  /**
   * No views are taken because the layout exposes no ids. Only the binding component, root and
   * observed field count reach ViewDataBinding.
   */
  protected ActLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller attaches.
    return (ActLaunchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_launch, null, false, component);
  }

  @NonNull
  public static ActLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null for the inflated layout to be added to it.
    return (ActLaunchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_launch, root, attachToRoot, component);
  }

  @NonNull
  public static ActLaunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActLaunchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an act_launch layout.
    return (ActLaunchBinding)bind(component, view, R.layout.act_launch);
  }
}
