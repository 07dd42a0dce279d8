/*
 * Gives typed access to the item_vip_month layout, whose views mostly come in numbered pairs such
 * as tvName1 and tvName2 or cl_1 and cl_2, plus ivCheck. inflate builds the view tree and hands
 * the root to bind. bind takes the root as clParent, then looks up eighteen children by id in
 * field order. The first absent child ends the lookups and is named in a NullPointerException, so
 * a layout missing any of these views cannot produce a binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class ItemVipMonthBinding implements ViewBinding {
  /**
   * Same object as clParent; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  /**
   * Not a child lookup: bind fills it by casting the root, so it is always the same view as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivTip1;

  @NonNull
  public final ImageView ivTip2;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llTip1;

  @NonNull
  public final LinearLayout llTip2;

  @NonNull
  public final TextView tvMonthPrice1;

  @NonNull
  public final TextView tvMonthPrice2;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked against
   * null.
   */
  private ItemVipMonthBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout clParent,
      @NonNull ImageView ivCheck, @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2,
      @NonNull ImageView ivTip1, @NonNull ImageView ivTip2, @NonNull LinearLayout ll2,
      @NonNull LinearLayout llTip1, @NonNull LinearLayout llTip2, @NonNull TextView tvMonthPrice1,
      @NonNull TextView tvMonthPrice2, @NonNull TextView tvName1, @NonNull TextView tvName2,
      @NonNull TextView tvTime1, @NonNull TextView tvTime2, @NonNull TextView tvTip1,
      @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.clParent = clParent;
    this.ivCheck = ivCheck;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivTip1 = ivTip1;
    this.ivTip2 = ivTip2;
    this.ll2 = ll2;
    this.llTip1 = llTip1;
    this.llTip2 = llTip2;
    this.tvMonthPrice1 = tvMonthPrice1;
    this.tvMonthPrice2 = tvMonthPrice2;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so attachToParent is false and no addView call happens.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation. The next lines attach by hand, which means a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipMonthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids with underscores map to camel-case fields, as cl_1 to cl1. id is set before each
      // lookup so that after a break it names the absent view.
      id = R.id.cl_1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl_2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      // The root itself serves as clParent, taken by cast before the remaining lookups. A root
      // that is not a ConstraintLayout therefore throws ClassCastException here rather than the
      // NullPointerException below.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivIcon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.ivTip1;
      ImageView ivTip1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTip1 == null) {
        break missingId;
      }

      id = R.id.ivTip2;
      ImageView ivTip2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTip2 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.llTip1;
      LinearLayout llTip1 = ViewBindings.findChildViewById(rootView, id);
      if (llTip1 == null) {
        break missingId;
      }

      id = R.id.llTip2;
      LinearLayout llTip2 = ViewBindings.findChildViewById(rootView, id);
      if (llTip2 == null) {
        break missingId;
      }

      // Worked case: if every view up to llTip2 exists but tv_month_price1 does not, id is left as
      // R.id.tv_month_price1 and the lookups for the later seven views never run.
      id = R.id.tv_month_price1;
      TextView tvMonthPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_month_price2;
      TextView tvMonthPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPrice2 == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvTime1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tvTime2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups return views; the same root object is passed twice,
      // once as rootView and once as clParent.
      return new ItemVipMonthBinding((ConstraintLayout) rootView, cl1, cl2, clParent, ivCheck,
          ivIcon1, ivIcon2, ivTip1, ivTip2, ll2, llTip1, llTip2, tvMonthPrice1, tvMonthPrice2,
          tvName1, tvName2, tvTime1, tvTime2, tvTip1, tvTip2);
    }
    // getResourceName turns the stored id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
