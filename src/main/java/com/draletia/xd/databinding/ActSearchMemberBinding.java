/*
 * Provides inflate and bind factories for act_search_member and returns them as this type. The
 * layout exposes no views by id, so the class has no fields, and its constructor only forwards to
 * ViewDataBinding. Component-less overloads add DataBindingUtil.getDefaultComponent().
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
 * Data binding base for act_search_member, with the views its screen uses found by id.
 */
public abstract class ActSearchMemberBinding extends ViewDataBinding {
  /**
   * No view parameters, because the layout has no id-bearing views to expose.
   */
  protected ActSearchMemberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActSearchMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSearchMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false leave the returned root detached.
    return (ActSearchMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_search_member, null, false, component);
  }

  @NonNull
  public static ActSearchMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSearchMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActSearchMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_search_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActSearchMemberBinding bind(@NonNull View view) {
    // The view must be the root of an act_search_member tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSearchMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActSearchMemberBinding)bind(component, view, R.layout.act_search_member);
  }
}
