/*
 * Inflates or wraps the dialog_super_like layout and keeps typed references to its
 * ConstraintLayout root and five child views. Both inflate overloads finish in bind, which finds
 * each child by id and either builds the holder or throws, naming the first absent child. Callers
 * then use the public fields and getRoot.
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

public final class DialogSuperLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final TextView dialogVideoCancel;

  @NonNull
  public final TextView dialogVideoSubmit;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  private DialogSuperLikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogImage, @NonNull TextView dialogVideoCancel,
      @NonNull TextView dialogVideoSubmit, @NonNull LinearLayout llContent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.dialogImage = dialogImage;
    this.dialogVideoCancel = dialogVideoCancel;
    this.dialogVideoSubmit = dialogVideoSubmit;
    this.llContent = llContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuperLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuperLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns parent rather than the new
    // view, and bind would then search the wrong tree. Passing parent still supplies its layout
    // params to the inflated root.
    View root = inflater.inflate(R.layout.dialog_super_like, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuperLikeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before every lookup, so after a break it names the missing view. For example, if
    // dialog_image and dialog_video_cancel exist but dialog_video_submit does not, the message
    // uses R.id.dialog_video_submit. Lookups run in this order, so only the first absent view is
    // reported.
    missingId: {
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

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogSuperLikeBinding((ConstraintLayout) rootView, dialogImage,
          dialogVideoCancel, dialogVideoSubmit, llContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
