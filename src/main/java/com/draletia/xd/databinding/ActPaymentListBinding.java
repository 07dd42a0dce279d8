/*
 * Exposes the views of the act_payment_list layout as final typed fields: an app bar, four
 * LinearLayouts, four TextViews and four ImageViews. The static inflate overloads build the tree
 * from the layout, and the bind overloads attach to a tree that already exists. Both routes go
 * through ViewDataBinding helpers that create the concrete subclass, which then fills these
 * fields.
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
import com.draletia.xd.weight.appBar.XAppBarLayout;

public abstract class ActPaymentListBinding extends ViewDataBinding {
  @NonNull
  public final XAppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivEditBank;

  @NonNull
  public final ImageView ivEditCpf;

  @NonNull
  public final ImageView ivEditPayoneer;

  @NonNull
  public final ImageView ivEditPaypal;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llCpf;

  @NonNull
  public final LinearLayout llPayonner;

  @NonNull
  public final LinearLayout llPaypal;

  @NonNull
  public final TextView tvBandDef;

  @NonNull
  public final TextView tvCpfDef;

  @NonNull
  public final TextView tvPayoneerDef;

  @NonNull
  public final TextView tvPaypalDef;

  /**
   * Parameter order is the contract with the subclass, which casts one slot of its bindings array
   * for each parameter. Reordering here without reordering the casts there would give fields the
   * wrong views or throw ClassCastException.
   */
  protected ActPaymentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XAppBarLayout appBarLayout, ImageView ivEditBank, ImageView ivEditCpf,
      ImageView ivEditPayoneer, ImageView ivEditPaypal, LinearLayout llBank, LinearLayout llCpf,
      LinearLayout llPayonner, LinearLayout llPaypal, TextView tvBandDef, TextView tvCpfDef,
      TextView tvPayoneerDef, TextView tvPaypalDef) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivEditBank = ivEditBank;
    this.ivEditCpf = ivEditCpf;
    this.ivEditPayoneer = ivEditPayoneer;
    this.ivEditPaypal = ivEditPaypal;
    this.llBank = llBank;
    this.llCpf = llCpf;
    this.llPayonner = llPayonner;
    this.llPaypal = llPaypal;
    this.tvBandDef = tvBandDef;
    this.tvCpfDef = tvCpfDef;
    this.tvPayoneerDef = tvPayoneerDef;
    this.tvPaypalDef = tvPaypalDef;
  }

  /**
   * Default-component variant; the layout id fixed below decides which binding class comes back.
   */
  @NonNull
  public static ActPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPaymentListBinding>inflateInternal(inflater, R.layout.act_payment_list, root, attachToRoot, component);
  }

  /**
   * With no parent and attachToRoot false, the caller places the returned root view itself.
   */
  @NonNull
  public static ActPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActPaymentListBinding>inflateInternal(inflater, R.layout.act_payment_list, null, false, component);
  }

  /**
   * Reuses a view tree that was already inflated from act_payment_list.
   */
  public static ActPaymentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPaymentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id keeps this cast valid, because DataBindingUtil picks the binding class from
    // it.
    return (ActPaymentListBinding)bind(component, view, R.layout.act_payment_list);
  }
}
