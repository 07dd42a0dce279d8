/*
 * Exposes the ten id'd views of the act_belong_agency layout as public final fields and offers
 * static factories that inflate that layout or attach to an already inflated view. Every factory
 * ends in the data binding library's inflateInternal or bind with R.layout.act_belong_agency. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(). The fields are set
 * once in the constructor, which a concrete subclass calls with its views in parameter order.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;
import com.draletia.xd.weight.appBar.XAppBarLayout;
import com.netease.nim.uikit.business.team.ui.RoundImageView;

public abstract class ActBelongAgencyBinding extends ViewDataBinding {
  @NonNull
  public final XAppBarLayout appBarLayout;

  @NonNull
  public final RoundImageView ivAgencyHeader;

  @NonNull
  public final RoundImageView ivLeaderHeader;

  @NonNull
  public final TextView tvAgencyCoinLable;

  @NonNull
  public final TextView tvAgencyId;

  @NonNull
  public final TextView tvAgencyName;

  @NonNull
  public final TextView tvEarnings;

  @NonNull
  public final TextView tvLeaderId;

  @NonNull
  public final TextView tvLeaderName;

  @NonNull
  public final TextView tvPeople;

  /**
   * Parameter order, not layout order, decides which view lands in which field, so a subclass must
   * pass views in exactly this sequence; _localFieldCount goes to the library unchanged.
   */
  protected ActBelongAgencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XAppBarLayout appBarLayout, RoundImageView ivAgencyHeader, RoundImageView ivLeaderHeader,
      TextView tvAgencyCoinLable, TextView tvAgencyId, TextView tvAgencyName, TextView tvEarnings,
      TextView tvLeaderId, TextView tvLeaderName, TextView tvPeople) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivAgencyHeader = ivAgencyHeader;
    this.ivLeaderHeader = ivLeaderHeader;
    this.tvAgencyCoinLable = tvAgencyCoinLable;
    this.tvAgencyId = tvAgencyId;
    this.tvAgencyName = tvAgencyName;
    this.tvEarnings = tvEarnings;
    this.tvLeaderId = tvLeaderId;
    this.tvLeaderName = tvLeaderName;
    this.tvPeople = tvPeople;
  }

  @NonNull
  public static ActBelongAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBelongAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActBelongAgencyBinding>inflateInternal(inflater, R.layout.act_belong_agency, root, attachToRoot, component);
  }

  @NonNull
  public static ActBelongAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated detached, through a null root and attachToRoot false
    // in the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBelongAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActBelongAgencyBinding>inflateInternal(inflater, R.layout.act_belong_agency, null, false, component);
  }

  public static ActBelongAgencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActBelongAgencyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (ActBelongAgencyBinding)bind(component, view, R.layout.act_belong_agency);
  }
}
