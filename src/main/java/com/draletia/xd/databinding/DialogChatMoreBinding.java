/*
 * Binds dialog_chat_more to four ImageViews and a nested LinearLayout held as typed final fields.
 * inflate builds the tree and passes it to bind, which looks up all five children in order and
 * then calls the private constructor, so a built instance always holds all five.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

/**
 * View binding for R.layout.dialog_chat_more: a LinearLayout root with the views its users touch.
 */
public final class DialogChatMoreBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it as a LinearLayout, not as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBeauty;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivSmall;

  @NonNull
  public final ImageView ivSpeak;

  /**
   * A LinearLayout nested under the root, looked up by id like the other views; it is not the
   * root.
   */
  @NonNull
  public final LinearLayout llBeauty;

  private DialogChatMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBeauty,
      @NonNull ImageView ivMute,
      @NonNull ImageView ivSmall,
      @NonNull ImageView ivSpeak,
      @NonNull LinearLayout llBeauty) {
    this.rootView = rootView;
    this.ivBeauty = ivBeauty;
    this.ivMute = ivMute;
    this.ivSmall = ivSmall;
    this.ivSpeak = ivSpeak;
    this.llBeauty = llBeauty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the check below adds the root, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_chat_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatMoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivBeauty, ivMute, ivSmall, ivSpeak, llBeauty; because id is set before each one,
    // a break leaves it naming the first absent view.
    missingId: {
      id = R.id.ivBeauty;
      ImageView ivBeauty = ViewBindings.findChildViewById(rootView, id);
      if (ivBeauty == null) {
        break missingId;
      }

      id = R.id.ivMute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.ivSmall;
      ImageView ivSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivSmall == null) {
        break missingId;
      }

      id = R.id.ivSpeak;
      ImageView ivSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeak == null) {
        break missingId;
      }

      // The view under R.id.llBeauty must be a LinearLayout, or the assignment throws
      // ClassCastException.
      id = R.id.llBeauty;
      LinearLayout llBeauty = ViewBindings.findChildViewById(rootView, id);
      if (llBeauty == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a
      // LinearLayout.
      return new DialogChatMoreBinding((LinearLayout) rootView, ivBeauty, ivMute, ivSmall, ivSpeak, llBeauty);
    }
    // If ivSmall is missing, ivBeauty and ivMute are found, the block breaks with id equal to
    // R.id.ivSmall, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
