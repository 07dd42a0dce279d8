/*
 * Binds the layout_video_controller layout: a FrameLayout root holding a thumbnail image, a lock
 * image and a Lottie loading animation. inflate builds the tree and passes its root to bind. bind
 * looks up each required child by id in a fixed order and throws on the first one it cannot find.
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

import com.airbnb.lottie.LottieAnimationView;
import com.draletia.xd.R;

public final class LayoutVideoControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final LottieAnimationView videoLoading;

  private LayoutVideoControllerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgThumb, @NonNull ImageView lock,
      @NonNull LottieAnimationView videoLoading) {
    this.rootView = rootView;
    this.imgThumb = imgThumb;
    this.lock = lock;
    this.videoLoading = videoLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the view is attached separately below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_video_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoControllerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this block to the throw below. For example, if img_thumb is
    // found but lock is not, id still equals R.id.lock, and the message carries the resource name
    // of lock.
    missingId: {
      id = R.id.img_thumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.video_loading;
      LottieAnimationView videoLoading = ViewBindings.findChildViewById(rootView, id);
      if (videoLoading == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three children are found.
      return new LayoutVideoControllerBinding((FrameLayout) rootView, imgThumb, lock,
          videoLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
