/*
 * Binds the item_cp_event layout to twenty public view fields: clBg, which is the ConstraintLayout
 * root itself, plus four FrameLayouts, five ImageViews, two HeadImageViews, a LinearLayout, a
 * RecyclerView and six TextViews. inflate creates the tree and calls bind, and bind can also take
 * a view inflated elsewhere. bind first takes clBg from the root, then looks up the other nineteen
 * children by id in a fixed order, and builds the binding only if none is missing. The error path
 * turns the id of the failed lookup into its resource name for the exception message.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class ItemCpEventBinding implements ViewBinding {
  /**
   * Same object as clBg; both come from the one cast of the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup: it is the root itself, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final FrameLayout flGift;

  @NonNull
  public final FrameLayout flGift1;

  @NonNull
  public final FrameLayout flGift2;

  @NonNull
  public final FrameLayout flGift3;

  @NonNull
  public final ImageView ivGift1;

  @NonNull
  public final ImageView ivGift2;

  @NonNull
  public final ImageView ivGift3;

  @NonNull
  public final HeadImageView ivHead1;

  @NonNull
  public final HeadImageView ivHead2;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMid;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvValue;

  /**
   * Private, so instances come only from bind, which makes sure every argument is non-null.
   */
  private ItemCpEventBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBg,
      @NonNull FrameLayout flGift, @NonNull FrameLayout flGift1, @NonNull FrameLayout flGift2,
      @NonNull FrameLayout flGift3, @NonNull ImageView ivGift1, @NonNull ImageView ivGift2,
      @NonNull ImageView ivGift3, @NonNull HeadImageView ivHead1, @NonNull HeadImageView ivHead2,
      @NonNull ImageView ivIcon, @NonNull ImageView ivMid, @NonNull LinearLayout llGift,
      @NonNull RecyclerView rvGift, @NonNull TextView tvHead, @NonNull TextView tvName1,
      @NonNull TextView tvName2, @NonNull TextView tvNum, @NonNull TextView tvReward,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.flGift = flGift;
    this.flGift1 = flGift1;
    this.flGift2 = flGift2;
    this.flGift3 = flGift3;
    this.ivGift1 = ivGift1;
    this.ivGift2 = ivGift2;
    this.ivGift3 = ivGift3;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivIcon = ivIcon;
    this.ivMid = ivMid;
    this.llGift = llGift;
    this.rvGift = rvGift;
    this.tvHead = tvHead;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvNum = tvNum;
    this.tvReward = tvReward;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCpEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCpEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching, if requested, is done by the addView call
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_cp_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCpEventBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set just before each lookup, so when a break leaves the block it still holds the id
    // that failed; clBg needs no id because it is not looked up.
    missingId: {
      // Casting the root first means a root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked, unlike the bindings that cast only at the
      // end.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.flGift;
      FrameLayout flGift = ViewBindings.findChildViewById(rootView, id);
      if (flGift == null) {
        break missingId;
      }

      id = R.id.flGift1;
      FrameLayout flGift1 = ViewBindings.findChildViewById(rootView, id);
      if (flGift1 == null) {
        break missingId;
      }

      id = R.id.flGift2;
      FrameLayout flGift2 = ViewBindings.findChildViewById(rootView, id);
      if (flGift2 == null) {
        break missingId;
      }

      id = R.id.flGift3;
      FrameLayout flGift3 = ViewBindings.findChildViewById(rootView, id);
      if (flGift3 == null) {
        break missingId;
      }

      id = R.id.ivGift1;
      ImageView ivGift1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift1 == null) {
        break missingId;
      }

      id = R.id.ivGift2;
      ImageView ivGift2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift2 == null) {
        break missingId;
      }

      id = R.id.ivGift3;
      ImageView ivGift3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift3 == null) {
        break missingId;
      }

      id = R.id.ivHead1;
      HeadImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.ivHead2;
      HeadImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivMid;
      ImageView ivMid = ViewBindings.findChildViewById(rootView, id);
      if (ivMid == null) {
        break missingId;
      }

      id = R.id.llGift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.rvGift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tvHead;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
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

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // tvValue is the last lookup, so reaching the constructor call shows that all nineteen
      // children were found.
      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // rootView and clBg are passed as the same reference, so getRoot() and clBg always return
      // one view.
      return new ItemCpEventBinding((ConstraintLayout) rootView, clBg, flGift, flGift1, flGift2,
          flGift3, ivGift1, ivGift2, ivGift3, ivHead1, ivHead2, ivIcon, ivMid, llGift, rvGift,
          tvHead, tvName1, tvName2, tvNum, tvReward, tvValue);
    }
    // getResourceName returns the package:type/entry form for the failed id; a missing tvReward,
    // for example, is reported by its full id name, not by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // One missing child aborts the whole bind; there is no partial binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
