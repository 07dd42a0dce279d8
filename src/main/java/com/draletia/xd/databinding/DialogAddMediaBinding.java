/*
 * Gives typed access to the three text views of the dialog_add_media layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate methods or call
 * bind on an existing view. Both paths end in bind, which checks for every child before building
 * the binding.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class DialogAddMediaBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the view to show or attach, while the public fields point at its
   * children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhotos;

  @NonNull
  public final TextView tvVideo;

  private DialogAddMediaBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvPhotos, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvPhotos = tvPhotos;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no layout params to give the root, so the layout_
    // attributes on the XML root are dropped at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddMediaBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_photos;
      TextView tvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotos == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // Built only after all three lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new DialogAddMediaBinding((LinearLayout) rootView, tvCancel, tvPhotos, tvVideo);
    }
    // For example, a layout lacking tv_video makes this resolve to the full package:id/tv_video
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
