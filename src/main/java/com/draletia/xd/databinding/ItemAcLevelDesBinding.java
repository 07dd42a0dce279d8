/*
 * Abstract data-binding type for the layout item_ac_level_des. It holds eight view references that
 * a generated subclass passes to the protected constructor. The inflate and bind overloads without
 * a component supply DataBindingUtil.getDefaultComponent() and pass on to the ones that take a
 * component. Those inflate or bind R.layout.item_ac_level_des and cast the result, which the
 * data-binding mapper creates for that layout id.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.netease.nim.uikit.business.team.ui.RoundImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for item_ac_level_des, with the views its screen uses found by id.
 */
public abstract class ItemAcLevelDesBinding extends ViewDataBinding {
  /**
   * A RoundImageView from the NIM UI kit, not a plain ImageView.
   */
  @NonNull
  public final RoundImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed ImageView; any code using llInfo works with it as an image.
   */
  @NonNull
  public final ImageView llInfo;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2Left;

  @NonNull
  public final TextView tvTip2Right;

  @NonNull
  public final TextView tvVip;

  /**
   * The view arguments must come in the order the subclass finds them; _localFieldCount passes
   * through to ViewDataBinding unchanged.
   */
  protected ItemAcLevelDesBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView ivBg, ImageView ivIcon, ImageView llInfo, TextView tvLock, TextView tvTip1, TextView tvTip2Left, TextView tvTip2Right, TextView tvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.llInfo = llInfo;
    this.tvLock = tvLock;
    this.tvTip1 = tvTip1;
    this.tvTip2Left = tvTip2Left;
    this.tvTip2Right = tvTip2Right;
    this.tvVip = tvVip;
  }

  @NonNull
  public static ItemAcLevelDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAcLevelDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the root gets no layout parameters until a caller adds it
    // somewhere.
    return (ItemAcLevelDesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ac_level_des, null, false, component);
  }

  @NonNull
  public static ItemAcLevelDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAcLevelDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the mapper returning an ItemAcLevelDesBinding for this layout id.
    return (ItemAcLevelDesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ac_level_des, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAcLevelDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAcLevelDesBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_ac_level_des layout, since the result is cast to this type.
    return (ItemAcLevelDesBinding)bind(component, view, R.layout.item_ac_level_des);
  }
}
