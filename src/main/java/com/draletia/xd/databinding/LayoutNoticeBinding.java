/*
 * Holds typed references into a FrameLayout-rooted layout: a ConstraintLayout clNotice, two
 * ImageViews, ivNext and ivNotice, and a FouceRcyView rv. inflate builds the tree detached,
 * optionally adds it to a parent, and passes the root to bind. bind resolves the four children in
 * a fixed order and throws with the name of the first id it cannot find, so a built binding always
 * has all four fields set.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;
import com.draletia.xd.weight.FouceRcyView;

public final class LayoutNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clNotice;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final FouceRcyView rv;

  private LayoutNoticeBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clNotice, @NonNull ImageView ivNext,
      @NonNull ImageView ivNotice, @NonNull FouceRcyView rv) {
    this.rootView = rootView;
    this.clNotice = clNotice;
    this.ivNext = ivNext;
    this.ivNotice = ivNotice;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the FrameLayout root itself, which bind needs for
    // its cast.
    View root = inflater.inflate(R.layout.layout_notice, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoticeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Order is clNotice, ivNext, ivNotice, rv; with ivNotice and rv both absent, the message names
    // ivNotice.
    missingId: {
      id = R.id.clNotice;
      ConstraintLayout clNotice = ViewBindings.findChildViewById(rootView, id);
      if (clNotice == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivNotice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.rv;
      // The found view must be a FouceRcyView; a view of another class under this id throws
      // ClassCastException.
      FouceRcyView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a layout with another root type fails here.
      return new LayoutNoticeBinding((FrameLayout) rootView, clNotice, ivNext, ivNotice, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
