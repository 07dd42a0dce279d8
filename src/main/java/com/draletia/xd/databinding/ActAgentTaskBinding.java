/*
 * Declares the typed view fields of the agent task layout and the static factories that inflate it
 * or bind it. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.act_agent_task, which builds the concrete binding whose constructor fills these final
 * fields once. The short overloads pass DataBindingUtil's default component, and the deprecated
 * ones take the component explicitly.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.flyjingfish.formattextview.FormatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_agent_task, with the views its screen uses found by id.
 */
public abstract class ActAgentTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTip1;

  @NonNull
  public final ImageView ivTip2;

  @NonNull
  public final TextView tvAbout1l;

  @NonNull
  public final TextView tvAbout1r;

  @NonNull
  public final TextView tvAbout2r;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvMid1;

  @NonNull
  public final TextView tvMid2;

  @NonNull
  public final TextView tvMoney1l;

  @NonNull
  public final TextView tvMoney1r;

  @NonNull
  public final TextView tvMoney2l;

  @NonNull
  public final TextView tvMoney2r;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Declared as FormatTextView, so the view at this id must be that widget type; a plain TextView
   * there fails the cast when the concrete binding is built.
   */
  @NonNull
  public final FormatTextView tvTitle2;

  @NonNull
  public final TextView tvTotalAbout;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Assigns each view once. The parameter order must match the order in which the concrete
   * constructor casts its slots: a swap between two adjacent TextView parameters would still
   * compile, yet wire the wrong view.
   */
  protected ActAgentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTip1, ImageView ivTip2, TextView tvAbout1l, TextView tvAbout1r, TextView tvAbout2r, TextView tvDes1, TextView tvDes2, TextView tvMid1, TextView tvMid2, TextView tvMoney1l, TextView tvMoney1r, TextView tvMoney2l, TextView tvMoney2r, TextView tvTitle1, FormatTextView tvTitle2, TextView tvTotalAbout, TextView tvTotalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTip1 = ivTip1;
    this.ivTip2 = ivTip2;
    this.tvAbout1l = tvAbout1l;
    this.tvAbout1r = tvAbout1r;
    this.tvAbout2r = tvAbout2r;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvMid1 = tvMid1;
    this.tvMid2 = tvMid2;
    this.tvMoney1l = tvMoney1l;
    this.tvMoney1r = tvMoney1r;
    this.tvMoney2l = tvMoney2l;
    this.tvMoney2r = tvMoney2r;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTotalAbout = tvTotalAbout;
    this.tvTotalMoney = tvTotalMoney;
  }

  @NonNull
  public static ActAgentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAgentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached, so the caller adds
    // it to a window or container itself.
    return (ActAgentTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_agent_task, null, false, component);
  }

  @NonNull
  public static ActAgentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAgentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root at once; with false, root only
    // supplies layout parameters.
    return (ActAgentTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_agent_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActAgentTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAgentTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from act_agent_task rather than inflating a new one, building
    // the binding over that existing tree.
    return (ActAgentTaskBinding)bind(component, view, R.layout.act_agent_task);
  }
}
