/*
 * Holds typed, final references to the views of the act_pay_set layout, so screen code can read
 * and change them without looking them up by id. The static inflate overloads build the view tree
 * from that layout and return its binding. The bind overloads wrap a view tree that already
 * exists. Both end in ViewDataBinding helpers that return a concrete subclass, which supplies
 * every view through the protected constructor, so a view added to the layout needs a matching
 * field and constructor argument here.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;
import com.draletia.xd.weight.appBar.XAppBarLayout;
import com.netease.nim.uikit.business.team.ui.RoundImageView;

public abstract class ActPaySetBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor, so screen code may
   * keep these references for as long as it keeps the binding.
   */
  @NonNull
  public final XAppBarLayout appBarLayout;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etBranchAddress;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etChascRoute;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNetwork;

  @NonNull
  public final EditText etPayonnerId;

  @NonNull
  public final EditText etPaypalId;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSwiftCode;

  @NonNull
  public final RoundImageView ivAdd;

  @NonNull
  public final RoundImageView ivCpfView;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llCpf;

  @NonNull
  public final LinearLayout llCpfView;

  @NonNull
  public final LinearLayout llPayOnner;

  @NonNull
  public final LinearLayout llPaypal;

  @NonNull
  public final SwitchCompat scDefault;

  /**
   * Declared as an EditText, so it takes typed input just like the et-prefixed fields.
   */
  @NonNull
  public final EditText tvCountry;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvType;

  /**
   * Receives the views in the same order as the fields are declared; _localFieldCount goes to
   * ViewDataBinding, which sizes its array of observed-field listeners from it.
   */
  protected ActPaySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XAppBarLayout appBarLayout, EditText etAccountNumber, EditText etAddress, EditText etBank,
      EditText etBranchAddress, EditText etCard, EditText etChascRoute, EditText etCity,
      EditText etName, EditText etNetwork, EditText etPayonnerId, EditText etPaypalId,
      EditText etPhone, EditText etSwiftCode, RoundImageView ivAdd, RoundImageView ivCpfView,
      LinearLayout llBank, LinearLayout llCpf, LinearLayout llCpfView, LinearLayout llPayOnner,
      LinearLayout llPaypal, SwitchCompat scDefault, EditText tvCountry, TextView tvSubmit,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.etAccountNumber = etAccountNumber;
    this.etAddress = etAddress;
    this.etBank = etBank;
    this.etBranchAddress = etBranchAddress;
    this.etCard = etCard;
    this.etChascRoute = etChascRoute;
    this.etCity = etCity;
    this.etName = etName;
    this.etNetwork = etNetwork;
    this.etPayonnerId = etPayonnerId;
    this.etPaypalId = etPaypalId;
    this.etPhone = etPhone;
    this.etSwiftCode = etSwiftCode;
    this.ivAdd = ivAdd;
    this.ivCpfView = ivCpfView;
    this.llBank = llBank;
    this.llCpf = llCpf;
    this.llCpfView = llCpfView;
    this.llPayOnner = llPayOnner;
    this.llPaypal = llPaypal;
    this.scDefault = scDefault;
    this.tvCountry = tvCountry;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
  }

  /**
   * Inflates act_pay_set under the given parent with DataBindingUtil's default component, which
   * stays null unless the app has set one; with attachToRoot true the new tree is also added to
   * root.
   */
  @NonNull
  public static ActPaySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPaySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal hands the layout id to DataBindingUtil.inflate, which creates both the views
    // and the matching binding object.
    return ViewDataBinding.<ActPaySetBinding>inflateInternal(inflater, R.layout.act_pay_set, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root's layout_ attributes cannot be resolved against one, and the
   * caller must attach the returned root view itself.
   */
  @NonNull
  public static ActPaySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPaySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActPaySetBinding>inflateInternal(inflater, R.layout.act_pay_set, null, false, component);
  }

  /**
   * For a view tree that was already inflated from act_pay_set rather than through the inflate
   * overloads here.
   */
  public static ActPaySetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPaySetBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared ViewDataBinding.bind returns the general type, so this cast narrows it; it holds
    // because DataBindingUtil picks the binding class from the layout id.
    return (ActPaySetBinding)bind(component, view, R.layout.act_pay_set);
  }
}
