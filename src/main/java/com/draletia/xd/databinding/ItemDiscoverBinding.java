/*
 * Binds the item_discover layout, a CardView holding a RoundImageView, three ImageViews, a
 * LinearLayout and a TextView, into public final fields. Each inflate method inflates and then
 * calls bind. bind checks the six ids in order and builds the binding only when all are found.
 * Otherwise it stops at the first missing id and throws with that id's resource name.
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

public final class ItemDiscoverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as the NetEase UIKit RoundImageView, so the view under iv_head must be that class; a
   * different type fails when the lookup result is assigned.
   */
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvName;

  private ItemDiscoverBinding(@NonNull CardView rootView, @NonNull RoundImageView ivHead,
      @NonNull ImageView ivHot, @NonNull ImageView ivState, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivHot = ivHot;
    this.ivState = ivState;
    this.ivVideo = ivVideo;
    this.llName = llName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the card has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a null parent is only valid with attachToParent
    // false.
    View root = inflater.inflate(R.layout.item_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Field names don't all match id spellings, for example ivHead uses R.id.iv_head but ivVideo
    // uses R.id.ivVideo, so renaming an id in the layout means changing the matching line here.
    missingId: {
      id = R.id.iv_head;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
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

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Unchecked cast: a root other than a CardView throws ClassCastException after all six
      // lookups succeed.
      return new ItemDiscoverBinding((CardView) rootView, ivHead, ivHot, ivState, ivVideo, llName,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
