/*
 * Gives typed access to the dialog_video layout: a hint text, an image, and cancel and submit text
 * views under a ConstraintLayout root. The inflate overloads create the tree and delegate to bind.
 * bind looks up each child by ID in a fixed order and fails on the first one it cannot find.
 * Fields are final and set once in the private constructor, so an instance always refers to the
 * tree it was bound from.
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

/**
 * Use the {@link #inflate} or
 * {@link #bind} methods included with this class to instantiate or bind an instance of this class with a layout file.
 */
public final class DialogVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogHint;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final TextView dialogVideoCancel;

  @NonNull
  public final TextView dialogVideoSubmit;

  private DialogVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dialogHint,
      @NonNull ImageView dialogImage, @NonNull TextView dialogVideoCancel,
      @NonNull TextView dialogVideoSubmit) {
    this.rootView = rootView;
    this.dialogHint = dialogHint;
    this.dialogImage = dialogImage;
    this.dialogVideoCancel = dialogVideoCancel;
    this.dialogVideoSubmit = dialogVideoSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater has nothing to generate LayoutParams from and the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded here. Attaching happens through addView
    // afterwards, so bind always receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoBinding bind(@NonNull View rootView) {
    // Each lookup assigns id first, so a failed lookup jumps past the constructor with id naming
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.dialog_hint;
      // findChildViewById searches below the root rather than the root itself. Its result is cast
      // to the declared type, so a view with the right ID but the wrong class throws
      // ClassCastException on this assignment.
      TextView dialogHint = ViewBindings.findChildViewById(rootView, id);
      if (dialogHint == null) {
        break missingId;
      }

      id = R.id.dialog_image;
      ImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.dialog_video_cancel;
      TextView dialogVideoCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogVideoCancel == null) {
        break missingId;
      }

      id = R.id.dialog_video_submit;
      TextView dialogVideoSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogVideoSubmit == null) {
        break missingId;
      }

      return new DialogVideoBinding((ConstraintLayout) rootView, dialogHint, dialogImage,
          dialogVideoCancel, dialogVideoSubmit);
    }
    // getResourceName turns the numeric ID into a readable "package:type/entry" name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
