/*
 * Holds the views of the frag_super_proxy layout as twenty public final fields, among them a
 * HeadImageView, the RecyclerView rv and the llEmpty and llMore containers. Static inflate
 * overloads build a new tree from R.layout.frag_super_proxy, and bind overloads wrap one that
 * already exists. The forms without a component fill in DataBindingUtil's default component and
 * defer to the deprecated forms, which call ViewDataBinding and cast the result to this type. A
 * concrete subclass supplies the views through the protected constructor.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for frag_super_proxy, with the views its screen uses found by id.
 */
public abstract class FragSuperProxyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFeed;

  /**
   * ivHeader is typed as HeadImageView, so the concrete class must supply a view of that class at
   * this position or its cast fails.
   */
  @NonNull
  public final HeadImageView ivHeader;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBasic;

  @NonNull
  public final TextView tvComm;

  @NonNull
  public final TextView tvHostGuide;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdTip;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPolicyMatters;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvLevelTip;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llMore;

  /**
   * Parameters are stored in the order given, which is not alphabetical at the end (tvLevelTip,
   * llEmpty, llMore). A subclass must pass its views in exactly this order, because several
   * neighbours share a type and a swap would still compile.
   */
  protected FragSuperProxyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFeed, HeadImageView ivHeader, ImageView ivService, RecyclerView rv, TextView tvAdd, TextView tvBasic, TextView tvComm, TextView tvHostGuide, TextView tvId, TextView tvIdTip, TextView tvInvite, TextView tvLevel, TextView tvMore, TextView tvName, TextView tvNum, TextView tvPolicyMatters, TextView tvSalary, TextView tvLevelTip, LinearLayout llEmpty, LinearLayout llMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFeed = ivFeed;
    this.ivHeader = ivHeader;
    this.ivService = ivService;
    this.rv = rv;
    this.tvAdd = tvAdd;
    this.tvBasic = tvBasic;
    this.tvComm = tvComm;
    this.tvHostGuide = tvHostGuide;
    this.tvId = tvId;
    this.tvIdTip = tvIdTip;
    this.tvInvite = tvInvite;
    this.tvLevel = tvLevel;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPolicyMatters = tvPolicyMatters;
    this.tvSalary = tvSalary;
    this.tvLevelTip = tvLevelTip;
    this.llEmpty = llEmpty;
    this.llMore = llMore;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view.
   */
  @NonNull
  public static FragSuperProxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragSuperProxyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragSuperProxyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_super_proxy, null, false, component);
  }

  /**
   * When root is not null it supplies layout parameters for the top view, and attachToRoot decides
   * whether the tree is also added to it.
   */
  @NonNull
  public static FragSuperProxyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragSuperProxyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragSuperProxyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_super_proxy, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from frag_super_proxy; no new views are created.
   */
  @NonNull
  public static FragSuperProxyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragSuperProxyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragSuperProxyBinding)bind(component, view, R.layout.frag_super_proxy);
  }
}
