/*
 * Binds the toast_pic_svga layout: a FrameLayout root holding a single SVGAImageView. inflate
 * builds the tree and passes its root to bind. bind finds the player by id and throws with its
 * resource name if it is missing.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ToastPicSvgaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SVGAImageView svgaPlayer;

  private ToastPicSvgaBinding(@NonNull FrameLayout rootView, @NonNull SVGAImageView svgaPlayer) {
    this.rootView = rootView;
    this.svgaPlayer = svgaPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastPicSvgaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastPicSvgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attachment is done by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.toast_pic_svga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastPicSvgaBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, a break here always means svgaPlayer was not found, and id
    // holds its id for the message.
    missingId: {
      id = R.id.svgaPlayer;
      SVGAImageView svgaPlayer = ViewBindings.findChildViewById(rootView, id);
      if (svgaPlayer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only once the player has been found.
      return new ToastPicSvgaBinding((FrameLayout) rootView, svgaPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
