/*
 * Binds the eight views of the item_history layout, including a RoundImageView and a nested
 * LinearLayout, to final fields under a ConstraintLayout root. Callers either go through inflate,
 * which creates the views and passes them to bind, or call bind on a root they already hold. bind
 * resolves each child in declaration order and throws on the first absent one, so a constructed
 * instance has every field set.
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
import com.netease.nim.uikit.business.team.ui.RoundImageView;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivCallStatu;

  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final ImageView ivState;

  /**
   * llInfo is itself a container; views nested inside containers are still reachable by bind,
   * because each lookup searches the subtrees under the root, not only its direct children.
   */
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvChatTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCall,
      @NonNull ImageView ivCallStatu, @NonNull RoundImageView ivPic, @NonNull ImageView ivState,
      @NonNull LinearLayout llInfo, @NonNull TextView tvChatTime, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCall = ivCall;
    this.ivCallStatu = ivCallStatu;
    this.ivPic = ivPic;
    this.ivState = ivState;
    this.llInfo = llInfo;
    this.tvChatTime = tvChatTime;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater apply the root element's layout_ attributes; with a null parent
    // and attachToParent true, the addView call below would dereference null.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_call_statu;
      ImageView ivCallStatu = ViewBindings.findChildViewById(rootView, id);
      if (ivCallStatu == null) {
        break missingId;
      }

      // Each id must match the layout exactly as written, mixed naming styles included; a renamed
      // id removes the R field and fails at compile time rather than at run time.
      id = R.id.ivPic;
      RoundImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tvChatTime;
      TextView tvChatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Several parameters share the ImageView or TextView type, so the argument order must follow
      // the constructor exactly; a swap would compile but bind the wrong views.
      return new ItemHistoryBinding((ConstraintLayout) rootView, ivCall, ivCallStatu, ivPic, ivState,
          llInfo, tvChatTime, tvName, tvTime);
    }
    // If only tvChatTime is absent, id equals R.id.tvChatTime here and the message ends with that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
