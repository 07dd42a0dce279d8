/*
 * Wraps the view tree of R.layout.item_pick_fliter, holding its ConstraintLayout root, one
 * ImageView and one TextView. inflate creates the tree and delegates to bind, which resolves
 * iv_state first and tv_fliter second and throws for the first one it cannot find.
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

public final class ItemPickFliterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvFliter;

  /**
   * Only bind calls this, after confirming both children are non-null.
   */
  private ItemPickFliterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivState,
      @NonNull TextView tvFliter) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.tvFliter = tvFliter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickFliterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates without a parent and leaves attaching the returned root
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickFliterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pick_fliter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickFliterBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_fliter;
      TextView tvFliter = ViewBindings.findChildViewById(rootView, id);
      if (tvFliter == null) {
        break missingId;
      }

      return new ItemPickFliterBinding((ConstraintLayout) rootView, ivState, tvFliter);
    }
    // If both children are missing, id still holds R.id.iv_state, because the block exits before
    // tv_fliter is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, for example ending in
    // ":id/tv_fliter".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
