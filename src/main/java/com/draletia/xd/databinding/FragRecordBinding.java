/*
 * Gives typed access to a LinearLayout and a RecyclerView in frag_record, with static inflate and
 * bind factories. The short overloads add DataBindingUtil's default component and call the
 * deprecated overloads. Those overloads pass R.layout.frag_record to ViewDataBinding, which
 * returns the concrete subclass with both fields already set.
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
 * Data binding base for frag_record, with the views its screen uses found by id.
 */
public abstract class FragRecordBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayout, so the layout must use that class for llNoData, or the cast fails when
   * the binding is built.
   */
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recyleView;

  /**
   * The subclass passes llNoData and then recyleView, in the same order as these parameters.
   */
  protected FragRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llNoData, RecyclerView recyleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoData = llNoData;
    this.recyleView = recyleView;
  }

  @NonNull
  public static FragRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attach returns a root without a parent, whose XML layout params are
    // not applied.
    return (FragRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_record, null, false, component);
  }

  @NonNull
  public static FragRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent provides layout params, and it also takes the root as a child when attachToRoot
    // is true.
    return (FragRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class built here is chosen by the frag_record layout id, so the view should be
    // that layout's root.
    return (FragRecordBinding)bind(component, view, R.layout.frag_record);
  }
}
