/*
 * Declares the typed views of the act_ac_bounty_task layout, including meetLayout, a task
 * RecyclerView and three TextViews, with static factories for the binding. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with R.layout.act_ac_bounty_task, and every bind
 * overload passes that id to ViewDataBinding's bind. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(), and the returned object is cast to this abstract class.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.xd.R;
import com.draletia.xd.weight.appBar.XAppBarLayout;

public abstract class ActAcBountyTaskBinding extends ViewDataBinding {
  @NonNull
  public final XAppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout flTotalCoin;

  @NonNull
  public final LinearLayout meetLayout;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalAbout;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Receives the seven views in declaration order and stores them in final fields; the base
   * constructor gets the component, the root and the local field count first.
   */
  protected ActAcBountyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XAppBarLayout appBarLayout, LinearLayout flTotalCoin, LinearLayout meetLayout,
      RecyclerView rvTask, TextView tvTime, TextView tvTotalAbout, TextView tvTotalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.flTotalCoin = flTotalCoin;
    this.meetLayout = meetLayout;
    this.rvTask = rvTask;
    this.tvTime = tvTime;
    this.tvTotalAbout = tvTotalAbout;
    this.tvTotalMoney = tvTotalMoney;
  }

  @NonNull
  public static ActAcBountyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that fills in the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAcBountyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, so placing the returned root is left to the caller.
    return (ActAcBountyTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_ac_bounty_task, null, false, component);
  }

  @NonNull
  public static ActAcBountyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAcBountyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActAcBountyTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_ac_bounty_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActAcBountyTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAcBountyTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding that ViewDataBinding resolves for this layout id.
    return (ActAcBountyTaskBinding)bind(component, view, R.layout.act_ac_bounty_task);
  }
}
