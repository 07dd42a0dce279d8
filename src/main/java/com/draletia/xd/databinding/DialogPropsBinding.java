/*
 * Binds the dialog_props layout: a LinearLayout root with two ImageViews, two inner LinearLayouts
 * and four TextViews, each exposed as a final field. Callers either inflate the layout through one
 * of the two inflate overloads or pass an already inflated root to bind. bind checks the eight ids
 * in a fixed order and stops at the first lookup that returns null, throwing a
 * NullPointerException that names that id. Only when all eight are present does it call the
 * private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

/**
 * Holds views only; every field is set once in the constructor and none changes afterwards.
 */
public final class DialogPropsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGround;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llDimondChat;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final TextView tvChatNow;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvFreeTime;

  @NonNull
  public final TextView tvVip;

  /**
   * Private, so instances come only from bind, after each of the eight views has been found
   * non-null.
   */
  private DialogPropsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGround,
      @NonNull ImageView ivClose, @NonNull LinearLayout llDimondChat,
      @NonNull LinearLayout llVip, @NonNull TextView tvChatNow, @NonNull TextView tvDiamond,
      @NonNull TextView tvFreeTime, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.imgGround = imgGround;
    this.ivClose = ivClose;
    this.llDimondChat = llDimondChat;
    this.llVip = llVip;
    this.tvChatNow = tvChatNow;
    this.tvDiamond = tvDiamond;
    this.tvFreeTime = tvFreeTime;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPropsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no layout params from
    // one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the root is added to parent below only when
    // attachToParent is true, and it is bound either way.
    View root = inflater.inflate(R.layout.dialog_props, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPropsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below searches the descendants of rootView for the id and yields null when
    // nothing matches. id is reassigned before every lookup so that the code after this block
    // knows which one failed.
    missingId: {
      id = R.id.img_ground;
      ImageView imgGround = ViewBindings.findChildViewById(rootView, id);
      if (imgGround == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all eight
      // children were found.
      return new DialogPropsBinding((LinearLayout) rootView, imgGround, ivClose, llDimondChat,
          llVip, tvChatNow, tvDiamond, tvFreeTime, tvVip);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, for
    // example the entry ll_vip when that lookup was the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
