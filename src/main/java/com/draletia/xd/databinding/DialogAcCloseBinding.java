/*
 * Binds the dialog_ac_close layout, whose FrameLayout root holds a close ImageView, a PAGView,
 * three TextViews and a LinearLayout. inflate creates the views and passes the root to bind. bind
 * finds the six children by id, in a fixed order, and throws naming the first missing one before
 * any binding is built.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

import org.libpag.PAGView;

public final class DialogAcCloseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PAGView pag2;

  @NonNull
  public final TextView tvBack;

  /**
   * tvComfirm (a TextView, id tvComfirm) and tvConfirm (a LinearLayout, id tv_confirm) are
   * separate views; the one-letter difference in their names decides which one a caller gets.
   */
  @NonNull
  public final TextView tvComfirm;

  @NonNull
  public final LinearLayout tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogAcCloseBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull PAGView pag2, @NonNull TextView tvBack, @NonNull TextView tvComfirm,
      @NonNull LinearLayout tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.pag2 = pag2;
    this.tvBack = tvBack;
    this.tvComfirm = tvComfirm;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAcCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is done by hand below, so a true
    // attachToParent needs a non-null parent and the returned binding wraps this layout's
    // FrameLayout.
    View root = inflater.inflate(R.layout.dialog_ac_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAcCloseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id in "id".
    int id;
    missingId: {
      id = R.id.ivClose;
      // This close button uses the id ivClose, not the iv_close of the ban tip layouts, so the two
      // R.id constants cannot be swapped.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pag2;
      PAGView pag2 = ViewBindings.findChildViewById(rootView, id);
      if (pag2 == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvComfirm;
      TextView tvComfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvComfirm == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      LinearLayout tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here.
      return new DialogAcCloseBinding((FrameLayout) rootView, ivClose, pag2, tvBack, tvComfirm,
          tvConfirm, tvTitle);
    }
    // Turns the id that failed its lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
