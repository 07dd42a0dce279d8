/*
 * Typed holder for the frag_incom_detail layout. It gathers many views as final, non-null fields:
 * a header ConstraintLayout with a HeadImageView, four LinearLayout content blocks, a
 * NestedScrollView, five RecyclerViews, and a large set of TextViews. Instances come from the
 * inflate overloads, which inflate R.layout.frag_incom_detail, or from bind on a root that already
 * exists. The concrete subclass resolves each view and passes them all to the protected
 * constructor in one call. No data is bound here; callers write text, adapters and visibility on
 * the fields themselves.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.xd.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

@SuppressWarnings("unchecked")
public abstract class FragIncomDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * HeadImageView comes from the imported uikit library's image view package, not from this app.
   */
  @NonNull
  public final HeadImageView ivHeader;

  /**
   * One of four LinearLayout blocks; the binding exposes them but never shows or hides them
   * itself.
   */
  @NonNull
  public final LinearLayout llDailyContent;

  @NonNull
  public final LinearLayout llGiftContent;

  @NonNull
  public final LinearLayout llInviteContent;

  @NonNull
  public final LinearLayout llVideoContent;

  /**
   * The scrolling container; the RecyclerViews below can be read through their own fields without
   * searching it.
   */
  @NonNull
  public final NestedScrollView netScroll;

  /**
   * No adapter or layout manager is attached here; a RecyclerView shows nothing until the caller
   * sets both.
   */
  @NonNull
  public final RecyclerView recyleGift;

  @NonNull
  public final RecyclerView recyleInvite;

  @NonNull
  public final RecyclerView recyleOnline;

  @NonNull
  public final RecyclerView recyleTask;

  @NonNull
  public final RecyclerView recyleVideo;

  /**
   * The TextViews begin here; none of them is given text by this binding, so they show whatever
   * the layout declares until the caller changes them.
   */
  @NonNull
  public final TextView tvAgencyLab;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvChatCoinsUnit;

  @NonNull
  public final TextView tvChatTimeUnit;

  @NonNull
  public final TextView tvDailyCoins;

  @NonNull
  public final TextView tvDiamondUnit;

  @NonNull
  public final TextView tvGiftCoins;

  @NonNull
  public final TextView tvGiftCoinsUnit;

  @NonNull
  public final TextView tvGiftDiamond;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvInviteCoins;

  @NonNull
  public final TextView tvInviteCoinsUnit;

  @NonNull
  public final TextView tvInviteDiamond;

  @NonNull
  public final TextView tvInviteUnit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnlineCoins;

  @NonNull
  public final TextView tvOnlineCoinsUnit;

  @NonNull
  public final TextView tvOnlineTime;

  @NonNull
  public final TextView tvOnlineUnit;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvRandom;

  @NonNull
  public final TextView tvSpecialOnlineTime;

  @NonNull
  public final TextView tvSpecialTimeUnit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideochatCoins;

  @NonNull
  public final TextView tvVideochatTime;

  /**
   * The arguments are alphabetical by field name, not in layout order, and each one is stored
   * unchanged. A caller passing views must match that order exactly, because many neighbouring
   * parameters share the type TextView or RecyclerView and a swap would still compile.
   */
  protected FragIncomDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, HeadImageView ivHeader, LinearLayout llDailyContent,
      LinearLayout llGiftContent, LinearLayout llInviteContent, LinearLayout llVideoContent,
      NestedScrollView netScroll, RecyclerView recyleGift, RecyclerView recyleInvite,
      RecyclerView recyleOnline, RecyclerView recyleTask, RecyclerView recyleVideo,
      TextView tvAgencyLab, TextView tvAll, TextView tvChatCoinsUnit, TextView tvChatTimeUnit,
      TextView tvDailyCoins, TextView tvDiamondUnit, TextView tvGiftCoins,
      TextView tvGiftCoinsUnit, TextView tvGiftDiamond, TextView tvId, TextView tvInviteCoins,
      TextView tvInviteCoinsUnit, TextView tvInviteDiamond, TextView tvInviteUnit, TextView tvName,
      TextView tvOnlineCoins, TextView tvOnlineCoinsUnit, TextView tvOnlineTime,
      TextView tvOnlineUnit, TextView tvPrivate, TextView tvRandom, TextView tvSpecialOnlineTime,
      TextView tvSpecialTimeUnit, TextView tvTime, TextView tvVideochatCoins,
      TextView tvVideochatTime) {
    // The base stores the root and component before the fields are assigned; no field is read
    // during construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivHeader = ivHeader;
    this.llDailyContent = llDailyContent;
    this.llGiftContent = llGiftContent;
    this.llInviteContent = llInviteContent;
    this.llVideoContent = llVideoContent;
    this.netScroll = netScroll;
    this.recyleGift = recyleGift;
    this.recyleInvite = recyleInvite;
    this.recyleOnline = recyleOnline;
    this.recyleTask = recyleTask;
    this.recyleVideo = recyleVideo;
    this.tvAgencyLab = tvAgencyLab;
    this.tvAll = tvAll;
    this.tvChatCoinsUnit = tvChatCoinsUnit;
    this.tvChatTimeUnit = tvChatTimeUnit;
    this.tvDailyCoins = tvDailyCoins;
    this.tvDiamondUnit = tvDiamondUnit;
    this.tvGiftCoins = tvGiftCoins;
    this.tvGiftCoinsUnit = tvGiftCoinsUnit;
    this.tvGiftDiamond = tvGiftDiamond;
    this.tvId = tvId;
    this.tvInviteCoins = tvInviteCoins;
    this.tvInviteCoinsUnit = tvInviteCoinsUnit;
    this.tvInviteDiamond = tvInviteDiamond;
    this.tvInviteUnit = tvInviteUnit;
    this.tvName = tvName;
    this.tvOnlineCoins = tvOnlineCoins;
    this.tvOnlineCoinsUnit = tvOnlineCoinsUnit;
    this.tvOnlineTime = tvOnlineTime;
    this.tvOnlineUnit = tvOnlineUnit;
    this.tvPrivate = tvPrivate;
    this.tvRandom = tvRandom;
    this.tvSpecialOnlineTime = tvSpecialOnlineTime;
    this.tvSpecialTimeUnit = tvSpecialTimeUnit;
    this.tvTime = tvTime;
    this.tvVideochatCoins = tvVideochatCoins;
    this.tvVideochatTime = tvVideochatTime;
  }

  @NonNull
  public static FragIncomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent straight away; false uses parent only to size
    // the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragIncomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Deprecated because it takes an untyped component; the library still uses it when inflating.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_incom_detail, parent, attachToParent, component);
  }

  @NonNull
  public static FragIncomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached root; nothing is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragIncomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_incom_detail, null, false, component);
  }

  public static FragIncomDetailBinding bind(@NonNull View view) {
    // Use this when the view was inflated elsewhere, for example by a fragment that already owns
    // it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragIncomDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning the subclass registered for frag_incom_detail, so
    // the view should be that layout's root.
    return (FragIncomDetailBinding)bind(component, view, R.layout.frag_incom_detail);
  }
}
