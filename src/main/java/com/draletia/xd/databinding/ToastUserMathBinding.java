/*
 * Binds the toast_user_math layout: a FrameLayout root holding a HeadImageView and two TextViews,
 * each resolved once and exposed as a final field. bind checks the three ids in a fixed order and
 * throws on the first one it cannot find.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class ToastUserMathBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HeadImageView ivPic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatu;

  private ToastUserMathBinding(@NonNull FrameLayout rootView, @NonNull HeadImageView ivPic,
      @NonNull TextView tvName, @NonNull TextView tvStatu) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvName = tvName;
    this.tvStatu = tvStatu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastUserMathBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved against a parent, so a
    // caller attaching the view later supplies layout params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastUserMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_user_math, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastUserMathBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Lookups run ivPic, tvName, tvStatu; if both tvName and tvStatu were absent, the thrown
      // message would name only tvName.
      id = R.id.ivPic;
      HeadImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatu;
      TextView tvStatu = ViewBindings.findChildViewById(rootView, id);
      if (tvStatu == null) {
        break missingId;
      }

      // Reached only after all three views were found, so every field is non-null as annotated.
      return new ToastUserMathBinding((FrameLayout) rootView, ivPic, tvName, tvStatu);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
