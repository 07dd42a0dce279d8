/*
 * Binds the dialog_invite layout: a ConstraintLayout root with four required children, which are
 * an image, a LinearLayout and two text views. Both inflate overloads finish in bind. bind
 * searches the children in order and either constructs the binding or throws, naming the first one
 * not found.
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

/**
 * A view binding class for the layout {@code dialog_invite}.
 */
public final class DialogInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvConfirm;

  private DialogInviteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTop,
      @NonNull LinearLayout ll1, @NonNull TextView tvCoin, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.ll1 = ll1;
    this.tvCoin = tvCoin;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the flag below, so a caller that passes only a parent gets its
    // layout params without the view being added.
    View root = inflater.inflate(R.layout.dialog_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteBinding bind(@NonNull View rootView) {
    // Updated before every search so that, on failure, it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // The found view is cast to the declared type, so a view with id ll1 that is not a
      // LinearLayout fails with ClassCastException instead of the missing-view exception.
      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the root cast still assumes a
      // ConstraintLayout.
      return new DialogInviteBinding((ConstraintLayout) rootView, ivTop, ll1, tvCoin, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with tv_confirm absent from the layout, the message ends in id/tv_confirm.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
