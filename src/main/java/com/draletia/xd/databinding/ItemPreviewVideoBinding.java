/*
 * Wraps the view tree of R.layout.item_preview_video, holding its FrameLayout root and six
 * children, including a nested FrameLayout and a plain View. Each inflate overload builds the tree
 * and calls bind, which looks up the six ids in order and either constructs the binding or throws
 * naming the first missing id.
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

public final class ItemPreviewVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout inside the root, found by the id fl_video and kept apart from the root returned
   * by getRoot.
   */
  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout llGetVip;

  @NonNull
  public final LinearLayout llVague;

  @NonNull
  public final TextView tvGetvip;

  @NonNull
  public final View viewClick;

  private ItemPreviewVideoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flVideo,
      @NonNull ImageView ivThumb, @NonNull LinearLayout llGetVip, @NonNull LinearLayout llVague,
      @NonNull TextView tvGetvip, @NonNull View viewClick) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.ivThumb = ivThumb;
    this.llGetVip = llGetVip;
    this.llVague = llVague;
    this.tvGetvip = tvGetvip;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself, and the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_preview_video, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewVideoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.llGetVip;
      LinearLayout llGetVip = ViewBindings.findChildViewById(rootView, id);
      if (llGetVip == null) {
        break missingId;
      }

      id = R.id.ll_vague;
      LinearLayout llVague = ViewBindings.findChildViewById(rootView, id);
      if (llVague == null) {
        break missingId;
      }

      id = R.id.tv_getvip;
      TextView tvGetvip = ViewBindings.findChildViewById(rootView, id);
      if (tvGetvip == null) {
        break missingId;
      }

      // Last lookup; because viewClick is typed as View, any view class carrying view_click is
      // accepted.
      id = R.id.view_click;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      return new ItemPreviewVideoBinding((FrameLayout) rootView, flVideo, ivThumb, llGetVip,
          llVague, tvGetvip, viewClick);
    }
    // If both fl_video and view_click are absent, only fl_video is reported, since the block exits
    // at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
