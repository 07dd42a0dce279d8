/*
 * Gives typed access to the header image, three RecyclerViews and nine TextViews in
 * frag_leader_incom_detail. Static factories inflate the layout or bind an existing view. Each
 * short overload adds DataBindingUtil's default component and calls the deprecated overload, which
 * hands R.layout.frag_leader_incom_detail to ViewDataBinding. ViewDataBinding returns the concrete
 * subclass, which has already placed each view in its field.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for frag_leader_incom_detail, with the views its screen uses found by id.
 */
public abstract class FragLeaderIncomDetailBinding extends ViewDataBinding {
  /**
   * Typed as the uikit HeadImageView, so the layout must declare that class for the iv_header id,
   * or the subclass cast fails when it is built.
   */
  @NonNull
  public final HeadImageView ivHeader;

  /**
   * One of three RecyclerViews on this screen; whoever uses the binding sets the adapter and
   * layout manager for each.
   */
  @NonNull
  public final RecyclerView recyleAgency;

  @NonNull
  public final RecyclerView recyleHot;

  @NonNull
  public final RecyclerView recyleInvite;

  /**
   * Plain TextViews whose text is set by the code that holds the binding, since this layout binds
   * no expressions.
   */
  @NonNull
  public final TextView tvAgencyCoins;

  @NonNull
  public final TextView tvCommisionCoins;

  @NonNull
  public final TextView tvHostCoins;

  @NonNull
  public final TextView tvHostInvite;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvInviteCoins;

  @NonNull
  public final TextView tvInviteDiamond;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Argument order is the contract with the subclass, which passes views from slots 1 to 13 in
   * this exact sequence. Nine of the parameters are TextViews in a row. If two of them are
   * swapped, the code still compiles and each view lands in the wrong field without any error.
   */
  protected FragLeaderIncomDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, HeadImageView ivHeader, RecyclerView recyleAgency, RecyclerView recyleHot, RecyclerView recyleInvite, TextView tvAgencyCoins, TextView tvCommisionCoins, TextView tvHostCoins, TextView tvHostInvite, TextView tvId, TextView tvInviteCoins, TextView tvInviteDiamond, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.recyleAgency = recyleAgency;
    this.recyleHot = recyleHot;
    this.recyleInvite = recyleInvite;
    this.tvAgencyCoins = tvAgencyCoins;
    this.tvCommisionCoins = tvCommisionCoins;
    this.tvHostCoins = tvHostCoins;
    this.tvHostInvite = tvHostInvite;
    this.tvId = tvId;
    this.tvInviteCoins = tvInviteCoins;
    this.tvInviteDiamond = tvInviteDiamond;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FragLeaderIncomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragLeaderIncomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Wraps the result without a parent, so the caller must add the returned root to a container.
    return (FragLeaderIncomDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_leader_incom_detail, null, false, component);
  }

  @NonNull
  public static FragLeaderIncomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragLeaderIncomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the root is added to that parent at once; with false,
    // the parent only supplies layout params.
    return (FragLeaderIncomDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_leader_incom_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragLeaderIncomDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragLeaderIncomDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout; the layout id passed here decides which
    // binding class is built.
    return (FragLeaderIncomDetailBinding)bind(component, view, R.layout.frag_leader_incom_detail);
  }
}
