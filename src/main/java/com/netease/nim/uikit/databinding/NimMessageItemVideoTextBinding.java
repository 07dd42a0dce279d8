/*
 * Binds the nim_message_item_video_text layout, a LinearLayout root with two ImageViews and a body
 * TextView. bind looks up chat_left_video and chat_right_video, takes llMsgItemVideoStatu from the
 * root by cast, then looks up the body text. It builds the instance only if all three lookups
 * succeed; otherwise it throws a NullPointerException naming the first id not found.
 */
package com.netease.nim.uikit.databinding;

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

import com.netease.nim.uikit.R;

public final class NimMessageItemVideoTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatLeftVideo;

  @NonNull
  public final ImageView chatRightVideo;

  /**
   * The same object as rootView; getRoot() returns this view too.
   */
  @NonNull
  public final LinearLayout llMsgItemVideoStatu;

  @NonNull
  public final TextView nimMessageItemTextBody;

  private NimMessageItemVideoTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatLeftVideo, @NonNull ImageView chatRightVideo,
      @NonNull LinearLayout llMsgItemVideoStatu, @NonNull TextView nimMessageItemTextBody) {
    this.rootView = rootView;
    this.chatLeftVideo = chatLeftVideo;
    this.chatRightVideo = chatRightVideo;
    this.llMsgItemVideoStatu = llMsgItemVideoStatu;
    this.nimMessageItemTextBody = nimMessageItemTextBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemVideoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemVideoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.nim_message_item_video_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemVideoTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_left_video;
      ImageView chatLeftVideo = ViewBindings.findChildViewById(rootView, id);
      if (chatLeftVideo == null) {
        break missingId;
      }

      id = R.id.chat_right_video;
      ImageView chatRightVideo = ViewBindings.findChildViewById(rootView, id);
      if (chatRightVideo == null) {
        break missingId;
      }

      // The cast sits between lookups, so missing video images are reported before a wrong root
      // type, and the body text is checked after it.
      LinearLayout llMsgItemVideoStatu = (LinearLayout) rootView;

      // The same id name as the text item's body view, but the lookup covers only this root's
      // descendants, so only this tree's view is found.
      id = R.id.nim_message_item_text_body;
      TextView nimMessageItemTextBody = ViewBindings.findChildViewById(rootView, id);
      if (nimMessageItemTextBody == null) {
        break missingId;
      }

      return new NimMessageItemVideoTextBinding((LinearLayout) rootView, chatLeftVideo,
          chatRightVideo, llMsgItemVideoStatu, nimMessageItemTextBody);
    }
    // id still holds the failed lookup's id; getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
