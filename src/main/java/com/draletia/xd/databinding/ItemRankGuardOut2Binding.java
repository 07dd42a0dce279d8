/*
 * Binds the item_rank_guard_out_2 layout into final fields. bind casts the root to
 * ConstraintLayout, reuses it as clBg, then resolves eight child views by id, among them a
 * ProgressBar and a HeadImageView. Lookups run in declared order and stop at the first absent id,
 * which becomes a resource name in the thrown exception. The inflate overloads inflate the layout
 * without letting the inflater attach it, optionally add it to the parent, and return bind's
 * result.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class ItemRankGuardOut2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the root view; bind never searches for it.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final HeadImageView ivHead;

  @NonNull
  public final ImageView ivVip;

  /**
   * Must be a ProgressBar or subclass in the layout; any other class at this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvValue;

  /**
   * Private; bind calls it only when all eight lookups succeeded.
   */
  private ItemRankGuardOut2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull HeadImageView ivHead, @NonNull ImageView ivVip,
      @NonNull ProgressBar progress, @NonNull TextView tvName, @NonNull TextView tvProgress,
      @NonNull TextView tvTip1, @NonNull TextView tvTip2, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivHead = ivHead;
    this.ivVip = ivVip;
    this.progress = progress;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes give no LayoutParams.
   */
  @NonNull
  public static ItemRankGuardOut2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true with a null parent fails at addView.
   */
  @NonNull
  public static ItemRankGuardOut2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root view that bind needs.
    View root = inflater.inflate(R.layout.item_rank_guard_out_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a complete binding or throws; a partial binding is never produced.
   */
  @NonNull
  public static ItemRankGuardOut2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Label target for every failed check; control then reaches the throw.
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before any id
      // check.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.ivHead;
      HeadImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // For example, with ivHead and ivVip found but progress missing, id is R.id.progress at the
      // break.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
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

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // rootView supplies both the root and clBg.
      return new ItemRankGuardOut2Binding((ConstraintLayout) rootView, clBg, ivHead, ivVip, progress,
          tvName, tvProgress, tvTip1, tvTip2, tvValue);
    }
    // Full resource name of the missing id, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
