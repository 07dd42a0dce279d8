/*
 * Gives typed access to the dialog_open_notifiction layout: a LinearLayout root, the ImageView
 * ivMsg and the TextViews tvMsg, tvNot and tvOpen. inflate builds the tree and calls bind, which
 * checks the four IDs in order. It builds the holder only when all four are present; otherwise it
 * throws naming the first one missing.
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

public final class DialogOpenNotifictionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNot;

  @NonNull
  public final TextView tvOpen;

  /**
   * Private; only bind calls it, after every argument was found non-null.
   */
  private DialogOpenNotifictionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMsg,
      @NonNull TextView tvMsg, @NonNull TextView tvNot, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.ivMsg = ivMsg;
    this.tvMsg = tvMsg;
    this.tvNot = tvNot;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenNotifictionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, without any parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenNotifictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that parent just supplies layout params; the explicit addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.dialog_open_notifiction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenNotifictionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and its ID is reported below.
    int id;
    // Lookups run ivMsg, tvMsg, tv_not, tv_open. If ivMsg and tvMsg exist but tv_not does not, id
    // still holds R.id.tv_not at the break, so that ID is reported and tv_open is never searched.
    missingId: {
      id = R.id.ivMsg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_not;
      TextView tvNot = ViewBindings.findChildViewById(rootView, id);
      if (tvNot == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new DialogOpenNotifictionBinding((LinearLayout) rootView, ivMsg, tvMsg, tvNot, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
