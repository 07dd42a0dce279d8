/*
 * Binds the dialog_store_prop_detail layout: a ConstraintLayout clParent, an ImageView and five
 * TextViews, all under a LinearLayout root. inflate inflates the layout and hands its root to
 * bind, which looks up the seven ids in a fixed order and passes the found views to the private
 * constructor. The first id that resolves to nothing stops the lookups and is reported in a
 * NullPointerException, so a returned binding never has a null field.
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

public final class DialogStorePropDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container found beneath the root, separate from the LinearLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivProp;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGetWay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvUseTip;

  private DialogStorePropDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ImageView ivProp, @NonNull TextView tvEndTime,
      @NonNull TextView tvGetWay, @NonNull TextView tvName, @NonNull TextView tvOk,
      @NonNull TextView tvUseTip) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivProp = ivProp;
    this.tvEndTime = tvEndTime;
    this.tvGetWay = tvGetWay;
    this.tvName = tvName;
    this.tvOk = tvOk;
    this.tvUseTip = tvUseTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStorePropDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStorePropDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_store_prop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStorePropDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids mix naming styles (clParent, tv_getWay, tv_end_time). Each constant must match the
      // layout's id, or its lookup returns null and bind throws.
      id = R.id.clParent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.iv_prop;
      ImageView ivProp = ViewBindings.findChildViewById(rootView, id);
      if (ivProp == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_getWay;
      TextView tvGetWay = ViewBindings.findChildViewById(rootView, id);
      if (tvGetWay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_use_tip;
      TextView tvUseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // all seven views were found.
      return new DialogStorePropDetailBinding((LinearLayout) rootView, clParent, ivProp, tvEndTime,
          tvGetWay, tvName, tvOk, tvUseTip);
    }
    // For example, if every view up to tv_name exists but tv_ok does not, id is R.id.tv_ok here
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
