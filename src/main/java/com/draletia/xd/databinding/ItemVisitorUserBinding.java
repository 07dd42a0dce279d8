/*
 * Binds the item_visitor_user layout, a ConstraintLayout root with four TextViews and one
 * HeadImageView. inflate creates the views and passes the root to bind. bind finds the five
 * children by id in field order and builds the binding only when all are present; the first one
 * missing is named in a NullPointerException.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class ItemVisitorUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemMeetDetails;

  /**
   * Typed as HeadImageView, so the view with id item_meet_image must be that class or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final HeadImageView itemMeetImage;

  @NonNull
  public final TextView itemMeetName;

  @NonNull
  public final TextView itemMeetNumber;

  @NonNull
  public final TextView itemMeetRegionName;

  private ItemVisitorUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemMeetDetails, @NonNull HeadImageView itemMeetImage,
      @NonNull TextView itemMeetName, @NonNull TextView itemMeetNumber,
      @NonNull TextView itemMeetRegionName) {
    this.rootView = rootView;
    this.itemMeetDetails = itemMeetDetails;
    this.itemMeetImage = itemMeetImage;
    this.itemMeetName = itemMeetName;
    this.itemMeetNumber = itemMeetNumber;
    this.itemMeetRegionName = itemMeetRegionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflation. The root is added by hand below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_visitor_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup; if item_meet_details exists but item_meet_image does
      // not, the block exits with id equal to R.id.item_meet_image.
      id = R.id.item_meet_details;
      TextView itemMeetDetails = ViewBindings.findChildViewById(rootView, id);
      if (itemMeetDetails == null) {
        break missingId;
      }

      id = R.id.item_meet_image;
      HeadImageView itemMeetImage = ViewBindings.findChildViewById(rootView, id);
      if (itemMeetImage == null) {
        break missingId;
      }

      id = R.id.item_meet_name;
      TextView itemMeetName = ViewBindings.findChildViewById(rootView, id);
      if (itemMeetName == null) {
        break missingId;
      }

      id = R.id.item_meet_number;
      TextView itemMeetNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemMeetNumber == null) {
        break missingId;
      }

      id = R.id.item_meet_region_name;
      TextView itemMeetRegionName = ViewBindings.findChildViewById(rootView, id);
      if (itemMeetRegionName == null) {
        break missingId;
      }

      // Reached only once all five lookups succeed; the cast needs a ConstraintLayout root.
      return new ItemVisitorUserBinding((ConstraintLayout) rootView, itemMeetDetails, itemMeetImage,
          itemMeetName, itemMeetNumber, itemMeetRegionName);
    }
    // Converts the stored id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
