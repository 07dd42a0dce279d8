/*
 * Binds the views of the dialog_first_charge layout to typed fields. inflate builds the view tree
 * and hands its root to bind. bind looks up ten child views by ID and passes them, with the root,
 * to the private constructor. Callers then reach each view through the public final fields and the
 * root through getRoot. bind can also be called directly on a tree built elsewhere, as long as its
 * root is a ConstraintLayout that holds every required ID.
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

public final class DialogFirstChargeBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns this same instance, typed as ConstraintLayout rather than plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDimTip;

  @NonNull
  public final ImageView ivFirstChargeBg;

  @NonNull
  public final LinearLayout llDim;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvDim;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvOld;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTip;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, which is why
   * every field can be marked NonNull.
   */
  private DialogFirstChargeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivDimTip, @NonNull ImageView ivFirstChargeBg,
      @NonNull LinearLayout llDim, @NonNull TextView tvContinue, @NonNull TextView tvDim,
      @NonNull TextView tvOff, @NonNull TextView tvOld, @NonNull TextView tvPrice,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDimTip = ivDimTip;
    this.ivFirstChargeBg = ivFirstChargeBg;
    this.llDim = llDim;
    this.tvContinue = tvContinue;
    this.tvDim = tvDim;
    this.tvOff = tvOff;
    this.tvOld = tvOld;
    this.tvPrice = tvPrice;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters and inflate
    // returns the layout's own root rather than the parent. The root is then added by hand. With
    // attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.dialog_first_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstChargeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    // id is assigned before each search, so after a break it still holds the ID that failed. With
    // iv_close present but ivDimTip absent, the block stops at the second lookup and the later
    // eight are never tried.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDimTip;
      ImageView ivDimTip = ViewBindings.findChildViewById(rootView, id);
      if (ivDimTip == null) {
        break missingId;
      }

      id = R.id.iv_first_charge_bg;
      ImageView ivFirstChargeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstChargeBg == null) {
        break missingId;
      }

      id = R.id.llDim;
      LinearLayout llDim = ViewBindings.findChildViewById(rootView, id);
      if (llDim == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvDim;
      TextView tvDim = ViewBindings.findChildViewById(rootView, id);
      if (tvDim == null) {
        break missingId;
      }

      id = R.id.tvOff;
      TextView tvOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }

      id = R.id.tvOld;
      TextView tvOld = ViewBindings.findChildViewById(rootView, id);
      if (tvOld == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all ten children were found.
      return new DialogFirstChargeBinding((ConstraintLayout) rootView, ivClose, ivDimTip,
          ivFirstChargeBg, llDim, tvContinue, tvDim, tvOff, tvOld, tvPrice, tvTip);
    }
    // getResourceName turns the numeric ID into its full name of the form package:id/entry, so the
    // message names the view, for example ivDimTip, instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
