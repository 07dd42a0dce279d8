/*
 * Binds the smaller call dialog layout, whose ConstraintLayout root is also exposed as clParent,
 * plus seven children found by id. Either inflate overload produces the view tree and passes it to
 * bind. bind checks each child in order and throws on the first one absent. Otherwise it builds
 * the binding through the private constructor.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.opensource.svgaplayer.SVGAImageView;

import org.libpag.PAGView;

/**
 * A view binding class for the layout {@code dialog_imcall_out_small}.
 */
public final class DialogImcallOutSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind obtains it by casting the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final FrameLayout flTouch;

  @NonNull
  public final HeadImageView ivHead;

  @NonNull
  public final PAGView pagBox;

  @NonNull
  public final SVGAImageView svga;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvWaitChat;

  private DialogImcallOutSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull FrameLayout flTouch,
      @NonNull HeadImageView ivHead, @NonNull PAGView pagBox, @NonNull SVGAImageView svga,
      @NonNull TextView tvName, @NonNull TextView tvTop, @NonNull TextView tvWaitChat) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.flTouch = flTouch;
    this.ivHead = ivHead;
    this.pagBox = pagBox;
    this.svga = svga;
    this.tvName = tvName;
    this.tvTop = tvTop;
    this.tvWaitChat = tvWaitChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImcallOutSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImcallOutSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params during inflation; attaching happens on the
    // next line and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_imcall_out_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImcallOutSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Done first and outside any id check, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is searched.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // From here on, id records the view being searched, so the error after the block names the
      // first missing one, for example tv_top if flTouch through tv_name were all found.
      id = R.id.flTouch;
      FrameLayout flTouch = ViewBindings.findChildViewById(rootView, id);
      if (flTouch == null) {
        break missingId;
      }

      id = R.id.ivHead;
      HeadImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.pagBox;
      PAGView pagBox = ViewBindings.findChildViewById(rootView, id);
      if (pagBox == null) {
        break missingId;
      }

      id = R.id.svga;
      SVGAImageView svga = ViewBindings.findChildViewById(rootView, id);
      if (svga == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_wait_chat;
      TextView tvWaitChat = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitChat == null) {
        break missingId;
      }

      return new DialogImcallOutSmallBinding((ConstraintLayout) rootView, clParent, flTouch, ivHead,
          pagBox, svga, tvName, tvTop, tvWaitChat);
    }
    // Reached only by a break; the numeric id is resolved to its resource name for the message,
    // and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
