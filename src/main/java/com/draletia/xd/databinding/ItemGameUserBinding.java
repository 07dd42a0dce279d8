/*
 * Binds an item_game_user row, rooted at a ConstraintLayout, to five children: a HeadImageView, an
 * ImageView, a LinearLayout and two TextViews. The inflate overloads inflate the layout and call
 * bind. bind checks iv_head, ivVip, llTip, tvName and tvStart in that order. It returns a binding
 * only when all five are found, and otherwise throws with the first missing id's resource name.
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
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class ItemGameUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeadImageView ivHead;

  @NonNull
  public final ImageView ivVip;

  /**
   * llTip is exposed as a LinearLayout, so its children are reached through it and not through
   * fields of this binding.
   */
  @NonNull
  public final LinearLayout llTip;

  /**
   * This layout's tvName is read as a plain TextView, whereas ItemGameFoodUserBinding reads the
   * same id as ScrollTextView.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStart;

  private ItemGameUserBinding(@NonNull ConstraintLayout rootView, @NonNull HeadImageView ivHead,
      @NonNull ImageView ivVip, @NonNull LinearLayout llTip, @NonNull TextView tvName,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivVip = ivVip;
    this.llTip = llTip;
    this.tvName = tvName;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is left to addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_game_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      // Ids mix styles, iv_head here and camelCase below, so each string must match the layout
      // exactly.
      id = R.id.iv_head;
      HeadImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.llTip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemGameUserBinding((ConstraintLayout) rootView, ivHead, ivVip, llTip, tvName,
          tvStart);
    }
    // For example, if the first three resolve and tvName is missing, id holds R.id.tvName and
    // tvStart is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
