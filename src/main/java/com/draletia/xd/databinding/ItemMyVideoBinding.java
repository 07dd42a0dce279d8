/*
 * Gives typed references to the eight required children of the item_my_video layout, whose root is
 * a ConstraintLayout. The inflate overloads build the tree and pass its root to bind, which
 * resolves the children by id in field order. The first absent child stops the lookups and raises
 * an exception naming it; otherwise bind returns an instance with every field non-null. Callers
 * then fill or show these views, while the binding itself holds only references set once.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class ItemMyVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemAddVideoDel;

  @NonNull
  public final ImageView itemAddVideoIcon;

  /**
   * Typed as TextView, so the layout must use a TextView or subclass under item_my_video_cover, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView itemMyVideoCover;

  @NonNull
  public final ImageView itemMyVideoImage;

  /**
   * Typed as CardView, so the view under item_my_video_image_layout must be a CardView or
   * subclass.
   */
  @NonNull
  public final CardView itemMyVideoImageLayout;

  @NonNull
  public final TextView itemMyVideoNumber;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final TextView tvReviewing;

  private ItemMyVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemAddVideoDel, @NonNull ImageView itemAddVideoIcon,
      @NonNull TextView itemMyVideoCover, @NonNull ImageView itemMyVideoImage,
      @NonNull CardView itemMyVideoImageLayout, @NonNull TextView itemMyVideoNumber,
      @NonNull LinearLayout llReview, @NonNull TextView tvReviewing) {
    this.rootView = rootView;
    this.itemAddVideoDel = itemAddVideoDel;
    this.itemAddVideoIcon = itemAddVideoIcon;
    this.itemMyVideoCover = itemMyVideoCover;
    this.itemMyVideoImage = itemMyVideoImage;
    this.itemMyVideoImageLayout = itemMyVideoImageLayout;
    this.itemMyVideoNumber = itemMyVideoNumber;
    this.llReview = llReview;
    this.tvReviewing = tvReviewing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so the returned root is the
    // layout's own root and not the parent. addView below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_my_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup records its id before searching, so the code after the block can name the view
      // that was not found. Example: if the first six lookups succeed and llReview is absent, id
      // holds R.id.llReview and tvReviewing is never searched.
      id = R.id.item_add_video_del;
      ImageView itemAddVideoDel = ViewBindings.findChildViewById(rootView, id);
      if (itemAddVideoDel == null) {
        break missingId;
      }

      id = R.id.item_add_video_icon;
      ImageView itemAddVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemAddVideoIcon == null) {
        break missingId;
      }

      id = R.id.item_my_video_cover;
      TextView itemMyVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (itemMyVideoCover == null) {
        break missingId;
      }

      id = R.id.item_my_video_image;
      ImageView itemMyVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (itemMyVideoImage == null) {
        break missingId;
      }

      id = R.id.item_my_video_image_layout;
      CardView itemMyVideoImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemMyVideoImageLayout == null) {
        break missingId;
      }

      id = R.id.item_my_video_number;
      TextView itemMyVideoNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemMyVideoNumber == null) {
        break missingId;
      }

      id = R.id.llReview;
      LinearLayout llReview = ViewBindings.findChildViewById(rootView, id);
      if (llReview == null) {
        break missingId;
      }

      id = R.id.tvReviewing;
      TextView tvReviewing = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewing == null) {
        break missingId;
      }

      return new ItemMyVideoBinding((ConstraintLayout) rootView, itemAddVideoDel, itemAddVideoIcon,
          itemMyVideoCover, itemMyVideoImage, itemMyVideoImageLayout, itemMyVideoNumber, llReview,
          tvReviewing);
    }
    // Reached only through a break; getResourceName expands the id to its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
