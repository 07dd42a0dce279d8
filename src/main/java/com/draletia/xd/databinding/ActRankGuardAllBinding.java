/*
 * Abstract binding for act_rank_guard_all that exposes two ImageViews, two TextViews and a
 * ViewPager2 found by id. Its static inflate and bind methods forward to overloads that take a
 * component, passing DataBindingUtil's default one when none is given. Those overloads call into
 * ViewDataBinding with the act_rank_guard_all resource id and cast the result.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_rank_guard_all, with the views its screen uses found by id.
 */
public abstract class ActRankGuardAllBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The five views come from a subclass in field order and are held in final fields.
   */
  protected ActRankGuardAllBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivTip, TextView tvIn, TextView tvOut, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivTip = ivTip;
    this.tvIn = tvIn;
    this.tvOut = tvOut;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActRankGuardAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRankGuardAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a root view with no parent.
    return (ActRankGuardAllBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_rank_guard_all, null, false, component);
  }

  @NonNull
  public static ActRankGuardAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; the four-argument overload below applies root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRankGuardAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root.
    return (ActRankGuardAllBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_rank_guard_all, root, attachToRoot, component);
  }

  @NonNull
  public static ActRankGuardAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRankGuardAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from act_rank_guard_all.
    return (ActRankGuardAllBinding)bind(component, view, R.layout.act_rank_guard_all);
  }
}
