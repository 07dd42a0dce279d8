/*
 * Abstract binding for act_diamond_store_im. It exposes seventeen views as typed public fields: a
 * BannerViewPager, a PAGView, a RecyclerView, several LinearLayout containers, an ImageView and
 * TextViews. The static inflate and bind factories all end in ViewDataBinding's internal calls
 * with R.layout.act_diamond_store_im. Those calls create the concrete subclass, which finds every
 * view in one tree walk and hands them to the constructor below. Callers read these fields
 * directly after inflating.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zhpan.bannerview.BannerViewPager;
import org.libpag.PAGView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_diamond_store_im, with the views its screen uses found by id.
 */
public abstract class ActDiamondStoreImBinding extends ViewDataBinding {
  /**
   * Declared with BannerViewPager's raw type, so item types are unchecked where callers configure
   * it.
   */
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final LinearLayout llCardPay;

  @NonNull
  public final LinearLayout llCurrency;

  @NonNull
  public final LinearLayout llGooglePay;

  @NonNull
  public final LinearLayout llPay;

  /**
   * A PAGView from libpag; this class only holds the reference.
   */
  @NonNull
  public final PAGView pagCardPop;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final TextView tvBlance;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCardTop;

  @NonNull
  public final TextView tvDiamondTip;

  @NonNull
  public final TextView tvEarn;

  /**
   * Typed as LinearLayout despite its tv prefix, so callers can treat it as a container but cannot
   * call TextView methods on it without a cast.
   */
  @NonNull
  public final LinearLayout tvExch;

  @NonNull
  public final TextView tvGoogle;

  @NonNull
  public final TextView tvGoogleTop;

  @NonNull
  public final TextView tvProtocol;

  /**
   * The seventeen parameters must stay in the subclass's slot order; many share a type, so a
   * reordering would compile but bind the wrong views.
   */
  protected ActDiamondStoreImBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerViewPager bannerView, ImageView ivCurrency, LinearLayout llCardPay, LinearLayout llCurrency, LinearLayout llGooglePay, LinearLayout llPay, PAGView pagCardPop, RecyclerView recyleView, TextView tvBlance, TextView tvCard, TextView tvCardTop, TextView tvDiamondTip, TextView tvEarn, LinearLayout tvExch, TextView tvGoogle, TextView tvGoogleTop, TextView tvProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.ivCurrency = ivCurrency;
    this.llCardPay = llCardPay;
    this.llCurrency = llCurrency;
    this.llGooglePay = llGooglePay;
    this.llPay = llPay;
    this.pagCardPop = pagCardPop;
    this.recyleView = recyleView;
    this.tvBlance = tvBlance;
    this.tvCard = tvCard;
    this.tvCardTop = tvCardTop;
    this.tvDiamondTip = tvDiamondTip;
    this.tvEarn = tvEarn;
    this.tvExch = tvExch;
    this.tvGoogle = tvGoogle;
    this.tvGoogleTop = tvGoogleTop;
    this.tvProtocol = tvProtocol;
  }

  @NonNull
  public static ActDiamondStoreImBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActDiamondStoreImBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: the parent is null and attachToRoot is false, so the caller adds the root
    // to a hierarchy.
    return (ActDiamondStoreImBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_diamond_store_im, null, false, component);
  }

  @NonNull
  public static ActDiamondStoreImBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActDiamondStoreImBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout joins root, but the binding still covers the inflated
    // layout.
    return (ActDiamondStoreImBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_diamond_store_im, root, attachToRoot, component);
  }

  @NonNull
  public static ActDiamondStoreImBinding bind(@NonNull View view) {
    // The view must be the act_diamond_store_im root, or the lookup fails with an exception.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActDiamondStoreImBinding bind(@NonNull View view, @Nullable Object component) {
    // A view that already holds a binding returns that same binding.
    return (ActDiamondStoreImBinding)bind(component, view, R.layout.act_diamond_store_im);
  }
}
