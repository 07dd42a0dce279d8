/*
 * Binds the item_email_des_gift layout, a ConstraintLayout root with six children, into public
 * final fields. The inflate methods create the tree and pass it to bind. bind finds each child by
 * id in order and returns a binding only if all six exist. The first id that is not found is named
 * in a NullPointerException, and the remaining ids are not searched.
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

public final class ItemEmailDesGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested under the root; the lookup searches below the root, so it is a child
   * view distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final ImageView ivProp;

  @NonNull
  public final ImageView ivTag;

  /**
   * Despite its prefix, ivTop holds a FrameLayout, not an ImageView, so code using it must treat
   * it as a FrameLayout.
   */
  @NonNull
  public final FrameLayout ivTop;

  @NonNull
  public final TextView tvNum;

  private ItemEmailDesGiftBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemEmailDesGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmailDesGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout params from the parent; addView below attaches, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_email_des_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmailDesGiftBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Because id is updated before each search, a break always reports the current lookup. For
    // example, if ivTag is missing, the message names ivTag, and ivTop and tv_num are never looked
    // up.
    missingId: {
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

      // The root is cast without a check, and this throws ClassCastException if it is not a
      // ConstraintLayout.
      return new ItemEmailDesGiftBinding((ConstraintLayout) rootView, clTop, ivOk, ivProp, ivTag,
          ivTop, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
