/*
 * Gives typed, final references to the views of the frag_rank_caifu layout, plus the static entry
 * points that create or attach them. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.frag_rank_caifu. The library then builds the concrete subclass, which maps views by id
 * and position and hands each one to the protected constructor, which only stores them. Three
 * fields hold ItemRankCaifuTopBinding objects and one holds an ItemRankCaifuBottomBinding, so
 * views inside those included layouts are reached through the nested bindings rather than directly
 * here.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.netease.nim.uikit.business.team.ui.RoundImageView;

/**
 * Abstract so the id-to-view mapping lives in a subclass; every field is final and set once in the
 * constructor, so an instance stays tied to one inflated view tree.
 */
public abstract class FragRankCaifuBinding extends ViewDataBinding {
  @NonNull
  public final TextView bg11;

  @NonNull
  public final TextView bg21;

  @NonNull
  public final TextView bg31;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView clTopKa;

  @NonNull
  public final FrameLayout flJiangli;

  @NonNull
  public final ImageView ivBottom1;

  @NonNull
  public final ImageView ivBottom2;

  @NonNull
  public final RoundImageView ivHeadTop1;

  @NonNull
  public final RoundImageView ivHeadTop2;

  @NonNull
  public final RoundImageView ivHeadTop3;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llDis;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llrv;

  @NonNull
  public final NestedScrollView ns;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv31;

  @NonNull
  public final TextView tvBottomSpace;

  @NonNull
  public final TextView tvHead1Temp;

  @NonNull
  public final TextView tvHead2Temp;

  @NonNull
  public final TextView tvHead3Temp;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTopTemp;

  @NonNull
  public final TextView tvTopTemp1;

  /**
   * The subclass fills this from a plain view in its id table rather than registering it as a
   * contained binding, so this binding's invalidate and execute passes never reach it.
   */
  @NonNull
  public final ItemRankCaifuBottomBinding viewBottom;

  /**
   * First of three bindings for the same included top item layout; the subclass registers all
   * three as contained bindings, so invalidating or executing this binding does the same to each.
   */
  @NonNull
  public final ItemRankCaifuTopBinding viewTop1;

  @NonNull
  public final ItemRankCaifuTopBinding viewTop2;

  @NonNull
  public final ItemRankCaifuTopBinding viewTop3;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; the subclass passes 3, one
   * slot per top binding. All other arguments are stored as given, with no checks.
   */
  protected FragRankCaifuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bg11, TextView bg21, TextView bg31, ConstraintLayout clParent, TextView clTopKa,
      FrameLayout flJiangli, ImageView ivBottom1, ImageView ivBottom2, RoundImageView ivHeadTop1,
      RoundImageView ivHeadTop2, RoundImageView ivHeadTop3, ImageView ivTip, ImageView ivTop,
      ImageView ivTopBg, LinearLayout ll1, LinearLayout ll2, LinearLayout ll3,
      ConstraintLayout llBottom, LinearLayout llDis, LinearLayout llTop, LinearLayout llrv,
      NestedScrollView ns, RecyclerView rv, TextView tv11, TextView tv21, TextView tv31,
      TextView tvBottomSpace, TextView tvHead1Temp, TextView tvHead2Temp, TextView tvHead3Temp,
      TextView tvLine, TextView tvLine1, TextView tvTip1, TextView tvTopTemp, TextView tvTopTemp1,
      ItemRankCaifuBottomBinding viewBottom, ItemRankCaifuTopBinding viewTop1,
      ItemRankCaifuTopBinding viewTop2, ItemRankCaifuTopBinding viewTop3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg11 = bg11;
    this.bg21 = bg21;
    this.bg31 = bg31;
    this.clParent = clParent;
    this.clTopKa = clTopKa;
    this.flJiangli = flJiangli;
    this.ivBottom1 = ivBottom1;
    this.ivBottom2 = ivBottom2;
    this.ivHeadTop1 = ivHeadTop1;
    this.ivHeadTop2 = ivHeadTop2;
    this.ivHeadTop3 = ivHeadTop3;
    this.ivTip = ivTip;
    this.ivTop = ivTop;
    this.ivTopBg = ivTopBg;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llBottom = llBottom;
    this.llDis = llDis;
    this.llTop = llTop;
    this.llrv = llrv;
    this.ns = ns;
    this.rv = rv;
    this.tv11 = tv11;
    this.tv21 = tv21;
    this.tv31 = tv31;
    this.tvBottomSpace = tvBottomSpace;
    this.tvHead1Temp = tvHead1Temp;
    this.tvHead2Temp = tvHead2Temp;
    this.tvHead3Temp = tvHead3Temp;
    this.tvLine = tvLine;
    this.tvLine1 = tvLine1;
    this.tvTip1 = tvTip1;
    this.tvTopTemp = tvTopTemp;
    this.tvTopTemp1 = tvTopTemp1;
    this.viewBottom = viewBottom;
    this.viewTop1 = viewTop1;
    this.viewTop2 = viewTop2;
    this.viewTop3 = viewTop3;
  }

  @NonNull
  public static FragRankCaifuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragRankCaifuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params and the caller must add the returned root view itself.
    return ViewDataBinding.<FragRankCaifuBinding>inflateInternal(inflater, R.layout.frag_rank_caifu, root, attachToRoot, component);
  }

  @NonNull
  public static FragRankCaifuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragRankCaifuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root leaves the returned tree without a parent, so its top-level layout params are
    // not resolved against one.
    return ViewDataBinding.<FragRankCaifuBinding>inflateInternal(inflater, R.layout.frag_rank_caifu, null, false, component);
  }

  public static FragRankCaifuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragRankCaifuBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from frag_rank_caifu; the cast relies on the library returning
    // the binding class generated for that layout id.
    return (FragRankCaifuBinding)bind(component, view, R.layout.frag_rank_caifu);
  }
}
