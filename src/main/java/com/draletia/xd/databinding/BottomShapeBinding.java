/*
 * Binds the bottom_shape layout, a ConstraintLayout root with two LinearLayout children looked up
 * by id. inflate attaches the root to the parent only when asked. bind then finds both children
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class BottomShapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout shapeFacebook;

  @NonNull
  public final LinearLayout shapeMessage;

  private BottomShapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout shapeFacebook, @NonNull LinearLayout shapeMessage) {
    this.rootView = rootView;
    this.shapeFacebook = shapeFacebook;
    this.shapeMessage = shapeMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the returned value the new
    // root. If attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomShapeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shape_facebook;
      LinearLayout shapeFacebook = ViewBindings.findChildViewById(rootView, id);
      if (shapeFacebook == null) {
        break missingId;
      }

      id = R.id.shape_message;
      LinearLayout shapeMessage = ViewBindings.findChildViewById(rootView, id);
      if (shapeMessage == null) {
        break missingId;
      }

      // The cast requires the given view to be a ConstraintLayout, which is the root type of this
      // layout.
      return new BottomShapeBinding((ConstraintLayout) rootView, shapeFacebook, shapeMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
