package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for item_rank_caifu_top, with the views its screen uses found by id.
 */
public abstract class ItemRankCaifuTopBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLvTop;

  @NonNull
  public final ImageView ivCaifuTop;

  @NonNull
  public final ImageView ivIconTop;

  @NonNull
  public final ImageView ivLvTop;

  @NonNull
  public final ImageView ivPopularTop;

  @NonNull
  public final ImageView ivVipTop;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvCaifuTop;

  @NonNull
  public final TextView tvLvTop;

  @NonNull
  public final TextView tvNameTop;

  protected ItemRankCaifuTopBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flLvTop, ImageView ivCaifuTop, ImageView ivIconTop, ImageView ivLvTop, ImageView ivPopularTop, ImageView ivVipTop, LinearLayout llView, TextView tvCaifuTop, TextView tvLvTop, TextView tvNameTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLvTop = flLvTop;
    this.ivCaifuTop = ivCaifuTop;
    this.ivIconTop = ivIconTop;
    this.ivLvTop = ivLvTop;
    this.ivPopularTop = ivPopularTop;
    this.ivVipTop = ivVipTop;
    this.llView = llView;
    this.tvCaifuTop = tvCaifuTop;
    this.tvLvTop = tvLvTop;
    this.tvNameTop = tvNameTop;
  }

  @NonNull
  public static ItemRankCaifuTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankCaifuTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemRankCaifuTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rank_caifu_top, null, false, component);
  }

  @NonNull
  public static ItemRankCaifuTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankCaifuTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemRankCaifuTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rank_caifu_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankCaifuTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankCaifuTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRankCaifuTopBinding)bind(component, view, R.layout.item_rank_caifu_top);
  }
}
