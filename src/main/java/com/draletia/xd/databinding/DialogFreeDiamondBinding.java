/*
 * Binds the dialog_free_diamond layout: one ImageView and three TextViews under a ConstraintLayout
 * root. inflate creates the tree and delegates to bind, which looks up the four IDs in order. bind
 * builds the binding only when all four are present, and otherwise throws naming the first absent
 * ID.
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

public final class DialogFreeDiamondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFreeBg;

  @NonNull
  public final TextView tvGetDimond;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTip;

  /**
   * Reached only from bind, after every lookup has returned a view.
   */
  private DialogFreeDiamondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFreeBg, @NonNull TextView tvGetDimond, @NonNull TextView tvNumber,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivFreeBg = ivFreeBg;
    this.tvGetDimond = tvGetDimond;
    this.tvNumber = tvNumber;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's root and the parent only sets its
    // layout parameters. Attaching is done afterwards, and only with a non-null parent.
    View root = inflater.inflate(R.layout.dialog_free_diamond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeDiamondBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    // id is set before each lookup, so after a break it is the ID that was not found. If tv_number
    // is absent, iv_free_bg and tv_get_dimond pass, tv_number breaks, and tvTip is not searched.
    missingId: {
      id = R.id.iv_free_bg;
      ImageView ivFreeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeBg == null) {
        break missingId;
      }

      id = R.id.tv_get_dimond;
      TextView tvGetDimond = ViewBindings.findChildViewById(rootView, id);
      if (tvGetDimond == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new DialogFreeDiamondBinding((ConstraintLayout) rootView, ivFreeBg, tvGetDimond,
          tvNumber, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
