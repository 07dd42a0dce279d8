/*
 * View binding for the invited_bannal_item layout: a ConstraintLayout root with seven child views
 * held in final fields. inflate creates the tree and passes it to bind. bind looks up each child
 * by id and builds the instance only if all seven are found; otherwise it throws, naming the first
 * missing id.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class InvitedBannalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCode;

  /**
   * Private, so every instance comes through bind with all views already checked as non-null.
   */
  private InvitedBannalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull ImageView ivCode, @NonNull ImageView ivDown,
      @NonNull ImageView logo, @NonNull ImageView pic, @NonNull TextView tv1,
      @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.ivCode = ivCode;
    this.ivDown = ivDown;
    this.logo = logo;
    this.pic = pic;
    this.tv1 = tv1;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitedBannalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitedBannalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflated root, not the parent, is returned and then
    // bound.
    View root = inflater.inflate(R.layout.invited_bannal_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when the flag is true, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitedBannalItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup jumps past the return, and id still holds the view that was missing.
    missingId: {
      // Lookups run in field order, so with several views missing only the first, starting at
      // clInfo, is reported.
      id = R.id.clInfo;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.ivCode;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ivDown;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new InvitedBannalItemBinding((ConstraintLayout) rootView, clInfo, ivCode, ivDown, logo,
          pic, tv1, tvCode);
    }
    // Resolves the numeric id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // The error names the one missing view; the caller never gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
