/*
 * Binds the item_foryou layout, whose root is a CardView, to typed fields for its avatar, status
 * images, name row and tip row. Each inflate method hands the fresh tree to bind. bind resolves
 * eleven children in a fixed order and throws a NullPointerException naming the first resource ID
 * it cannot find. Some fields are looked up by underscore IDs, so a field name does not always
 * match its layout ID. Only a complete set of views reaches the private constructor, so every
 * public field is non-null for the life of the instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;
import com.netease.nim.uikit.business.team.ui.RoundImageView;

public final class ItemForyouBinding implements ViewBinding {
  /**
   * Top of the tree. bind casts the given view to CardView, so a layout with another root type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Bound from ID iv_head and typed as RoundImageView, so the view there must be that class or a
   * subclass.
   */
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivIm;

  /**
   * Bound from ID iv_state rather than ivState.
   */
  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivWat;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llWatTip;

  /**
   * Bound from ID tv_name rather than tvName.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWat;

  @NonNull
  public final TextView tvWatTip;

  /**
   * Private, so instances exist only after bind has found all eleven children; it only stores the
   * references.
   */
  private ItemForyouBinding(@NonNull CardView rootView, @NonNull RoundImageView ivHead,
      @NonNull ImageView ivIm, @NonNull ImageView ivState, @NonNull ImageView ivVideo,
      @NonNull ImageView ivVip, @NonNull ImageView ivWat, @NonNull LinearLayout llName,
      @NonNull LinearLayout llWatTip, @NonNull TextView tvName, @NonNull TextView tvWat,
      @NonNull TextView tvWatTip) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivIm = ivIm;
    this.ivState = ivState;
    this.ivVideo = ivVideo;
    this.ivVip = ivVip;
    this.ivWat = ivWat;
    this.llName = llName;
    this.llWatTip = llWatTip;
    this.tvName = tvName;
    this.tvWat = tvWat;
    this.tvWatTip = tvWatTip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent still supplies LayoutParams, then adds the view
   * itself only if attachToParent is true. That path needs a non-null parent.
   */
  @NonNull
  public static ItemForyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_foryou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForyouBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the ID of the child that came back
    // null.
    int id;
    missingId: {
      // Checks stop at the first miss: with ivVip and tvWatTip both absent, the message names
      // ivVip.
      id = R.id.iv_head;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivIm;
      ImageView ivIm = ViewBindings.findChildViewById(rootView, id);
      if (ivIm == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ivWat;
      ImageView ivWat = ViewBindings.findChildViewById(rootView, id);
      if (ivWat == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llWatTip;
      LinearLayout llWatTip = ViewBindings.findChildViewById(rootView, id);
      if (llWatTip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvWat;
      TextView tvWat = ViewBindings.findChildViewById(rootView, id);
      if (tvWat == null) {
        break missingId;
      }

      id = R.id.tvWatTip;
      TextView tvWatTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWatTip == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The CardView cast runs only after all children
      // were found.
      return new ItemForyouBinding((CardView) rootView, ivHead, ivIm, ivState, ivVideo, ivVip,
          ivWat, llName, llWatTip, tvName, tvWat, tvWatTip);
    }
    // Converts the ID to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
