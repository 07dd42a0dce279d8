/*
 * Binds the item_diamod_reward layout, a ConstraintLayout root with seven children (a FrameLayout,
 * two ImageViews and four TextViews), into public final fields. Both inflate paths end in bind,
 * which searches for each child id in turn. It returns a binding only when all seven are present,
 * and otherwise it throws with the first missing id, so a returned binding has no null fields.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class ItemDiamodRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flDiamon;

  @NonNull
  public final ImageView ivDiamon;

  @NonNull
  public final ImageView ivObtain;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeCount;

  private ItemDiamodRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flDiamon, @NonNull ImageView ivDiamon, @NonNull ImageView ivObtain,
      @NonNull TextView tvDiamond, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTimeCount) {
    this.rootView = rootView;
    this.flDiamon = flDiamon;
    this.ivDiamon = ivDiamon;
    this.ivObtain = ivObtain;
    this.tvDiamond = tvDiamond;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTimeCount = tvTimeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiamodRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attaching, which leaves the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiamodRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_diamod_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiamodRewardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The id is set before each lookup, so on a break it names the view that was missing. For
    // example, if tvTime is absent, the checks for flDiamon through tvName have passed,
    // tvTimeCount is never searched, and the message names tvTime.
    missingId: {
      id = R.id.flDiamon;
      FrameLayout flDiamon = ViewBindings.findChildViewById(rootView, id);
      if (flDiamon == null) {
        break missingId;
      }

      id = R.id.ivDiamon;
      ImageView ivDiamon = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamon == null) {
        break missingId;
      }

      id = R.id.ivObtain;
      ImageView ivObtain = ViewBindings.findChildViewById(rootView, id);
      if (ivObtain == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeCount;
      TextView tvTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCount == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here even though every child was found.
      return new ItemDiamodRewardBinding((ConstraintLayout) rootView, flDiamon, ivDiamon, ivObtain,
          tvDiamond, tvName, tvTime, tvTimeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
