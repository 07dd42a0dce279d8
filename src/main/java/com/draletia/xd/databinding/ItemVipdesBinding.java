/*
 * Binds the item_vipdes layout. bind uses the ConstraintLayout root itself as bannerhomeImg, then
 * finds ivLock, ivPic and tvname as children and builds the binding only when all three exist. The
 * first absent one stops the lookups and is reported by name in a NullPointerException.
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

public final class ItemVipdesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind fills it by casting the root rather than by a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout bannerhomeImg;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvname;

  private ItemVipdesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannerhomeImg, @NonNull ImageView ivLock, @NonNull ImageView ivPic,
      @NonNull TextView tvname) {
    this.rootView = rootView;
    this.bannerhomeImg = bannerhomeImg;
    this.ivLock = ivLock;
    this.ivPic = ivPic;
    this.tvname = tvname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipdesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipdesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vipdes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipdesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any lookup runs.
      ConstraintLayout bannerhomeImg = (ConstraintLayout) rootView;

      // id is set before each lookup so that, for example, a layout without ivPic leaves id as
      // R.id.ivPic when the block is left.
      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as bannerhomeImg.
      return new ItemVipdesBinding((ConstraintLayout) rootView, bannerhomeImg, ivLock, ivPic,
          tvname);
    }
    // Only reached by a break, with id holding the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
