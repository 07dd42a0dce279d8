/*
 * Wraps an inflated call dialog whose root is a ConstraintLayout and exposes eighteen view
 * references as final fields, so callers do not have to look views up again. Both inflate
 * overloads build the view tree and pass it to bind. bind finds each required child by id in a
 * fixed order and hands every result to the private constructor. If a child is missing, the lookup
 * stops and an exception names that id. A binding holds nothing but these references, so it stays
 * tied to the one view tree it was built from.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;
import com.draletia.xd.weight.CircleTextProgressbar;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import org.libpag.PAGView;

/**
 * A view binding class for the layout {@code dialog_imcall_out}.
 */
public final class DialogImcallOutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object that bind also stores as
   * view2.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContinue;

  @NonNull
  public final ConstraintLayout clTool;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final HeadImageView ivHead;

  @NonNull
  public final PAGView ivLoad;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivSmall;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final CardView localVideoViewContainer;

  @NonNull
  public final CircleTextProgressbar pb;

  @NonNull
  public final TextView tvDiamon2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrivate;

  /**
   * Not found by id lookup: bind fills it by casting the root, so it refers to the same view as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout view2;

  /**
   * Private so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogImcallOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContinue, @NonNull ConstraintLayout clTool,
      @NonNull ImageView ivCamera, @NonNull ImageView ivClose, @NonNull HeadImageView ivHead,
      @NonNull PAGView ivLoad, @NonNull ImageView ivMic, @NonNull ImageView ivPrice,
      @NonNull ImageView ivSex, @NonNull ImageView ivSmall, @NonNull ImageView ivState,
      @NonNull ImageView ivVideo, @NonNull CardView localVideoViewContainer,
      @NonNull CircleTextProgressbar pb, @NonNull TextView tvDiamon2, @NonNull TextView tvName,
      @NonNull TextView tvPrivate, @NonNull ConstraintLayout view2) {
    this.rootView = rootView;
    this.clContinue = clContinue;
    this.clTool = clTool;
    this.ivCamera = ivCamera;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.ivLoad = ivLoad;
    this.ivMic = ivMic;
    this.ivPrice = ivPrice;
    this.ivSex = ivSex;
    this.ivSmall = ivSmall;
    this.ivState = ivState;
    this.ivVideo = ivVideo;
    this.localVideoViewContainer = localVideoViewContainer;
    this.pb = pb;
    this.tvDiamon2 = tvDiamon2;
    this.tvName = tvName;
    this.tvPrivate = tvPrivate;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImcallOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImcallOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand afterwards lets the parent still supply layout
    // params during inflation, while this method controls attachment.
    View root = inflater.inflate(R.layout.dialog_imcall_out, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so inflate and bind enforce the same required-view checks.
    return bind(root);
  }

  @NonNull
  public static DialogImcallOutBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup fails, the labeled break leaves id holding
    // that failing view's id for the error message.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception;
    // reaching the return means every lookup found a view.
    missingId: {
      id = R.id.cl_continue;
      // findChildViewById searches the root's descendants rather than the root itself, which is
      // why the root-level view2 is obtained by cast further down.
      ConstraintLayout clContinue = ViewBindings.findChildViewById(rootView, id);
      if (clContinue == null) {
        break missingId;
      }

      id = R.id.clTool;
      ConstraintLayout clTool = ViewBindings.findChildViewById(rootView, id);
      if (clTool == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss; for example, if ivCamera is
      // present but iv_close is absent, the exception names iv_close and none of the later views
      // are searched.
      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHead;
      HeadImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_load;
      PAGView ivLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivLoad == null) {
        break missingId;
      }

      id = R.id.ivMic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.iv_price;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ivSmall;
      ImageView ivSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivSmall == null) {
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

      id = R.id.local_video_view_container;
      CardView localVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (localVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.pb;
      CircleTextProgressbar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tvDiamon2;
      TextView tvDiamon2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamon2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrivate;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view exception.
      ConstraintLayout view2 = (ConstraintLayout) rootView;

      return new DialogImcallOutBinding((ConstraintLayout) rootView, clContinue, clTool, ivCamera,
          ivClose, ivHead, ivLoad, ivMic, ivPrice, ivSex, ivSmall, ivState, ivVideo,
          localVideoViewContainer, pb, tvDiamon2, tvName, tvPrivate, view2);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like id/iv_close rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is built on this path, so callers never receive a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
