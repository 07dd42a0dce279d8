/*
 * Inflates dialog_cp_send and binds its ConstraintLayout root to two EditTexts, an ImageView and a
 * TextView. Both inflate overloads lead to bind, which resolves each child by id in order and
 * either returns a fully populated binding or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class DialogCpSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etDiamond;

  @NonNull
  public final EditText etId;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvGree;

  private DialogCpSendBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etDiamond,
      @NonNull EditText etId, @NonNull ImageView ivClose, @NonNull TextView tvGree) {
    this.rootView = rootView;
    this.etDiamond = etDiamond;
    this.etId = etId;
    this.ivClose = ivClose;
    this.tvGree = tvGree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCpSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cp_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpSendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.etDiamond;
      EditText etDiamond = ViewBindings.findChildViewById(rootView, id);
      if (etDiamond == null) {
        break missingId;
      }

      id = R.id.etId;
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      // ivClose and tvGree come from the underscore ids R.id.iv_close and R.id.tv_gree, unlike
      // etDiamond and etId.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_gree;
      TextView tvGree = ViewBindings.findChildViewById(rootView, id);
      if (tvGree == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the given root to be a
      // ConstraintLayout.
      return new DialogCpSendBinding((ConstraintLayout) rootView, etDiamond, etId, ivClose, tvGree);
    }
    // id still holds the last id tried, which is the one that was missing; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
