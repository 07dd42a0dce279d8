/*
 * Binds the dialog_super_chat layout: eleven required child views (a ConstraintLayout, two
 * ImageViews, two LinearLayouts and six TextViews) under a LinearLayout root. inflate creates the
 * tree and passes the root to bind, which resolves each id in a fixed order and feeds the results
 * to the private constructor in the same order. Any id that resolves to nothing stops bind with a
 * NullPointerException naming it, so an instance exists only when all eleven views are present.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class DialogSuperChatBinding implements ViewBinding {
  /**
   * The root is itself a LinearLayout, like llDimondChat and llVip, but is reached only through
   * getRoot, not a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivUserInfo;

  /**
   * The field name keeps the spelling of the ll_dimond_chat id it is bound from.
   */
  @NonNull
  public final LinearLayout llDimondChat;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvChatNow;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvFreeTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVip;

  /**
   * Parameter order must match the constructor call in bind. Several parameters share a type, so
   * swapping two TextViews would still compile but bind the wrong views.
   */
  private DialogSuperChatBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull ImageView ivClose,
      @NonNull ImageView ivUserInfo, @NonNull LinearLayout llDimondChat,
      @NonNull LinearLayout llVip, @NonNull TextView tvBottomTip, @NonNull TextView tvChatNow,
      @NonNull TextView tvDiamond, @NonNull TextView tvFreeTime, @NonNull TextView tvTip,
      @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.ivClose = ivClose;
    this.ivUserInfo = ivUserInfo;
    this.llDimondChat = llDimondChat;
    this.llVip = llVip;
    this.tvBottomTip = tvBottomTip;
    this.tvChatNow = tvChatNow;
    this.tvDiamond = tvDiamond;
    this.tvFreeTime = tvFreeTime;
    this.tvTip = tvTip;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuperChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent
    // and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuperChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does, and it requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_super_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuperChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order, so with both cl_info and tv_vip absent the error names
      // cl_info.
      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_user_info;
      ImageView ivUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_dimond_chat;
      LinearLayout llDimondChat = ViewBindings.findChildViewById(rootView, id);
      if (llDimondChat == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tip;
      TextView tvBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_chat_now;
      TextView tvChatNow = ViewBindings.findChildViewById(rootView, id);
      if (tvChatNow == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_free_time;
      TextView tvFreeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // All eleven lookups succeeded, but the cast still throws ClassCastException if the root is
      // not a LinearLayout.
      return new DialogSuperChatBinding((LinearLayout) rootView, clInfo, ivClose, ivUserInfo,
          llDimondChat, llVip, tvBottomTip, tvChatNow, tvDiamond, tvFreeTime, tvTip, tvVip);
    }
    // getResourceName expands id into its package-qualified resource name for the message, for
    // example ending in id/tv_free_time when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
