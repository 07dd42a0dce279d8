/*
 * Binds the fifteen child views of the dialog_for_you layout to typed public fields, with the
 * ConstraintLayout root returned by getRoot. inflate builds the tree and passes the root to bind.
 * bind searches for each ID in a fixed order, and only when all fifteen are found does it call the
 * private constructor. A failed lookup ends in a NullPointerException that names the missing ID.
 * One field, ivPrice, uses RoundImageView instead of a platform widget, so the layout must declare
 * that class for the iv_price ID.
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

public final class DialogForYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root, distinct from the private rootView.
   */
  @NonNull
  public final ConstraintLayout clContinue;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundImageView ivPrice;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivWat;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llWatTip;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvWaitChat;

  @NonNull
  public final TextView tvWat;

  @NonNull
  public final TextView tvWatTip;

  /**
   * Called only from bind once every view is non-null; the argument order must match the field
   * order in bind's return statement.
   */
  private DialogForYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContinue, @NonNull ImageView ivClose,
      @NonNull RoundImageView ivPrice, @NonNull ImageView ivSex, @NonNull ImageView ivState,
      @NonNull ImageView ivVip, @NonNull ImageView ivWat, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llWatTip, @NonNull TextView tvContinue, @NonNull TextView tvName,
      @NonNull TextView tvState, @NonNull TextView tvWaitChat, @NonNull TextView tvWat,
      @NonNull TextView tvWatTip) {
    this.rootView = rootView;
    this.clContinue = clContinue;
    this.ivClose = ivClose;
    this.ivPrice = ivPrice;
    this.ivSex = ivSex;
    this.ivState = ivState;
    this.ivVip = ivVip;
    this.ivWat = ivWat;
    this.llInfo = llInfo;
    this.llWatTip = llWatTip;
    this.tvContinue = tvContinue;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvWaitChat = tvWaitChat;
    this.tvWat = tvWat;
    this.tvWatTip = tvWatTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only contributes layout parameters. The root is
    // then added to the parent when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.dialog_for_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForYouBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    // Each lookup overwrites id before searching, so a break leaves id on the ID that failed. For
    // example, if only tv_wait_chat is absent, the first twelve lookups succeed, the thirteenth
    // breaks, and tvWat and tvWatTip are never searched.
    missingId: {
      id = R.id.cl_continue;
      ConstraintLayout clContinue = ViewBindings.findChildViewById(rootView, id);
      if (clContinue == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_price;
      // findChildViewById is generic, so the cast to RoundImageView happens at this assignment. A
      // view with this ID of another class throws ClassCastException rather than returning null.
      RoundImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ivWat;
      ImageView ivWat = ViewBindings.findChildViewById(rootView, id);
      if (ivWat == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llWatTip;
      LinearLayout llWatTip = ViewBindings.findChildViewById(rootView, id);
      if (llWatTip == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_wait_chat;
      TextView tvWaitChat = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitChat == null) {
        break missingId;
      }

      id = R.id.tvWat;
      TextView tvWat = ViewBindings.findChildViewById(rootView, id);
      if (tvWat == null) {
        break missingId;
      }

      id = R.id.tvWatTip;
      TextView tvWatTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWatTip == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to succeed.
      return new DialogForYouBinding((ConstraintLayout) rootView, clContinue, ivClose, ivPrice,
          ivSex, ivState, ivVip, ivWat, llInfo, llWatTip, tvContinue, tvName, tvState, tvWaitChat,
          tvWat, tvWatTip);
    }
    // Resolves id to its full resource name so the message names the view, such as tv_wait_chat,
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
