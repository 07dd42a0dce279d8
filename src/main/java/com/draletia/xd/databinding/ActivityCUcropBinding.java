/*
 * Holds typed references to the views of the activity_c_ucrop layout: a RelativeLayout root
 * containing a crop view, its frame, a logo, and a bottom bar with cancel and confirm texts.
 * inflate always inflates without attaching, adds the root to the parent itself when asked, and
 * hands the result to bind. bind looks up each required child by id in a fixed order and builds
 * the binding only if all are found. The first missing one ends the lookup and is named in the
 * exception message.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;
import com.yalantis.ucrop.view.UCropView;

public final class ActivityCUcropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final RelativeLayout rlButtom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final UCropView ucrop;

  @NonNull
  public final FrameLayout ucropFrame;

  @NonNull
  public final RelativeLayout ucropPhotobox;

  private ActivityCUcropBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageViewLogo,
      @NonNull RelativeLayout rlButtom, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull UCropView ucrop, @NonNull FrameLayout ucropFrame,
      @NonNull RelativeLayout ucropPhotobox) {
    this.rootView = rootView;
    this.imageViewLogo = imageViewLogo;
    this.rlButtom = rlButtom;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.ucrop = ucrop;
    this.ucropFrame = ucropFrame;
    this.ucropPhotobox = ucropPhotobox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCUcropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCUcropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_c_ucrop, parent, false);
    // Passing attachToParent true needs a non-null parent. Even when the root is not attached, the
    // parent is still given to the inflater so it can build layout params for the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCUcropBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight past the constructor call, while id
    // still holds the id that was not found.
    missingId: {
      id = R.id.image_view_logo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.rl_buttom;
      RelativeLayout rlButtom = ViewBindings.findChildViewById(rootView, id);
      if (rlButtom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.ucrop;
      UCropView ucrop = ViewBindings.findChildViewById(rootView, id);
      if (ucrop == null) {
        break missingId;
      }

      id = R.id.ucrop_frame;
      FrameLayout ucropFrame = ViewBindings.findChildViewById(rootView, id);
      if (ucropFrame == null) {
        break missingId;
      }

      // The photobox is the root view itself, so it needs no lookup, and the same RelativeLayout
      // is stored as both rootView and ucropPhotobox.
      RelativeLayout ucropPhotobox = (RelativeLayout) rootView;

      return new ActivityCUcropBinding((RelativeLayout) rootView, imageViewLogo, rlButtom,
          tvCancel, tvConfirm, ucrop, ucropFrame, ucropPhotobox);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so a
    // missing view is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
