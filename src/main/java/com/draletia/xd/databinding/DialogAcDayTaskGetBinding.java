/*
 * Binds the dialog_ac_day_task_get layout: a LinearLayout root with a close image and two text
 * views. inflate builds the views and defers to bind. bind resolves ivClose, tvCoin and
 * tv_get_dimond in that order and fails fast with a NullPointerException naming the first id not
 * found below the root.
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

/**
 * View binding for R.layout.dialog_ac_day_task_get: a LinearLayout root with the views its users touch.
 */
public final class DialogAcDayTaskGetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvGetDimond;

  private DialogAcDayTaskGetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose,
      @NonNull TextView tvCoin,
      @NonNull TextView tvGetDimond) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCoin = tvCoin;
    this.tvGetDimond = tvGetDimond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAcDayTaskGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcDayTaskGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; parent only supplies layout params here. The
    // later addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ac_day_task_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAcDayTaskGetBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the error after the block can name it. If ivClose and tvCoin
    // are found but tv_get_dimond is not, id is R.id.tv_get_dimond when the message is built.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_get_dimond;
      TextView tvGetDimond = ViewBindings.findChildViewById(rootView, id);
      if (tvGetDimond == null) {
        break missingId;
      }

      return new DialogAcDayTaskGetBinding((LinearLayout) rootView, ivClose, tvCoin, tvGetDimond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
