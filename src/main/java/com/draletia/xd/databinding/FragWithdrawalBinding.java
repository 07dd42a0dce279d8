/*
 * Abstract data-binding type for the frag_withdrawal layout, exposing its 32 id-bearing views as
 * final public fields. Instances come from the static inflate and bind methods, which hand the
 * layout id to ViewDataBinding; that base class builds the generated subclass, which fills these
 * fields through the protected constructor. The overloads without a component argument pass
 * DataBindingUtil's default component and otherwise behave like the deprecated overloads they
 * call. Callers read the fields directly after inflation; no variables are declared here.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;
import com.netease.nim.uikit.business.team.ui.RoundImageView;

public abstract class FragWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final RoundImageView ivAgencyHeader;

  @NonNull
  public final ImageView ivAgencySelect;

  @NonNull
  public final ImageView ivBackcard;

  @NonNull
  public final ImageView ivCpf;

  @NonNull
  public final ImageView ivPayoneer;

  @NonNull
  public final ImageView ivPaypal;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llAcContent;

  @NonNull
  public final LinearLayout llAgencyContent;

  @NonNull
  public final LinearLayout llBackcard;

  @NonNull
  public final LinearLayout llCpf;

  /**
   * Unlike the other ll fields, this one is a ConstraintLayout, so code that treats it as a
   * LinearLayout will not compile.
   */
  @NonNull
  public final ConstraintLayout llMethodContent;

  /**
   * The spelling differs from ivPayoneer and tvPayoneerDef; callers must use this exact name.
   */
  @NonNull
  public final LinearLayout llPayonner;

  @NonNull
  public final LinearLayout llPaypal;

  /**
   * A SwitchCompat; read its checked state directly, since no binding variable mirrors it.
   */
  @NonNull
  public final SwitchCompat scWithdrawalAgent;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAgencyId;

  @NonNull
  public final TextView tvAgencyName;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceTip;

  @NonNull
  public final TextView tvBandDef;

  @NonNull
  public final TextView tvByAgent;

  @NonNull
  public final TextView tvCpfDef;

  @NonNull
  public final TextView tvCpfDes;

  @NonNull
  public final TextView tvMethodTip;

  @NonNull
  public final TextView tvPaymentSet;

  @NonNull
  public final TextView tvPayoneerDef;

  @NonNull
  public final TextView tvPaypalDef;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWithdrawCash;

  /**
   * The parameter order is the contract with the subclass, which passes views positionally; adding
   * or reordering a view means changing both lists in step, or the wrong view lands in a field of
   * the same type.
   */
  protected FragWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAmount, RoundImageView ivAgencyHeader, ImageView ivAgencySelect,
      ImageView ivBackcard, ImageView ivCpf, ImageView ivPayoneer, ImageView ivPaypal,
      ImageView ivTopBg, LinearLayout llAcContent, LinearLayout llAgencyContent,
      LinearLayout llBackcard, LinearLayout llCpf, ConstraintLayout llMethodContent,
      LinearLayout llPayonner, LinearLayout llPaypal, SwitchCompat scWithdrawalAgent,
      TextView tvAbout, TextView tvAgencyId, TextView tvAgencyName, TextView tvBalance,
      TextView tvBalanceTip, TextView tvBandDef, TextView tvByAgent, TextView tvCpfDef,
      TextView tvCpfDes, TextView tvMethodTip, TextView tvPaymentSet, TextView tvPayoneerDef,
      TextView tvPaypalDef, TextView tvRecord, TextView tvTips, TextView tvWithdrawCash) {
    // _localFieldCount tells the base class how many observable fields to watch; the subclass
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
    this.ivAgencyHeader = ivAgencyHeader;
    this.ivAgencySelect = ivAgencySelect;
    this.ivBackcard = ivBackcard;
    this.ivCpf = ivCpf;
    this.ivPayoneer = ivPayoneer;
    this.ivPaypal = ivPaypal;
    this.ivTopBg = ivTopBg;
    this.llAcContent = llAcContent;
    this.llAgencyContent = llAgencyContent;
    this.llBackcard = llBackcard;
    this.llCpf = llCpf;
    this.llMethodContent = llMethodContent;
    this.llPayonner = llPayonner;
    this.llPaypal = llPaypal;
    this.scWithdrawalAgent = scWithdrawalAgent;
    this.tvAbout = tvAbout;
    this.tvAgencyId = tvAgencyId;
    this.tvAgencyName = tvAgencyName;
    this.tvBalance = tvBalance;
    this.tvBalanceTip = tvBalanceTip;
    this.tvBandDef = tvBandDef;
    this.tvByAgent = tvByAgent;
    this.tvCpfDef = tvCpfDef;
    this.tvCpfDes = tvCpfDes;
    this.tvMethodTip = tvMethodTip;
    this.tvPaymentSet = tvPaymentSet;
    this.tvPayoneerDef = tvPayoneerDef;
    this.tvPaypalDef = tvPaypalDef;
    this.tvRecord = tvRecord;
    this.tvTips = tvTips;
    this.tvWithdrawCash = tvWithdrawCash;
  }

  @NonNull
  public static FragWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params for the inflated root, and attachToRoot decides whether
    // the root is added to it; the base class returns the binding created for
    // R.layout.frag_withdrawal.
    return ViewDataBinding.<FragWithdrawalBinding>inflateInternal(inflater, R.layout.frag_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static FragWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the caller to add the returned root to a view
    // tree.
    return ViewDataBinding.<FragWithdrawalBinding>inflateInternal(inflater, R.layout.frag_withdrawal, null, false, component);
  }

  @NonNull
  public static FragWithdrawalBinding bind(@NonNull View view) {
    // For a view already inflated from frag_withdrawal, for example by a fragment, rather than
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the given layout id, so the view must come from
    // frag_withdrawal for the cast to hold.
    return (FragWithdrawalBinding)bind(component, view, R.layout.frag_withdrawal);
  }
}
