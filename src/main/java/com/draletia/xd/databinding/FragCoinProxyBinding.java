/*
 * Exposes the twelve views of the frag_coin_proxy layout as final, typed fields, and offers static
 * ways to get them, either by inflating the layout or by binding a view that already holds it. The
 * short inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads, which pass the layout id to the ViewDataBinding base. Fields are
 * assigned only in the protected constructor, so a subclass such as FragCoinProxyBindingImpl must
 * find every view before the object exists, and the references stay fixed afterwards.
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

import com.flyjingfish.formattextview.FormatTextView;
import com.draletia.xd.R;

public abstract class FragCoinProxyBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivFeed;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final TextView tvDiamon;

  @NonNull
  public final TextView tvPay1;

  @NonNull
  public final TextView tvPay2;

  @NonNull
  public final TextView tvPay3;

  /**
   * The three price fields are typed as FormatTextView rather than TextView, so callers reach that
   * class's own API without a cast.
   */
  @NonNull
  public final FormatTextView tvPrice1;

  @NonNull
  public final FormatTextView tvPrice2;

  @NonNull
  public final FormatTextView tvPrice3;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTip1;

  /**
   * The view arguments come in the alphabetical order of the field names, not in layout order. A
   * subclass that swaps two arguments of the same type, such as tvPay1 and tvPay2, still compiles
   * but wires the wrong view. _localFieldCount is forwarded unchanged to the base class.
   */
  protected FragCoinProxyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFeed, ImageView ivList, ImageView ivService, TextView tvDiamon, TextView tvPay1,
      TextView tvPay2, TextView tvPay3, FormatTextView tvPrice1, FormatTextView tvPrice2,
      FormatTextView tvPrice3, TextView tvSend, TextView tvTip1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFeed = ivFeed;
    this.ivList = ivList;
    this.ivService = ivService;
    this.tvDiamon = tvDiamon;
    this.tvPay1 = tvPay1;
    this.tvPay2 = tvPay2;
    this.tvPay3 = tvPay3;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvSend = tvSend;
    this.tvTip1 = tvTip1;
  }

  @NonNull
  public static FragCoinProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers that never pass one still reach the single
    // overload that does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragCoinProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This follows the LayoutInflater rules. With attachToRoot true, the inflated view is added to
    // root. With a non-null root and false, root only supplies layout parameters.
    return ViewDataBinding.<FragCoinProxyBinding>inflateInternal(inflater, R.layout.frag_coin_proxy, root, attachToRoot, component);
  }

  @NonNull
  public static FragCoinProxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragCoinProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view has no parent, and its layout attributes
    // are not resolved against one until the caller adds it somewhere.
    return ViewDataBinding.<FragCoinProxyBinding>inflateInternal(inflater, R.layout.frag_coin_proxy, null, false, component);
  }

  public static FragCoinProxyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragCoinProxyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call receives the expected layout id, and the cast to FragCoinProxyBinding
    // relies on that id belonging to this class.
    return (FragCoinProxyBinding)bind(component, view, R.layout.frag_coin_proxy);
  }
}
