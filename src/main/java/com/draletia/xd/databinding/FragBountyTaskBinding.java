/*
 * Abstract data binding base for frag_bounty_task, holding a RecyclerView and a TextView set by
 * the constructor. The static inflate and bind methods create the binding through ViewDataBinding.
 * Those without a component argument use DataBindingUtil's default component.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for frag_bounty_task, with the views its screen uses found by id.
 */
public abstract class FragBountyTaskBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final TextView tvAllReward;

  /**
   * The RecyclerView comes first and the TextView second, and the subclass passes them in that
   * order.
   */
  protected FragBountyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyleView, TextView tvAllReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyleView = recyleView;
    this.tvAllReward = tvAllReward;
  }

  @NonNull
  public static FragBountyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragBountyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, returning a detached root.
    return (FragBountyTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_bounty_task, null, false, component);
  }

  @NonNull
  public static FragBountyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragBountyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through to inflateInternal.
    return (FragBountyTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_bounty_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragBountyTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragBountyTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating; the cast assumes the mapper pairs this
    // layout id with this class.
    return (FragBountyTaskBinding)bind(component, view, R.layout.frag_bounty_task);
  }
}
