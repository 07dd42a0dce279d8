/*
 * Holds the views of the frag_sing_in layout as public final fields and offers static ways to get
 * a binding for it. The inflate overloads build a new view tree, and the bind overloads wrap a
 * tree that already exists. Each overload without a component argument forwards to its deprecated
 * twin with DataBindingUtil's default component, and the twin calls ViewDataBinding with
 * R.layout.frag_sing_in and casts the result. A concrete subclass fills the fields through the
 * protected constructor.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for frag_sing_in, with the views its screen uses found by id.
 */
public abstract class FragSingInBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVipLock;

  @NonNull
  public final ImageView ivDailyTask;

  @NonNull
  public final ImageView ivDailyTaskBg;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivSingIn;

  @NonNull
  public final ImageView ivTodaysingImg;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final TextView tvAllOpen;

  @NonNull
  public final TextView tvRoule;

  @NonNull
  public final TextView tvTodaysingDiamond;

  @NonNull
  public final TextView tvTodaysingNum;

  /**
   * Gives the viewSelect part of the screen as its own ItemSingInBinding, so its inner views are
   * reached through that object rather than by id here.
   */
  @NonNull
  public final ItemSingInBinding viewSelect;

  /**
   * Copies each view argument into the field of the same name. _localFieldCount is handed to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected FragSingInBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clVipLock, ImageView ivDailyTask, ImageView ivDailyTaskBg, ImageView ivLock, ImageView ivSingIn, ImageView ivTodaysingImg, RecyclerView recyleView, TextView tvAllOpen, TextView tvRoule, TextView tvTodaysingDiamond, TextView tvTodaysingNum, ItemSingInBinding viewSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVipLock = clVipLock;
    this.ivDailyTask = ivDailyTask;
    this.ivDailyTaskBg = ivDailyTaskBg;
    this.ivLock = ivLock;
    this.ivSingIn = ivSingIn;
    this.ivTodaysingImg = ivTodaysingImg;
    this.recyleView = recyleView;
    this.tvAllOpen = tvAllOpen;
    this.tvRoule = tvRoule;
    this.tvTodaysingDiamond = tvTodaysingDiamond;
    this.tvTodaysingNum = tvTodaysingNum;
    this.viewSelect = viewSelect;
  }

  /**
   * Passes no parent and attachToRoot false, so the returned root view is not in any container
   * until the caller adds it.
   */
  @NonNull
  public static FragSingInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragSingInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragSingInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_sing_in, null, false, component);
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters for the top view.
   */
  @NonNull
  public static FragSingInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragSingInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragSingInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_sing_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragSingInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragSingInBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragSingInBinding)bind(component, view, R.layout.frag_sing_in);
  }
}
