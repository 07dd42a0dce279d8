/*
 * Inflates the dialog_cp_pay layout and exposes its LinearLayout root plus four ImageViews and
 * four TextViews as final fields. Both inflate overloads end in bind, which looks up each child by
 * id in a fixed order and builds the instance only once all eight are found; a missing view stops
 * the lookup and throws a NullPointerException naming its id. The constructor is private, so every
 * instance comes from bind and no field is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class DialogCpPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCopyAddress;

  @NonNull
  public final ImageView ivCopyNetWork;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNetWork;

  private DialogCpPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivCopyAddress, @NonNull ImageView ivCopyNetWork, @NonNull ImageView ivQr,
      @NonNull TextView tvAddress, @NonNull TextView tvBack, @NonNull TextView tvConfirm,
      @NonNull TextView tvNetWork) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCopyAddress = ivCopyAddress;
    this.ivCopyNetWork = ivCopyNetWork;
    this.ivQr = ivQr;
    this.tvAddress = tvAddress;
    this.tvBack = tvBack;
    this.tvConfirm = tvConfirm;
    this.tvNetWork = tvNetWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCpPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and its own layout_
    // attributes have no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent is passed only for layout params, and attaching is
    // done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cp_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks to the error path with id still holding that lookup's id; e.g. if
    // ivClose, ivCopyAddress and ivCopyNetWork are found but ivQr is not, the message names
    // R.id.ivQr.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCopyAddress;
      ImageView ivCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyAddress == null) {
        break missingId;
      }

      id = R.id.ivCopyNetWork;
      ImageView ivCopyNetWork = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyNetWork == null) {
        break missingId;
      }

      id = R.id.ivQr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // tvBack and tvConfirm come from the underscore ids R.id.tv_back and R.id.tv_confirm, unlike
      // the other fields.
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

      id = R.id.tvNetWork;
      TextView tvNetWork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetWork == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; another root type fails here with a
      // ClassCastException.
      return new DialogCpPayBinding((LinearLayout) rootView, ivClose, ivCopyAddress, ivCopyNetWork,
          ivQr, tvAddress, tvBack, tvConfirm, tvNetWork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
