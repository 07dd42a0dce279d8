/*
 * Inflates the item_add_ac_video layout and keeps its FrameLayout root, a delete ImageView, and a
 * RoundImageView for the video image. Both inflate overloads go through bind. bind looks up the
 * delete view and then the image, and returns a binding only if both exist. Otherwise it throws a
 * NullPointerException naming the id it failed to find.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;
import com.netease.nim.uikit.business.team.ui.RoundImageView;

public final class ItemAddAcVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemAddVideoDel;

  @NonNull
  public final RoundImageView itemAddVideoImage;

  private ItemAddAcVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemAddVideoDel,
      @NonNull RoundImageView itemAddVideoImage) {
    this.rootView = rootView;
    this.itemAddVideoDel = itemAddVideoDel;
    this.itemAddVideoImage = itemAddVideoImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddAcVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddAcVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the FrameLayout root; parent still
    // supplies layout params when given.
    View root = inflater.inflate(R.layout.item_add_ac_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddAcVideoBinding bind(@NonNull View rootView) {
    int id;
    // If item_add_video_del is missing, the image lookup is skipped and only the delete view's id
    // is reported.
    missingId: {
      id = R.id.item_add_video_del;
      ImageView itemAddVideoDel = ViewBindings.findChildViewById(rootView, id);
      if (itemAddVideoDel == null) {
        break missingId;
      }

      id = R.id.item_add_video_image;
      // A view under this id that is not a RoundImageView fails at this assignment with a
      // ClassCastException.
      RoundImageView itemAddVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (itemAddVideoImage == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout.
      return new ItemAddAcVideoBinding((FrameLayout) rootView, itemAddVideoDel, itemAddVideoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
