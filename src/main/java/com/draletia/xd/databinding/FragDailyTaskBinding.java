/*
 * Holds final references to the fourteen views of the frag_daily_task layout, among them
 * SVGAImageView animation views, a TextProgressBar and a RecyclerView, and provides static
 * factories that inflate or bind that layout. The overloads without a component insert
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which call the
 * ViewDataBinding base with R.layout.frag_daily_task. The protected constructor is the only place
 * the fields are set, so a subclass such as FragDailyTaskBindingImpl supplies every view at
 * construction, and callers read them without null checks.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.xd.R;
import com.draletia.xd.weight.TextProgressBar;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class FragDailyTaskBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardUnlock;

  /**
   * giftOpenTreasure and giftTodayCompelete share the SVGAImageView type, so a swap between them
   * would not be caught by the compiler.
   */
  @NonNull
  public final SVGAImageView giftOpenTreasure;

  @NonNull
  public final SVGAImageView giftTodayCompelete;

  @NonNull
  public final ImageView iv7DayTip;

  @NonNull
  public final LinearLayout llBg;

  /**
   * llProgress is declared as a ConstraintLayout, so code that casts it to another layout type
   * fails at run time.
   */
  @NonNull
  public final ConstraintLayout llProgress;

  /**
   * The list view is exposed as a plain RecyclerView. Adapter and layout manager are left for the
   * caller to set.
   */
  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final TextView tvCompleteDay;

  @NonNull
  public final TextView tvDailyTask;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvTaskCoins;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextProgressBar tvpb;

  /**
   * The parameters are ordered alphabetically by field name. Ten of them share a type with
   * another, for example the six TextViews, so argument order is the only thing tying each view to
   * its field.
   */
  protected FragDailyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardUnlock, SVGAImageView giftOpenTreasure, SVGAImageView giftTodayCompelete,
      ImageView iv7DayTip, LinearLayout llBg, ConstraintLayout llProgress,
      RecyclerView recyleView, TextView tvCompleteDay, TextView tvDailyTask, TextView tvFaq,
      TextView tvTaskCoins, TextView tvTime, TextView tvUnlock, TextProgressBar tvpb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardUnlock = cardUnlock;
    this.giftOpenTreasure = giftOpenTreasure;
    this.giftTodayCompelete = giftTodayCompelete;
    this.iv7DayTip = iv7DayTip;
    this.llBg = llBg;
    this.llProgress = llProgress;
    this.recyleView = recyleView;
    this.tvCompleteDay = tvCompleteDay;
    this.tvDailyTask = tvDailyTask;
    this.tvFaq = tvFaq;
    this.tvTaskCoins = tvTaskCoins;
    this.tvTime = tvTime;
    this.tvUnlock = tvUnlock;
    this.tvpb = tvpb;
  }

  @NonNull
  public static FragDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the one below behave the same
    // when no component has been configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only provides layout parameters. With
    // true, the inflated tree is also added to it.
    return ViewDataBinding.<FragDailyTaskBinding>inflateInternal(inflater, R.layout.frag_daily_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller gets a detached view and must add it
    // to a container itself.
    return ViewDataBinding.<FragDailyTaskBinding>inflateInternal(inflater, R.layout.frag_daily_task, null, false, component);
  }

  public static FragDailyTaskBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragDailyTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout to expect. The cast then narrows the result
    // to this binding type.
    return (FragDailyTaskBinding)bind(component, view, R.layout.frag_daily_task);
  }
}
