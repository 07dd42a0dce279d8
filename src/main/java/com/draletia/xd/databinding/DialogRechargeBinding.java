/*
 * Binds the dialog_recharge layout: a ConstraintLayout root with nine required children, namely
 * two ImageViews, six TextViews and a plain View. bind looks them up by snake_case id in field
 * order and fails fast on the first absent one. Both inflate overloads end in bind, so a returned
 * instance has every field set.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class DialogRechargeBinding implements ViewBinding {
  /**
   * Returned by getRoot with the ConstraintLayout type that bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivStateProtocol;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberTip;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so any view class at view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; the parameter order matches the lookup order in bind.
   */
  private DialogRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivStateProtocol, @NonNull TextView tvMethod, @NonNull TextView tvNumber,
      @NonNull TextView tvNumberTip, @NonNull TextView tvPay, @NonNull TextView tvProtocol,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivStateProtocol = ivStateProtocol;
    this.tvMethod = tvMethod;
    this.tvNumber = tvNumber;
    this.tvNumberTip = tvNumberTip;
    this.tvPay = tvPay;
    this.tvProtocol = tvProtocol;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes yield no layout params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root itself. addView then attaches it only on
    // request, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the throw below can name it. If tv_number_tip is missing,
    // the block breaks there, and tv_pay onward are not searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_state_protocol;
      ImageView ivStateProtocol = ViewBindings.findChildViewById(rootView, id);
      if (ivStateProtocol == null) {
        break missingId;
      }

      id = R.id.tv_method;
      TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_tip;
      TextView tvNumberTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTip == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // The lookup is still required even though any View type is accepted; a null breaks out like
      // the others.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All nine views have been found; the cast throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new DialogRechargeBinding((ConstraintLayout) rootView, ivClose, ivStateProtocol,
          tvMethod, tvNumber, tvNumberTip, tvPay, tvProtocol, tvTitle, viewLine);
    }
    // getResourceName gives the full name of the id that failed, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
