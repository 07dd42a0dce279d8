/*
 * Binds the dialog_channel layout, whose root is a ConstraintLayout, to five typed child views:
 * two TextViews, two ImageViews and a RoundImageView. inflate creates the tree and delegates to
 * bind. bind resolves each id in turn and either builds the holder through the private constructor
 * or throws, naming the first id it could not find. getRoot is typed as ConstraintLayout to match
 * the root that bind casts to.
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
import com.netease.nim.uikit.business.team.ui.RoundImageView;

public final class DialogChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView channelBtn;

  @NonNull
  public final TextView channelHint;

  @NonNull
  public final RoundImageView channelImage;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final ImageView ivClose;

  /**
   * Takes views that bind has already verified as non-null; it does no checking of its own.
   */
  private DialogChannelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView channelBtn,
      @NonNull TextView channelHint, @NonNull RoundImageView channelImage,
      @NonNull TextView channelName, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.channelBtn = channelBtn;
    this.channelHint = channelHint;
    this.channelImage = channelImage;
    this.channelName = channelName;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as attachToRoot makes inflate return the inflated root itself, which bind then
    // casts. parent is used only for layout params unless attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChannelBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.channel_btn;
      ImageView channelBtn = ViewBindings.findChildViewById(rootView, id);
      if (channelBtn == null) {
        break missingId;
      }

      id = R.id.channel_hint;
      TextView channelHint = ViewBindings.findChildViewById(rootView, id);
      if (channelHint == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared type RoundImageView is the cast target. A
      // view with id channel_image of another class fails with ClassCastException rather than
      // giving a null result.
      id = R.id.channel_image;
      RoundImageView channelImage = ViewBindings.findChildViewById(rootView, id);
      if (channelImage == null) {
        break missingId;
      }

      id = R.id.channel_name;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new DialogChannelBinding((ConstraintLayout) rootView, channelBtn, channelHint,
          channelImage, channelName, ivClose);
    }
    // Only reached after a break; getResourceName turns the last assigned id into its full name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
