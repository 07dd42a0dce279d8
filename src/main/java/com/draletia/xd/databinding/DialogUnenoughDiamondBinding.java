/*
 * Holds typed references to the views of the dialog_unenough_diamond layout, whose LinearLayout
 * root has two ImageViews and a TextView beneath it. Both inflate overloads build the layout and
 * pass its root to bind. bind finds the three required children in a fixed order and hands them to
 * the private constructor; it can also be called on a root inflated elsewhere. The references are
 * set once at construction and never looked up again, so a binding only ever describes the view
 * tree it was built from.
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

public final class DialogUnenoughDiamondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivUserInfo;

  @NonNull
  public final TextView tvGetDimond;

  private DialogUnenoughDiamondBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivUserInfo, @NonNull TextView tvGetDimond) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivUserInfo = ivUserInfo;
    this.tvGetDimond = tvGetDimond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnenoughDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnenoughDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false, so a non-null parent only supplies layout parameters;
    // addView below does the attaching, which means attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_unenough_diamond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnenoughDiamondBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_user_info;
      ImageView ivUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_get_dimond;
      TextView tvGetDimond = ViewBindings.findChildViewById(rootView, id);
      if (tvGetDimond == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; otherwise this cast throws ClassCastException even
      // though every child was already found.
      return new DialogUnenoughDiamondBinding((LinearLayout) rootView, ivClose, ivUserInfo,
          tvGetDimond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
