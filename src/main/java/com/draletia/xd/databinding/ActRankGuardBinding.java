/*
 * Abstract binding for act_rank_guard that holds thirteen views the screen reaches by id. They are
 * an XAppBarLayout, a HeadImageView, a RoundImageView, an ImageView, three LinearLayouts, a
 * RecyclerView and five TextViews. Static inflate and bind methods supply DataBindingUtil's
 * default component when none is given, then call into ViewDataBinding with the act_rank_guard
 * resource id and cast the result to this type.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.draletia.xd.weight.appBar.XAppBarLayout;
import com.netease.nim.uikit.business.team.ui.RoundImageView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_rank_guard, with the views its screen uses found by id.
 */
public abstract class ActRankGuardBinding extends ViewDataBinding {
  /**
   * Declared as XAppBarLayout, so callers get that type's methods without casting.
   */
  @NonNull
  public final XAppBarLayout appBarLayout;

  /**
   * Typed as HeadImageView rather than ImageView, so its own methods are reachable without a cast.
   */
  @NonNull
  public final HeadImageView ivGuardPicAc2;

  @NonNull
  public final RoundImageView ivGuardUser;

  @NonNull
  public final ImageView ivGuardUserEmpty;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llGive1;

  @NonNull
  public final LinearLayout llGive2;

  @NonNull
  public final RecyclerView rvGuard;

  @NonNull
  public final TextView tvGive1;

  @NonNull
  public final TextView tvGive2;

  @NonNull
  public final TextView tvGuardAcName;

  @NonNull
  public final TextView tvGuardTopTotal;

  @NonNull
  public final TextView tvGuardUserName;

  /**
   * Takes thirteen views in field order; a subclass must pass each already cast to the declared
   * type, and the fields stay fixed afterwards.
   */
  protected ActRankGuardBinding(Object _bindingComponent, View _root, int _localFieldCount, XAppBarLayout appBarLayout, HeadImageView ivGuardPicAc2, RoundImageView ivGuardUser, ImageView ivGuardUserEmpty, LinearLayout llBottom, LinearLayout llGive1, LinearLayout llGive2, RecyclerView rvGuard, TextView tvGive1, TextView tvGive2, TextView tvGuardAcName, TextView tvGuardTopTotal, TextView tvGuardUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivGuardPicAc2 = ivGuardPicAc2;
    this.ivGuardUser = ivGuardUser;
    this.ivGuardUserEmpty = ivGuardUserEmpty;
    this.llBottom = llBottom;
    this.llGive1 = llGive1;
    this.llGive2 = llGive2;
    this.rvGuard = rvGuard;
    this.tvGive1 = tvGive1;
    this.tvGive2 = tvGive2;
    this.tvGuardAcName = tvGuardAcName;
    this.tvGuardTopTotal = tvGuardTopTotal;
    this.tvGuardUserName = tvGuardUserName;
  }

  @NonNull
  public static ActRankGuardBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRankGuardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached.
    return (ActRankGuardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_rank_guard, null, false, component);
  }

  @NonNull
  public static ActRankGuardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRankGuardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters; attachToRoot true also adds the tree to it.
    return (ActRankGuardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_rank_guard, root, attachToRoot, component);
  }

  @NonNull
  public static ActRankGuardBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActRankGuardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from act_rank_guard.
    return (ActRankGuardBinding)bind(component, view, R.layout.act_rank_guard);
  }
}
