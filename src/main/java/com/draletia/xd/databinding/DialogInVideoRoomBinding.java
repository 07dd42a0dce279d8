/*
 * Binds the dialog_in_video_room layout: a ConstraintLayout root and five required children found
 * by id. inflate builds the tree and defers to bind. bind searches the children in a fixed order
 * and throws naming the first id it cannot find; otherwise it passes all five to the private
 * constructor.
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
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

/**
 * A view binding class for the layout {@code dialog_in_video_room}.
 */
public final class DialogInVideoRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeadImageView ivHead;

  @NonNull
  public final ImageView ivPopular;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvNameSex;

  @NonNull
  public final TextView tvOk;

  private DialogInVideoRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeadImageView ivHead, @NonNull ImageView ivPopular, @NonNull ImageView ivVip,
      @NonNull TextView tvNameSex, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivPopular = ivPopular;
    this.ivVip = ivVip;
    this.tvNameSex = tvNameSex;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInVideoRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInVideoRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the flag alone decides attachment; with attachToParent
    // true, the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_in_video_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInVideoRoomBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      // Order matters for the error message: if both iv_vip and tv_ok are missing, the exception
      // names iv_vip because it is searched first.
      id = R.id.iv_head;
      HeadImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_popular;
      ImageView ivPopular = ViewBindings.findChildViewById(rootView, id);
      if (ivPopular == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_name_sex;
      TextView tvNameSex = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSex == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root is never matched by id; the cast assumes the layout's top element is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new DialogInVideoRoomBinding((ConstraintLayout) rootView, ivHead, ivPopular, ivVip,
          tvNameSex, tvOk);
    }
    // Only reached after a break out of the labeled block, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
