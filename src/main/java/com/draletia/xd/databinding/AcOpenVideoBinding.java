/*
 * Binds the ac_open_video layout to typed view fields. inflate builds the layout and hands its
 * root to bind, which looks up each required child by id and then constructs the binding. The root
 * serves as both rootView and activityVideoChatView, and bind throws when any required child is
 * absent.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class AcOpenVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityVideoChatView;

  @NonNull
  public final ImageView ivBig;

  @NonNull
  public final CardView localVideoViewContainer;

  private AcOpenVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityVideoChatView, @NonNull ImageView ivBig,
      @NonNull CardView localVideoViewContainer) {
    this.rootView = rootView;
    this.activityVideoChatView = activityVideoChatView;
    this.ivBig = ivBig;
    this.localVideoViewContainer = localVideoViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcOpenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcOpenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView still lets parent shape the
    // layout parameters, while this method controls the attach step itself.
    View root = inflater.inflate(R.layout.ac_open_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcOpenVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the missing view's
    // id, and the code after the block turns that id into a resource name for the exception
    // message.
    missingId: {
      ConstraintLayout activityVideoChatView = (ConstraintLayout) rootView;

      id = R.id.ivBig;
      ImageView ivBig = ViewBindings.findChildViewById(rootView, id);
      if (ivBig == null) {
        break missingId;
      }

      id = R.id.local_video_view_container;
      CardView localVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (localVideoViewContainer == null) {
        break missingId;
      }

      return new AcOpenVideoBinding((ConstraintLayout) rootView, activityVideoChatView, ivBig,
          localVideoViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
