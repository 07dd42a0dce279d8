/*
 * Supplies final, typed references to thirteen views of the frag_game layout, including a
 * ProgressBar, a RecyclerView and two view classes from com.draletia.xd.weight, along with static
 * factories that build the binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.frag_game. bind instead wraps a view that was already inflated from that layout.
 * The views arrive from the concrete subclass through the protected constructor and are each
 * stored once.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.xd.R;
import com.draletia.xd.weight.NoticeLayout;
import com.draletia.xd.weight.TUnreadNotifyLayout;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public abstract class FragGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddCoin;

  @NonNull
  public final ImageView ivAddDiamon;

  @NonNull
  public final HeadImageView ivHead;

  @NonNull
  public final TextView ivRanking;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ConstraintLayout mainTopLayout;

  @NonNull
  public final ProgressBar pbLevel;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDiamon;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TUnreadNotifyLayout tvUserBountyNumber;

  @NonNull
  public final NoticeLayout viewNotify;

  /**
   * Parameters are positional, and several share the ImageView or TextView type, so a reordered
   * call still compiles but fills the wrong fields.
   */
  protected FragGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddCoin, ImageView ivAddDiamon, HeadImageView ivHead, TextView ivRanking,
      ImageView ivStart, ConstraintLayout mainTopLayout, ProgressBar pbLevel,
      RecyclerView recyleView, TextView tvCoin, TextView tvDiamon, TextView tvStart,
      TUnreadNotifyLayout tvUserBountyNumber, NoticeLayout viewNotify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddCoin = ivAddCoin;
    this.ivAddDiamon = ivAddDiamon;
    this.ivHead = ivHead;
    this.ivRanking = ivRanking;
    this.ivStart = ivStart;
    this.mainTopLayout = mainTopLayout;
    this.pbLevel = pbLevel;
    this.recyleView = recyleView;
    this.tvCoin = tvCoin;
    this.tvDiamon = tvDiamon;
    this.tvStart = tvStart;
    this.tvUserBountyNumber = tvUserBountyNumber;
    this.viewNotify = viewNotify;
  }

  @NonNull
  public static FragGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds DataBindingUtil's default component; root lends layout parameters and receives the view
    // only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that every non-deprecated inflate path still reaches.
    return ViewDataBinding.<FragGameBinding>inflateInternal(inflater, R.layout.frag_game, root, attachToRoot, component);
  }

  @NonNull
  public static FragGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the view comes back detached.
    return ViewDataBinding.<FragGameBinding>inflateInternal(inflater, R.layout.frag_game, null, false, component);
  }

  public static FragGameBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view using R.layout.frag_game; the cast assumes the view
    // came from that layout.
    return (FragGameBinding)bind(component, view, R.layout.frag_game);
  }
}
