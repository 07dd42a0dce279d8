/*
 * Base binding for the frag_treasure_box layout. It names no child views, so a binding only gives
 * access to the root and the usual lifecycle of ViewDataBinding. Static inflate overloads build a
 * new tree, and bind overloads wrap an existing one. Those without a component use
 * DataBindingUtil's default component and forward to the deprecated forms, which call
 * ViewDataBinding with R.layout.frag_treasure_box and cast the result.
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
 * Data binding base for frag_treasure_box, with the views its screen uses found by id.
 */
public abstract class FragTreasureBoxBinding extends ViewDataBinding {
  /**
   * Takes no views, only what ViewDataBinding itself needs.
   */
  protected FragTreasureBoxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the root view.
   */
  @NonNull
  public static FragTreasureBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragTreasureBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragTreasureBoxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_treasure_box, null, false, component);
  }

  @NonNull
  public static FragTreasureBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragTreasureBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragTreasureBoxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_treasure_box, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from frag_treasure_box.
   */
  @NonNull
  public static FragTreasureBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragTreasureBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragTreasureBoxBinding)bind(component, view, R.layout.frag_treasure_box);
  }
}
