/*
 * Binds the withdraw-information dialog layout: a LinearLayout root with a RoundImageView and five
 * TextViews, exposed as final fields. inflate builds the view tree and defers to bind, which
 * resolves the six children in declared order. If one is absent, bind throws an exception naming
 * the first such id. Only a complete set reaches the constructor, and nothing changes after
 * construction.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.netease.nim.uikit.business.team.ui.RoundImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

/**
 * View binding for R.layout.dialog_confirm_withdraw_info: a LinearLayout root with the views its users touch.
 */
public final class DialogConfirmWithdrawInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RoundImageView, so the view under id ivPay must be that class or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundImageView ivPay;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaypalId;

  @NonNull
  public final TextView tvTitle;

  private DialogConfirmWithdrawInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivPay,
      @NonNull TextView tvBack,
      @NonNull TextView tvConfirm,
      @NonNull TextView tvName,
      @NonNull TextView tvPaypalId,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPay = ivPay;
    this.tvBack = tvBack;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvPaypalId = tvPaypalId;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmWithdrawInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without parent layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmWithdrawInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_withdraw_info, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmWithdrawInfoBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error: ivPay is checked first, so a layout missing both ivPay and
    // tvTitle reports ivPay.
    missingId: {
      id = R.id.ivPay;
      RoundImageView ivPay = ViewBindings.findChildViewById(rootView, id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPaypalId;
      TextView tvPaypalId = ViewBindings.findChildViewById(rootView, id);
      if (tvPaypalId == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type fails this cast with
      // ClassCastException after all children were found.
      return new DialogConfirmWithdrawInfoBinding((LinearLayout) rootView, ivPay, tvBack, tvConfirm, tvName, tvPaypalId, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException carrying the resource name, not as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
