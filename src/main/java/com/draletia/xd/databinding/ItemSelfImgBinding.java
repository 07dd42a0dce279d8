/*
 * Binds the item_self_img layout, whose ConstraintLayout root contains a nested ConstraintLayout,
 * three ImageViews, a RoundImageView, a LottieAnimationView and a TextView. The inflate overloads
 * produce the root and hand it to bind. bind resolves the seven children in declaration order and
 * builds the binding only when every one is found. The finished object exposes those views as
 * final fields alongside the root returned by getRoot.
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

import com.airbnb.lottie.LottieAnimationView;
import com.draletia.xd.R;
import com.netease.nim.uikit.business.team.ui.RoundImageView;

public final class ItemSelfImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate child found by id inside the root, not the root layout itself.
   */
  @NonNull
  public final ConstraintLayout clSelfImage;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RoundImageView ivSelf;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LottieAnimationView laUploadMeida;

  @NonNull
  public final TextView tvMain;

  private ItemSelfImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelfImage, @NonNull ImageView ivDefault,
      @NonNull ImageView ivEdit, @NonNull RoundImageView ivSelf, @NonNull ImageView ivVideo,
      @NonNull LottieAnimationView laUploadMeida, @NonNull TextView tvMain) {
    this.rootView = rootView;
    this.clSelfImage = clSelfImage;
    this.ivDefault = ivDefault;
    this.ivEdit = ivEdit;
    this.ivSelf = ivSelf;
    this.ivVideo = ivVideo;
    this.laUploadMeida = laUploadMeida;
    this.tvMain = tvMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelfImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelfImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the addView below attaches the root. Passing parent lets the inflater create fitting
    // layout params, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_self_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelfImgBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break reports the first missing child. If
    // both iv_edit and tv_main are absent, the message names iv_edit, because iv_edit is looked up
    // earlier.
    missingId: {
      id = R.id.cl_self_image;
      ConstraintLayout clSelfImage = ViewBindings.findChildViewById(rootView, id);
      if (clSelfImage == null) {
        break missingId;
      }

      id = R.id.iv_default;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_self;
      // The result is cast to RoundImageView at this assignment; a plain ImageView under iv_self
      // would throw ClassCastException rather than reach the missing-view path.
      RoundImageView ivSelf = ViewBindings.findChildViewById(rootView, id);
      if (ivSelf == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.la_upload_meida;
      LottieAnimationView laUploadMeida = ViewBindings.findChildViewById(rootView, id);
      if (laUploadMeida == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      // All seven children are non-null here. The root is cast to ConstraintLayout only now, after
      // every lookup has passed.
      return new ItemSelfImgBinding((ConstraintLayout) rootView, clSelfImage, ivDefault, ivEdit,
          ivSelf, ivVideo, laUploadMeida, tvMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
