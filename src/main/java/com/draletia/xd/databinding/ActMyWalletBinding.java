/*
 * Abstract data-binding type for the layout act_my_wallet, holding six view references that are
 * set once through the protected constructor by the generated subclass, ActMyWalletBindingImpl,
 * after it has found the views. The static inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and pass on to the overloads that take one. Those end in
 * ViewDataBinding.inflateInternal or bind with R.layout.act_my_wallet, and the data-binding mapper
 * picks the concrete binding class from that layout id.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.xd.R;
import com.draletia.xd.weight.appBar.XAppBarLayout;

/**
 * Base type for act_my_wallet. It exposes the app bar and a FrameLayout container.
 */
public abstract class ActMyWalletBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned only in the constructor, so each keeps the view found
   * when the layout was bound.
   */
  @NonNull
  public final XAppBarLayout appBarLayout;

  /**
   * Container the wallet's withdrawal fragment is added to.
   */
  @NonNull
  public final FrameLayout flContent;

  /** The props the wallet lists. */
  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final TextView tvDiamond;

  /** Withdrawable income; opens the coin ledger. */
  @NonNull
  public final TextView tvProfit;

  /** Opens the profit and withdrawal records. */
  @NonNull
  public final TextView tvProfitRecord;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields (the subclass passes
   * 0). The view parameters come in the same order as the subclass's binding slots 1 to 6.
   */
  protected ActMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XAppBarLayout appBarLayout, FrameLayout flContent, RecyclerView recyleView, TextView tvDiamond,
      TextView tvProfit, TextView tvProfitRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.flContent = flContent;
    this.recyleView = recyleView;
    this.tvDiamond = tvDiamond;
    this.tvProfit = tvProfit;
    this.tvProfitRecord = tvProfitRecord;
  }

  @NonNull
  public static ActMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root's layout parameters are still taken
    // from root without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the mapper creates for it, typed
    // through the explicit type argument.
    return ViewDataBinding.<ActMyWalletBinding>inflateInternal(inflater, R.layout.act_my_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root gets no layout parameters from a parent.
    return ViewDataBinding.<ActMyWalletBinding>inflateInternal(inflater, R.layout.act_my_wallet, null, false, component);
  }

  public static ActMyWalletBinding bind(@NonNull View view) {
    // Finds the binding already stored on the view, or creates one from the view tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be an act_my_wallet root, because the result is cast to this type.
    return (ActMyWalletBinding)bind(component, view, R.layout.act_my_wallet);
  }
}
