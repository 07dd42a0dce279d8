/*
 * Gives typed access to two RecyclerViews and a plain View in frag_rank_guard_out, with static
 * factories that inflate the layout or bind an existing view. The overloads without a component
 * add DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * give the layout id to ViewDataBinding, which returns the concrete subclass with the three fields
 * set.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for frag_rank_guard_out, with the views its screen uses found by id.
 */
public abstract class FragRankGuardOutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGuard;

  @NonNull
  public final RecyclerView rvTop;

  /**
   * Held only as View, so any widget class the layout uses for topEmpty fits, and callers can
   * change its visibility without a cast.
   */
  @NonNull
  public final View topEmpty;

  /**
   * The subclass passes the views from slots 1, 2 and 3 in this order; rvGuard and rvTop share a
   * type, so swapping them would still compile.
   */
  protected FragRankGuardOutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvGuard, RecyclerView rvTop, View topEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGuard = rvGuard;
    this.rvTop = rvTop;
    this.topEmpty = topEmpty;
  }

  @NonNull
  public static FragRankGuardOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragRankGuardOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is returned without a parent, and the caller attaches it.
    return (FragRankGuardOutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_rank_guard_out, null, false, component);
  }

  @NonNull
  public static FragRankGuardOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragRankGuardOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent passed here supplies layout params, and the root is added to it only when
    // attachToRoot is true.
    return (FragRankGuardOutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_rank_guard_out, root, attachToRoot, component);
  }

  @NonNull
  public static FragRankGuardOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragRankGuardOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, decides the binding class, so the view must come from
    // frag_rank_guard_out.
    return (FragRankGuardOutBinding)bind(component, view, R.layout.frag_rank_guard_out);
  }
}
