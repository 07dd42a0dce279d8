/*
 * Declares the data-binding base for layout_rank_top: three RoundImageViews, an ImageView, two
 * TextViews and three nested ItemRankCaifuTopBinding objects for its included layouts. Its static
 * factories inflate or bind through ViewDataBinding, which returns an instance of the implementing
 * subclass that fills these fields from mapped views. Overloads without a component use
 * DataBindingUtil's default component, while the component-taking overloads are deprecated.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;
import com.netease.nim.uikit.business.team.ui.RoundImageView;

public abstract class LayoutRankTopBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivHeadTop1;

  @NonNull
  public final RoundImageView ivHeadTop2;

  @NonNull
  public final RoundImageView ivHeadTop3;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final TextView tvMidBg;

  @NonNull
  public final TextView tvTip1;

  /**
   * Nested bindings for the included layouts, kept so their own views and state can be reached
   * from this binding.
   */
  @NonNull
  public final ItemRankCaifuTopBinding viewTop1;

  @NonNull
  public final ItemRankCaifuTopBinding viewTop2;

  @NonNull
  public final ItemRankCaifuTopBinding viewTop3;

  /**
   * _localFieldCount is the number of observed slots the base class allocates; the implementation
   * passes 3, one per nested binding.
   */
  protected LayoutRankTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivHeadTop1, RoundImageView ivHeadTop2, RoundImageView ivHeadTop3,
      ImageView ivTopBg, TextView tvMidBg, TextView tvTip1, ItemRankCaifuTopBinding viewTop1,
      ItemRankCaifuTopBinding viewTop2, ItemRankCaifuTopBinding viewTop3) {
    // The base class must be constructed before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadTop1 = ivHeadTop1;
    this.ivHeadTop2 = ivHeadTop2;
    this.ivHeadTop3 = ivHeadTop3;
    this.ivTopBg = ivTopBg;
    this.tvMidBg = tvMidBg;
    this.tvTip1 = tvTip1;
    this.viewTop1 = viewTop1;
    this.viewTop2 = viewTop2;
    this.viewTop3 = viewTop3;
  }

  @NonNull
  public static LayoutRankTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRankTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_rank_top and returns the binding created for it;
    // attachToRoot is passed through to the inflater.
    return ViewDataBinding.<LayoutRankTopBinding>inflateInternal(inflater, R.layout.layout_rank_top, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRankTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRankTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root has no container layout params.
    return ViewDataBinding.<LayoutRankTopBinding>inflateInternal(inflater, R.layout.layout_rank_top, null, false, component);
  }

  public static LayoutRankTopBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRankTopBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind selects the binding class registered for layout_rank_top; the cast
    // fails if the view's layout maps to another binding.
    return (LayoutRankTopBinding)bind(component, view, R.layout.layout_rank_top);
  }
}
