/*
 * Binds the dialog_all_open_lock layout: a LinearLayout root with six required children, among
 * them a ConstraintLayout, two LinearLayout containers, a RecyclerView and a close image.
 * Inflation and binding are split so that a view created elsewhere can still be wrapped with bind;
 * the inflate methods always finish by calling it. The constructor only stores references, so
 * nothing here sets up the RecyclerView's adapter or layout manager. That is left to the code
 * holding the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class DialogAllOpenLockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final TextView tvOpen;

  /**
   * Takes the children in the same order bind finds them. Callers cannot reach it, so no null can
   * be passed.
   */
  private DialogAllOpenLockBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llOpen,
      @NonNull RecyclerView recyleView, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.llOpen = llOpen;
    this.recyleView = recyleView;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAllOpenLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAllOpenLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root take layout params that match the
    // parent's type.
    View root = inflater.inflate(R.layout.dialog_all_open_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAllOpenLockBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // If both ll_open and tv_open are missing, the search stops here and ll_open is the id
      // reported. tv_open is never searched.
      id = R.id.ll_open;
      LinearLayout llOpen = ViewBindings.findChildViewById(rootView, id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.recyleView;
      RecyclerView recyleView = ViewBindings.findChildViewById(rootView, id);
      if (recyleView == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // The root goes in through a LinearLayout cast, so any other root type fails with
      // ClassCastException here rather than in a caller.
      return new DialogAllOpenLockBinding((LinearLayout) rootView, clContent, ivClose, llContent,
          llOpen, recyleView, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view ends in this exception. No partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
