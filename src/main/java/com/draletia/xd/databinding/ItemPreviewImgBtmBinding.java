/*
 * Wraps the view tree of R.layout.item_preview_img_btm, holding its ConstraintLayout root and four
 * children, among them a nested ConstraintLayout and a plain View. The inflate overloads create
 * the tree and pass it to bind, which checks cl_big, iv_preview_big, iv_preview_small and
 * view_form in that order before building the binding.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;
import com.netease.nim.uikit.business.team.ui.RoundImageView;

public final class ItemPreviewImgBtmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the id cl_big, separately from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clBig;

  @NonNull
  public final RoundImageView ivPreviewBig;

  @NonNull
  public final RoundImageView ivPreviewSmall;

  /**
   * Typed as plain View, so bind accepts any view class carrying the id view_form.
   */
  @NonNull
  public final View viewForm;

  private ItemPreviewImgBtmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBig, @NonNull RoundImageView ivPreviewBig,
      @NonNull RoundImageView ivPreviewSmall, @NonNull View viewForm) {
    this.rootView = rootView;
    this.clBig = clBig;
    this.ivPreviewBig = ivPreviewBig;
    this.ivPreviewSmall = ivPreviewSmall;
    this.viewForm = viewForm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewImgBtmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewImgBtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater read the root's layout_ attributes against it; attaching
    // waits for the explicit addView below.
    View root = inflater.inflate(R.layout.item_preview_img_btm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewImgBtmBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.cl_big;
      ConstraintLayout clBig = ViewBindings.findChildViewById(rootView, id);
      if (clBig == null) {
        break missingId;
      }

      id = R.id.iv_preview_big;
      RoundImageView ivPreviewBig = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewBig == null) {
        break missingId;
      }

      id = R.id.iv_preview_small;
      RoundImageView ivPreviewSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewSmall == null) {
        break missingId;
      }

      id = R.id.view_form;
      // Because the target type is View, this lookup can fail only by the id being absent, not by
      // a class mismatch.
      View viewForm = ViewBindings.findChildViewById(rootView, id);
      if (viewForm == null) {
        break missingId;
      }

      return new ItemPreviewImgBtmBinding((ConstraintLayout) rootView, clBig, ivPreviewBig,
          ivPreviewSmall, viewForm);
    }
    // With cl_big present but iv_preview_big absent, id is R.id.iv_preview_big and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
