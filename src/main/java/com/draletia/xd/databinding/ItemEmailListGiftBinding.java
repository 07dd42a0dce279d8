/*
 * Gives typed access to the required children of the item_email_list_gift layout, whose root is a
 * ConstraintLayout. Inflation always ends in bind, which resolves each child by ID in a fixed
 * order and throws on the first one that is absent. Only a complete set of views reaches the
 * private constructor, so every public field is non-null for the life of the instance.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class ItemEmailListGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivOk;

  /**
   * Looked up by the layout ID iv_prop, so the field name and the ID differ.
   */
  @NonNull
  public final ImageView ivProp;

  @NonNull
  public final ImageView ivTag;

  /**
   * Typed as FrameLayout, so the view under ID ivTop must be a FrameLayout or a subclass, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final FrameLayout ivTop;

  /**
   * Looked up by the layout ID tv_num rather than tvNum.
   */
  @NonNull
  public final TextView tvNum;

  private ItemEmailListGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivOk, @NonNull ImageView ivProp,
      @NonNull ImageView ivTag, @NonNull FrameLayout ivTop, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivOk = ivOk;
    this.ivProp = ivProp;
    this.ivTag = ivTag;
    this.ivTop = ivTop;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmailListGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the parent can still supply LayoutParams, then adds the view itself only
   * if asked. With attachToParent true, parent must not be null.
   */
  @NonNull
  public static ItemEmailListGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_email_list_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmailListGiftBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried, so after an early break it identifies the missing child.
    int id;
    missingId: {
      // The root is not exposed as a field here; clTop is a separate child found below it.
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivOk;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.iv_prop;
      ImageView ivProp = ViewBindings.findChildViewById(rootView, id);
      if (ivProp == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ivTop;
      FrameLayout ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Runs only after all six children were found. The root cast fails with a ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new ItemEmailListGiftBinding((ConstraintLayout) rootView, clTop, ivOk, ivProp, ivTag,
          ivTop, tvNum);
    }
    // Reports the missing child by resource name, not by its raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
