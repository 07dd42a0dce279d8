/*
 * Builds typed references to the views of the item_video_chat_msg layout, whose root is a
 * FrameLayout. Either inflate overload creates the views and forwards the root to bind. bind looks
 * up seven children by id in field order and constructs the binding only when every one is found.
 * The first missing child stops the lookups and is reported by resource name in a
 * NullPointerException.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;
import com.netease.nim.uikit.business.team.ui.RoundImageView;

/**
 * 视频聊天
 */
public final class ItemVideoChatMsgBinding implements ViewBinding {
  /**
   * The same view passed to bind and returned by getRoot; each child field was found beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final TextView nimMessageItemTextTran;

  @NonNull
  public final TextView nimMessageItemTextTranFail;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final View viewLine;

  private ItemVideoChatMsgBinding(@NonNull FrameLayout rootView, @NonNull RoundImageView ivPic,
      @NonNull LinearLayout llMsg, @NonNull TextView nimMessageItemTextTran,
      @NonNull TextView nimMessageItemTextTranFail, @NonNull ProgressBar progressBar,
      @NonNull TextView tvMsg, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llMsg = llMsg;
    this.nimMessageItemTextTran = nimMessageItemTextTran;
    this.nimMessageItemTextTranFail = nimMessageItemTextTranFail;
    this.progressBar = progressBar;
    this.tvMsg = tvMsg;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoChatMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoChatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps inflation from attaching. When attachToParent is true the root is added
    // on the next line, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_video_chat_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoChatMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivPic;
      RoundImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The id ll_msg is stored in the field llMsg. Setting id before each lookup is what lets the
      // throw below name the view that was absent.
      id = R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.nim_message_item_text_tran;
      TextView nimMessageItemTextTran = ViewBindings.findChildViewById(rootView, id);
      if (nimMessageItemTextTran == null) {
        break missingId;
      }

      id = R.id.nim_message_item_text_tran_fail;
      TextView nimMessageItemTextTranFail = ViewBindings.findChildViewById(rootView, id);
      if (nimMessageItemTextTranFail == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Only reached after all seven views are non-null; a root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new ItemVideoChatMsgBinding((FrameLayout) rootView, ivPic, llMsg,
          nimMessageItemTextTran, nimMessageItemTextTranFail, progressBar, tvMsg, viewLine);
    }
    // Resolves the id to its resource name, for example the entry for progressBar if that view is
    // the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
