/*
 * Wraps the toast_svga layout, whose root is a FrameLayout, and keeps a direct reference to its
 * SVGAImageView so callers need no repeated lookups. Both inflate overloads end in bind, which
 * finds the player by id and stops with the resource name if it is absent.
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

public final class ToastSvgaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SVGAImageView svgaPlayer;

  private ToastSvgaBinding(@NonNull FrameLayout rootView, @NonNull SVGAImageView svgaPlayer) {
    this.rootView = rootView;
    this.svgaPlayer = svgaPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastSvgaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastSvgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for the root's layout params while
    // still returning the inflated root rather than parent, so bind always receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.toast_svga, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastSvgaBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.svgaPlayer;
      SVGAImageView svgaPlayer = ViewBindings.findChildViewById(rootView, id);
      if (svgaPlayer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ToastSvgaBinding((FrameLayout) rootView, svgaPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
