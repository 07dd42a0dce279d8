/*
 * Inflates the item_acleveldes_info layout and exposes its ConstraintLayout root, two ImageViews
 * (ivLock and ivPic), and a TextView, tvname. The bannerhomeImg field is the root view itself, so
 * bind needs no lookup for it and it can never be the missing view. The other three are resolved
 * by id in order, and the first one absent aborts bind with a NullPointerException naming it.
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

public final class ItemAcleveldesInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bannerhomeImg;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvname;

  /**
   * rootView and bannerhomeImg receive the same object, so getRoot() and bannerhomeImg are
   * interchangeable. A change made through one shows on the other.
   */
  private ItemAcleveldesInfoBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemAcleveldesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcleveldesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout's root ConstraintLayout. Both
    // the root field and bannerhomeImg rely on that.
    View root = inflater.inflate(R.layout.item_acleveldes_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcleveldesInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the banner container.
      ConstraintLayout bannerhomeImg = (ConstraintLayout) rootView;

      // Lookups start here. A failed search breaks out with id set to the view that was not found.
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

      // Passes the root twice, once as the root and once as bannerhomeImg. Both come from the same
      // cast, which fails if the root is not a ConstraintLayout.
      return new ItemAcleveldesInfoBinding((ConstraintLayout) rootView, bannerhomeImg, ivLock,
          ivPic, tvname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
