/*
 * Gives typed access to the item_rank_guard_out_1 layout, whose ConstraintLayout root also serves
 * as clBg. bind casts the root, then looks up six child views in a fixed order. The first missing
 * one ends the call with an exception naming its resource, and only a full set reaches the private
 * constructor. The inflate overloads build the tree, optionally attach it, and delegate to bind.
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

public final class ItemRankGuardOut1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, not a child, so clBg == getRoot().
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final HeadImageView ivHead;

  /**
   * A second HeadImageView, found by its own id separately from ivHead.
   */
  @NonNull
  public final HeadImageView ivHead2;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  /**
   * Called only by bind, with all six views found.
   */
  private ItemRankGuardOut1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull HeadImageView ivHead,
      @NonNull HeadImageView ivHead2, @NonNull ImageView ivVip, @NonNull LinearLayout llEnd,
      @NonNull TextView tvName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivHead = ivHead;
    this.ivHead2 = ivHead2;
    this.ivVip = ivVip;
    this.llEnd = llEnd;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankGuardOut1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends LayoutParams here; attaching happens below, and only works with a non-null
   * parent.
   */
  @NonNull
  public static ItemRankGuardOut1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attach is false.
    View root = inflater.inflate(R.layout.item_rank_guard_out_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout with all six ids below it, or this throws.
   */
  @NonNull
  public static ItemRankGuardOut1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out skips construction and reaches the throw, with id left on the failed lookup.
    missingId: {
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // For example, if only llEnd is absent, the first three checks pass and id holds R.id.llEnd
      // when the break fires.
      id = R.id.ivHead;
      HeadImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivHead2;
      HeadImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.llEnd;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // clBg is rootView cast again.
      return new ItemRankGuardOut1Binding((ConstraintLayout) rootView, clBg, ivHead, ivHead2, ivVip,
          llEnd, tvName, tvValue);
    }
    // The resource name makes the message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
