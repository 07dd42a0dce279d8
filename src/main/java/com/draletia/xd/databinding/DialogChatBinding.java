/*
 * Binds the dialog_chat layout, a LinearLayout holding four TextViews with ids chat_prevent,
 * chat_remove, chat_report and dialog_chat_cancel. Both inflate overloads end in bind, which
 * resolves the ids in that order and passes them to the private constructor. Callers get either a
 * fully populated holder or a NullPointerException naming the first absent id.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class DialogChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatPrevent;

  @NonNull
  public final TextView chatRemove;

  @NonNull
  public final TextView chatReport;

  @NonNull
  public final TextView dialogChatCancel;

  private DialogChatBinding(@NonNull LinearLayout rootView, @NonNull TextView chatPrevent,
      @NonNull TextView chatRemove, @NonNull TextView chatReport,
      @NonNull TextView dialogChatCancel) {
    this.rootView = rootView;
    this.chatPrevent = chatPrevent;
    this.chatRemove = chatRemove;
    this.chatReport = chatReport;
    this.dialogChatCancel = dialogChatCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching, so the root
    // is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chat, parent, false);
    // addView runs here, after inflating detached, so the value handed to bind is always the
    // layout root, never parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Views are searched under rootView by id, and the order below decides which id is named when
    // several are missing.
    missingId: {
      id = R.id.chat_prevent;
      TextView chatPrevent = ViewBindings.findChildViewById(rootView, id);
      if (chatPrevent == null) {
        break missingId;
      }

      id = R.id.chat_remove;
      TextView chatRemove = ViewBindings.findChildViewById(rootView, id);
      if (chatRemove == null) {
        break missingId;
      }

      id = R.id.chat_report;
      TextView chatReport = ViewBindings.findChildViewById(rootView, id);
      if (chatReport == null) {
        break missingId;
      }

      id = R.id.dialog_chat_cancel;
      TextView dialogChatCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogChatCancel == null) {
        break missingId;
      }

      // Requires a LinearLayout root; the cast throws ClassCastException if the layout's root
      // element changes type.
      return new DialogChatBinding((LinearLayout) rootView, chatPrevent, chatRemove, chatReport,
          dialogChatCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
