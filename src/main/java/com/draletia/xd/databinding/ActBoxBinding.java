/*
 * Exposes the 43 id'd views of the act_box layout as public final fields and supplies static
 * factories that inflate act_box or bind to a view already inflated from it. The views span
 * scrolling, list, progress, timer and PAG animation widgets. The constructor assigns each
 * parameter to the field of the same name in declaration order. Factories without a component
 * delegate with DataBindingUtil.getDefaultComponent(), and all of them route through the library's
 * inflateInternal or bind with R.layout.act_box.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.xd.R;
import com.draletia.xd.weight.AutoPollRecyclerView;
import com.draletia.xd.weight.appBar.XAppBarLayout;

import org.libpag.PAGView;

public abstract class ActBoxBinding extends ViewDataBinding {
  @NonNull
  public final XAppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * A TextView, unlike clParent and clTop, which are ConstraintLayouts.
   */
  @NonNull
  public final TextView clTopKa;

  @NonNull
  public final ImageView ivBag;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivRewardBig;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llClock;

  /**
   * llMore and llOne are ConstraintLayouts, not LinearLayouts like the other ll fields.
   */
  @NonNull
  public final ConstraintLayout llMore;

  @NonNull
  public final ConstraintLayout llOne;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final NestedScrollView ns;

  /**
   * PAGView comes from the libpag library, which plays PAG animation files; pagBoxOpen and
   * pagHunting share this type.
   */
  @NonNull
  public final PAGView pagBg;

  /**
   * Typed ImageView, not PAGView, so PAG playback methods are not available through this field.
   */
  @NonNull
  public final ImageView pagBox;

  @NonNull
  public final PAGView pagBoxOpen;

  @NonNull
  public final PAGView pagHunting;

  @NonNull
  public final ProgressBar progress1;

  @NonNull
  public final ProgressBar progress2;

  /**
   * AutoPollRecyclerView is the app's own widget in com.draletia.xd.weight; rvReward below is a
   * plain RecyclerView.
   */
  @NonNull
  public final AutoPollRecyclerView recyleView;

  @NonNull
  public final RecyclerView rvReward;

  /**
   * Typed as plain View, so only View members such as visibility and layout params are reachable.
   */
  @NonNull
  public final View space1;

  @NonNull
  public final View space2;

  @NonNull
  public final View space3;

  @NonNull
  public final View space4;

  /**
   * A Chronometer, though it carries the tv prefix; Chronometer extends TextView, so text methods
   * still apply.
   */
  @NonNull
  public final Chronometer tvClock;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMoreDiamond;

  @NonNull
  public final TextView tvOneDiamond;

  @NonNull
  public final TextView tvProgress1;

  @NonNull
  public final TextView tvProgress2;

  @NonNull
  public final TextView tvRewardBig;

  @NonNull
  public final TextView tvRule;

  /**
   * Parameters follow the field declaration order, and a subclass must pass its mapped views in
   * exactly this order. Neighbours of the same type, such as the four View spaces or the two
   * ProgressBars, would be swapped without a compile error.
   */
  protected ActBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XAppBarLayout appBarLayout, ConstraintLayout clParent, ConstraintLayout clTop,
      TextView clTopKa, ImageView ivBag, ImageView ivBg, ImageView ivIcon1, ImageView ivIcon2,
      ImageView ivMore, ImageView ivOne, ImageView ivRewardBig, LinearLayout llBottom,
      LinearLayout llClock, ConstraintLayout llMore, ConstraintLayout llOne, LinearLayout llOpen,
      LinearLayout llTask, LinearLayout llTime, NestedScrollView ns, PAGView pagBg, ImageView pagBox,
      PAGView pagBoxOpen, PAGView pagHunting, ProgressBar progress1, ProgressBar progress2,
      AutoPollRecyclerView recyleView, RecyclerView rvReward, View space1, View space2, View space3,
      View space4, Chronometer tvClock, TextView tvDay, TextView tvDiamond, TextView tvHistory,
      TextView tvHour, TextView tvMin, TextView tvMoreDiamond, TextView tvOneDiamond,
      TextView tvProgress1, TextView tvProgress2, TextView tvRewardBig, TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clParent = clParent;
    this.clTop = clTop;
    this.clTopKa = clTopKa;
    this.ivBag = ivBag;
    this.ivBg = ivBg;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivMore = ivMore;
    this.ivOne = ivOne;
    this.ivRewardBig = ivRewardBig;
    this.llBottom = llBottom;
    this.llClock = llClock;
    this.llMore = llMore;
    this.llOne = llOne;
    this.llOpen = llOpen;
    this.llTask = llTask;
    this.llTime = llTime;
    this.ns = ns;
    this.pagBg = pagBg;
    this.pagBox = pagBox;
    this.pagBoxOpen = pagBoxOpen;
    this.pagHunting = pagHunting;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.recyleView = recyleView;
    this.rvReward = rvReward;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.space4 = space4;
    this.tvClock = tvClock;
    this.tvDay = tvDay;
    this.tvDiamond = tvDiamond;
    this.tvHistory = tvHistory;
    this.tvHour = tvHour;
    this.tvMin = tvMin;
    this.tvMoreDiamond = tvMoreDiamond;
    this.tvOneDiamond = tvOneDiamond;
    this.tvProgress1 = tvProgress1;
    this.tvProgress2 = tvProgress2;
    this.tvRewardBig = tvRewardBig;
    this.tvRule = tvRule;
  }

  @NonNull
  public static ActBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot true and a non-null root the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument is typed Object and passed straight to inflateInternal.
    return ViewDataBinding.<ActBoxBinding>inflateInternal(inflater, R.layout.act_box, root, attachToRoot, component);
  }

  @NonNull
  public static ActBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ActBoxBinding>inflateInternal(inflater, R.layout.act_box, null, false, component);
  }

  public static ActBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to ActBoxBinding relies on the view coming from act_box.
    return (ActBoxBinding)bind(component, view, R.layout.act_box);
  }
}
