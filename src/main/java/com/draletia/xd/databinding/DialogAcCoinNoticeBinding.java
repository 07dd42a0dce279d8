/*
 * Wraps a dialog layout whose root is a LinearLayout and exposes ten child views: a background
 * image, four constraint layouts, four text views and a FormatTextView. inflate creates the layout
 * and hands the root to bind. bind looks up each required child by id in a fixed order and builds
 * the binding only when every lookup succeeds; otherwise it throws, naming the first id it could
 * not find. getRoot returns the same LinearLayout that bind received.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.flyjingfish.formattextview.FormatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

/**
 * View binding for R.layout.dialog_ac__coin_notice: a LinearLayout root with the views its users touch.
 */
public final class DialogAcCoinNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout clNext;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMoney;

  /**
   * Typed as FormatTextView, so the view found at tvTotal must be of that class, or the assignment
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final FormatTextView tvTotal;

  private DialogAcCoinNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bg,
      @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout cl2,
      @NonNull ConstraintLayout cl3,
      @NonNull ConstraintLayout clNext,
      @NonNull TextView tvCoin,
      @NonNull TextView tvGift,
      @NonNull TextView tvMinute,
      @NonNull TextView tvMoney,
      @NonNull FormatTextView tvTotal) {
    this.rootView = rootView;
    this.bg = bg;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.clNext = clNext;
    this.tvCoin = tvCoin;
    this.tvGift = tvGift;
    this.tvMinute = tvMinute;
    this.tvMoney = tvMoney;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAcCoinNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcCoinNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the layout root is returned rather than the
    // parent, while a non-null parent still supplies layout params. Attaching is then done by
    // hand, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ac__coin_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAcCoinNoticeBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it still names the missing view.
    // For example, if cl_1 was found but cl_2 is absent, id equals R.id.cl_2 and the message
    // reports that resource name.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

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

      id = R.id.cl3;
      ConstraintLayout cl3 = ViewBindings.findChildViewById(rootView, id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.clNext;
      ConstraintLayout clNext = ViewBindings.findChildViewById(rootView, id);
      if (clNext == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvGift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      FormatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new DialogAcCoinNoticeBinding((LinearLayout) rootView, bg, cl1, cl2, cl3, clNext, tvCoin, tvGift, tvMinute, tvMoney, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
