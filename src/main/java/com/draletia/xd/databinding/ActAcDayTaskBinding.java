/*
 * Holds typed references to the views of the act_ac_day_task layout and offers static ways to
 * create them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.act_ac_day_task, and every bind overload ends in the static ViewDataBinding bind with
 * the same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() in its place. A concrete subclass finds the views in the
 * inflated tree and hands them to the protected constructor, which stores each one once in a final
 * field. Callers read the fields after inflate or bind returns, and nothing here reassigns them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyjingfish.formattextview.FormatTextView;
import com.draletia.xd.R;
import com.draletia.xd.weight.appBar.XAppBarLayout;

import org.libpag.PAGView;

/**
 * Abstract, so instances reach callers only through the static inflate and bind methods below.
 * Field names follow the view ids shown in the subclass's id table, such as R.id.tv_faq giving
 * tvFaq, and are used exactly as spelled, recyleView included.
 */
public abstract class ActAcDayTaskBinding extends ViewDataBinding {
  @NonNull
  public final XAppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clDay;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivBoxBg;

  @NonNull
  public final ImageView ivDay1;

  @NonNull
  public final ImageView ivDay2;

  @NonNull
  public final ImageView ivDay3;

  @NonNull
  public final ImageView ivDay4;

  @NonNull
  public final ImageView ivDay5;

  @NonNull
  public final ImageView ivDay6;

  @NonNull
  public final ImageView ivDay7;

  @NonNull
  public final ImageView ivDayTip1;

  @NonNull
  public final ImageView ivGet;

  @NonNull
  public final ConstraintLayout llBg;

  @NonNull
  public final LinearLayout llBottomTip;

  @NonNull
  public final LinearLayout llDailyDay;

  @NonNull
  public final LinearLayout llGet;

  /**
   * Unlike the other fields, this one holds the layout's root view: the subclass fills it from
   * slot 0 of the bindings array, the slot that mapBindings reserves for the root.
   */
  @NonNull
  public final LinearLayout meetLayout;

  @NonNull
  public final PAGView pagBox;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final TextView tvDailyCoin;

  @NonNull
  public final FormatTextView tvDailyDay;

  @NonNull
  public final TextView tvDailyTask;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final FormatTextView tvTaskCoin;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextView viewMid;

  /**
   * Parameters arrive in the same order as the fields and each is assigned once. _localFieldCount
   * is the number of observable fields the superclass tracks; the subclass passes 0, so none are
   * tracked.
   */
  protected ActAcDayTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XAppBarLayout appBarLayout, ConstraintLayout clDay, ImageView ivBox, ImageView ivBoxBg,
      ImageView ivDay1, ImageView ivDay2, ImageView ivDay3, ImageView ivDay4, ImageView ivDay5,
      ImageView ivDay6, ImageView ivDay7, ImageView ivDayTip1, ImageView ivGet,
      ConstraintLayout llBg, LinearLayout llBottomTip, LinearLayout llDailyDay, LinearLayout llGet,
      LinearLayout meetLayout, PAGView pagBox, RecyclerView recyleView, TextView tvDailyCoin,
      FormatTextView tvDailyDay, TextView tvDailyTask, TextView tvFaq, TextView tvGet,
      FormatTextView tvTaskCoin, TextView tvTime, TextView tvUnlock, TextView viewMid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clDay = clDay;
    this.ivBox = ivBox;
    this.ivBoxBg = ivBoxBg;
    this.ivDay1 = ivDay1;
    this.ivDay2 = ivDay2;
    this.ivDay3 = ivDay3;
    this.ivDay4 = ivDay4;
    this.ivDay5 = ivDay5;
    this.ivDay6 = ivDay6;
    this.ivDay7 = ivDay7;
    this.ivDayTip1 = ivDayTip1;
    this.ivGet = ivGet;
    this.llBg = llBg;
    this.llBottomTip = llBottomTip;
    this.llDailyDay = llDailyDay;
    this.llGet = llGet;
    this.meetLayout = meetLayout;
    this.pagBox = pagBox;
    this.recyleView = recyleView;
    this.tvDailyCoin = tvDailyCoin;
    this.tvDailyDay = tvDailyDay;
    this.tvDailyTask = tvDailyTask;
    this.tvFaq = tvFaq;
    this.tvGet = tvGet;
    this.tvTaskCoin = tvTaskCoin;
    this.tvTime = tvTime;
    this.tvUnlock = tvUnlock;
    this.viewMid = viewMid;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters. A null root with false yields a detached view.
   */
  @NonNull
  public static ActAcDayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActAcDayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding built for it. The
    // component may be null, as the annotation allows.
    return ViewDataBinding.<ActAcDayTaskBinding>inflateInternal(inflater, R.layout.act_ac_day_task, root, attachToRoot, component);
  }

  /**
   * Gives a detached view: the overload it calls passes a null parent and attachToRoot false.
   */
  @NonNull
  public static ActAcDayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActAcDayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActAcDayTaskBinding>inflateInternal(inflater, R.layout.act_ac_day_task, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout rather than inflating a new one. The
   * default component is filled in.
   */
  @NonNull
  public static ActAcDayTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActAcDayTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.act_ac_day_task makes the library build this layout's binding over the
    // given view. The cast narrows the result to this type.
    return (ActAcDayTaskBinding)bind(component, view, R.layout.act_ac_day_task);
  }
}
