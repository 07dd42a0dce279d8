/*
 * View binding for item_rank_caifu_bottom. It keeps no dirty flags or variables and does not use
 * the data-binding mapper. bind looks up the twelve child views by id under the given root. If all
 * are found it builds the binding; otherwise it throws a NullPointerException naming the first id
 * that was not found. Both inflate overloads go through bind, and the fields never change
 * afterwards.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

/**
 * View binding for R.layout.item_rank_caifu_bottom: a LinearLayout root with the views its users touch.
 */
public final class ItemRankCaifuBottomBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final FrameLayout flLv;

  @NonNull
  public final ImageView ivCaifu;

  /**
   * A HeadImageView from the NIM UI kit, unlike the plain ImageView fields.
   */
  @NonNull
  public final HeadImageView ivHead;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLv;

  @NonNull
  public final ImageView ivPopular;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvLv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvValue;

  /**
   * Private, so bind is the only way in, and only after every view has been found.
   */
  private ItemRankCaifuBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBg,
      @NonNull FrameLayout flLv,
      @NonNull ImageView ivCaifu,
      @NonNull HeadImageView ivHead,
      @NonNull ImageView ivIcon,
      @NonNull ImageView ivLv,
      @NonNull ImageView ivPopular,
      @NonNull ImageView ivVip,
      @NonNull TextView tvLv,
      @NonNull TextView tvName,
      @NonNull TextView tvNum,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.flLv = flLv;
    this.ivCaifu = ivCaifu;
    this.ivHead = ivHead;
    this.ivIcon = ivIcon;
    this.ivLv = ivLv;
    this.ivPopular = ivPopular;
    this.ivVip = ivVip;
    this.tvLv = tvLv;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankCaifuBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout attributes get no LayoutParams until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankCaifuBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the layout's own root and not the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.item_rank_caifu_bottom, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankCaifuBottomBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id that was
    // not found.
    int id;
    // Each failed lookup breaks out of this block to the error path below; only a full set of
    // views reaches the return inside it.
    missingId: {
      id = R.id.clBg;
      // findChildViewById searches below rootView, so the root itself is never matched.
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.flLv;
      FrameLayout flLv = ViewBindings.findChildViewById(rootView, id);
      if (flLv == null) {
        break missingId;
      }

      id = R.id.ivCaifu;
      ImageView ivCaifu = ViewBindings.findChildViewById(rootView, id);
      if (ivCaifu == null) {
        break missingId;
      }

      id = R.id.ivHead;
      HeadImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLv;
      ImageView ivLv = ViewBindings.findChildViewById(rootView, id);
      if (ivLv == null) {
        break missingId;
      }

      id = R.id.ivPopular;
      ImageView ivPopular = ViewBindings.findChildViewById(rootView, id);
      if (ivPopular == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tvLv;
      TextView tvLv = ViewBindings.findChildViewById(rootView, id);
      if (tvLv == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemRankCaifuBottomBinding((LinearLayout) rootView, clBg, flLv, ivCaifu, ivHead, ivIcon, ivLv, ivPopular, ivVip, tvLv, tvName, tvNum, tvValue);
    }
    // Turns the id into its full resource name. For example, if every lookup up to tvName succeeds
    // and tvNum is not found, id is R.id.tvNum and the message ends with that view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
