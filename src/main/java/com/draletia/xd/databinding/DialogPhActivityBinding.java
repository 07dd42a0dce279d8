/*
 * Gives typed access to dialog_ph_activity: a ConstraintLayout root with the TextViews phCancel
 * and phSee and the ImageViews phClose and phImage. inflate creates the tree and calls bind, which
 * finds the four IDs in order. It builds the holder only if all four exist; otherwise it throws
 * with the name of the first missing one.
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

public final class DialogPhActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView phCancel;

  @NonNull
  public final ImageView phClose;

  @NonNull
  public final ImageView phImage;

  @NonNull
  public final TextView phSee;

  /**
   * Private; every argument reaching it was already checked non-null by bind.
   */
  private DialogPhActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView phCancel,
      @NonNull ImageView phClose, @NonNull ImageView phImage, @NonNull TextView phSee) {
    this.rootView = rootView;
    this.phCancel = phCancel;
    this.phClose = phClose;
    this.phImage = phImage;
    this.phSee = phSee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting root has no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false lets parent supply layout params without adding the view. The addView below
    // attaches, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ph_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhActivityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and its ID is reported below.
    int id;
    // The order is ph_cancel, ph_close, ph_image, ph_see. If ph_image is missing, id equals
    // R.id.ph_image at the break, and ph_see is not searched.
    missingId: {
      id = R.id.ph_cancel;
      TextView phCancel = ViewBindings.findChildViewById(rootView, id);
      if (phCancel == null) {
        break missingId;
      }

      id = R.id.ph_close;
      ImageView phClose = ViewBindings.findChildViewById(rootView, id);
      if (phClose == null) {
        break missingId;
      }

      id = R.id.ph_image;
      ImageView phImage = ViewBindings.findChildViewById(rootView, id);
      if (phImage == null) {
        break missingId;
      }

      id = R.id.ph_see;
      TextView phSee = ViewBindings.findChildViewById(rootView, id);
      if (phSee == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; any other root type throws ClassCastException.
      return new DialogPhActivityBinding((ConstraintLayout) rootView, phCancel, phClose, phImage,
          phSee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
