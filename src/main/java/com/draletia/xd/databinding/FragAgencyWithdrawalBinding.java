/*
 * Abstract data binding base for a withdrawal layout that holds twenty-two child views as final
 * fields set once by the constructor: four image views, four linear layouts and fourteen text
 * views. Static inflate and bind methods create the binding through ViewDataBinding, which picks
 * the concrete subclass for the layout. Overloads without a component argument use
 * DataBindingUtil's default component, and the overloads taking an explicit component are
 * deprecated.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for frag_agency_withdrawal, with the views its screen uses found by id.
 */
public abstract class FragAgencyWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackcard;

  @NonNull
  public final ImageView ivCpf;

  @NonNull
  public final ImageView ivPayoneer;

  @NonNull
  public final ImageView ivPaypal;

  @NonNull
  public final LinearLayout llBackcard;

  @NonNull
  public final LinearLayout llCpf;

  @NonNull
  public final LinearLayout llPayonner;

  @NonNull
  public final LinearLayout llPaypal;

  @NonNull
  public final TextView tvApplyRecord;

  @NonNull
  public final TextView tvApplyedAbout;

  @NonNull
  public final TextView tvApplyedCoin;

  @NonNull
  public final TextView tvBandDef;

  @NonNull
  public final TextView tvCpfDef;

  @NonNull
  public final TextView tvCpfDes;

  @NonNull
  public final TextView tvHistoryAbout;

  @NonNull
  public final TextView tvHistoryCoin;

  @NonNull
  public final TextView tvPaymentSet;

  @NonNull
  public final TextView tvPayoneerDef;

  @NonNull
  public final TextView tvPaypalDef;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWithdrawCash;

  @NonNull
  public final TextView tvWithdrawRecord;

  /**
   * Views arrive by position, so the caller's argument order must match this list exactly. Because
   * fourteen parameters share the TextView type, a swapped pair still compiles and binds each
   * field to the wrong view.
   */
  protected FragAgencyWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBackcard, ImageView ivCpf, ImageView ivPayoneer, ImageView ivPaypal, LinearLayout llBackcard, LinearLayout llCpf, LinearLayout llPayonner, LinearLayout llPaypal, TextView tvApplyRecord, TextView tvApplyedAbout, TextView tvApplyedCoin, TextView tvBandDef, TextView tvCpfDef, TextView tvCpfDes, TextView tvHistoryAbout, TextView tvHistoryCoin, TextView tvPaymentSet, TextView tvPayoneerDef, TextView tvPaypalDef, TextView tvTips, TextView tvWithdrawCash, TextView tvWithdrawRecord) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackcard = ivBackcard;
    this.ivCpf = ivCpf;
    this.ivPayoneer = ivPayoneer;
    this.ivPaypal = ivPaypal;
    this.llBackcard = llBackcard;
    this.llCpf = llCpf;
    this.llPayonner = llPayonner;
    this.llPaypal = llPaypal;
    this.tvApplyRecord = tvApplyRecord;
    this.tvApplyedAbout = tvApplyedAbout;
    this.tvApplyedCoin = tvApplyedCoin;
    this.tvBandDef = tvBandDef;
    this.tvCpfDef = tvCpfDef;
    this.tvCpfDes = tvCpfDes;
    this.tvHistoryAbout = tvHistoryAbout;
    this.tvHistoryCoin = tvHistoryCoin;
    this.tvPaymentSet = tvPaymentSet;
    this.tvPayoneerDef = tvPayoneerDef;
    this.tvPaypalDef = tvPaypalDef;
    this.tvTips = tvTips;
    this.tvWithdrawCash = tvWithdrawCash;
    this.tvWithdrawRecord = tvWithdrawRecord;
  }

  @NonNull
  public static FragAgencyWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component, which is null unless one
    // was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragAgencyWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the result's root is detached. The cast relies on
    // inflateInternal returning the binding class mapped to this layout.
    return (FragAgencyWithdrawalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_agency_withdrawal, null, false, component);
  }

  @NonNull
  public static FragAgencyWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragAgencyWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Unlike the view binding classes, attaching to root is left to inflateInternal.
    return (FragAgencyWithdrawalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_agency_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static FragAgencyWithdrawalBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragAgencyWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static bind with this layout's id, so the binding mapper builds the
    // matching subclass over the existing view instead of inflating a new one.
    return (FragAgencyWithdrawalBinding)bind(component, view, R.layout.frag_agency_withdrawal);
  }
}
