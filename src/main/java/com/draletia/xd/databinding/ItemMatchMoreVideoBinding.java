/*
 * Connects the item_match_more_video layout to code. Its ConstraintLayout root holds a FrameLayout
 * flVideo, the ImageViews ivPause and ivThumb, the LinearLayouts llGetVip and llVague, the
 * TextView tvGetvip and viewClick as a plain View. inflate builds the tree and passes its root to
 * bind, which resolves all seven children in declaration order. The first child not found stops
 * binding with a NullPointerException naming its resource, so every field of a returned instance
 * is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class ItemMatchMoreVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout llGetVip;

  @NonNull
  public final LinearLayout llVague;

  @NonNull
  public final TextView tvGetvip;

  /**
   * Typed as View, so the lookup accepts any view class with the view_click ID.
   */
  @NonNull
  public final View viewClick;

  /**
   * Called only by bind, with all seven views already found.
   */
  private ItemMatchMoreVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flVideo, @NonNull ImageView ivPause, @NonNull ImageView ivThumb,
      @NonNull LinearLayout llGetVip, @NonNull LinearLayout llVague, @NonNull TextView tvGetvip,
      @NonNull View viewClick) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.ivPause = ivPause;
    this.ivThumb = ivThumb;
    this.llGetVip = llGetVip;
    this.llVague = llVague;
    this.tvGetvip = tvGetvip;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchMoreVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchMoreVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the layout root rather than parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_match_more_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchMoreVideoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups stop at the first miss; for example, if fl_video, iv_pause, iv_thumb and llGetVip
    // resolve but ll_vague does not, id is left at ll_vague, the message names it, and tv_getvip
    // and view_click are never searched.
    missingId: {
      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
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

      id = R.id.view_click;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemMatchMoreVideoBinding((ConstraintLayout) rootView, flVideo, ivPause, ivThumb,
          llGetVip, llVague, tvGetvip, viewClick);
    }
    // Only reached by break, so id is the first child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
