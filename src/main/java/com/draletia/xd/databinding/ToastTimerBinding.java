/*
 * Follows the same shape for toast_timer: the root is a ReverseLayout, and the SVGAImageView under
 * it is looked up once in bind and kept as a public field. The view is either inflated on its own
 * or added to a given parent, and both paths end in bind.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;
import com.draletia.xd.weight.ReverseLayout;
import com.opensource.svgaplayer.SVGAImageView;

public final class ToastTimerBinding implements ViewBinding {
  @NonNull
  private final ReverseLayout rootView;

  @NonNull
  public final SVGAImageView svgaPlayer;

  private ToastTimerBinding(@NonNull ReverseLayout rootView, @NonNull SVGAImageView svgaPlayer) {
    this.rootView = rootView;
    this.svgaPlayer = svgaPlayer;
  }

  @Override
  @NonNull
  public ReverseLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; inflating with attach false keeps the returned view
    // the layout root, so only the optional addView below attaches it.
    View root = inflater.inflate(R.layout.toast_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastTimerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.svgaPlayer;
      // findChildViewById searches rootView's descendants, so a player whose id sat on rootView
      // itself would not be found.
      SVGAImageView svgaPlayer = ViewBindings.findChildViewById(rootView, id);
      if (svgaPlayer == null) {
        break missingId;
      }

      // rootView must be a ReverseLayout; calling bind on any other view type throws
      // ClassCastException.
      return new ToastTimerBinding((ReverseLayout) rootView, svgaPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
