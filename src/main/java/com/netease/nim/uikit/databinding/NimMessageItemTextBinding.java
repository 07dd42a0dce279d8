/*
 * Binds the nim_message_item_text layout to typed fields: a LinearLayout root holding a
 * ConstraintLayout, two TextViews, a ProgressBar and a plain View. inflate builds the tree and
 * bind resolves five child views by id, filling llMsgTextContent from the root itself, before
 * calling the private constructor. The first missing id aborts binding with a NullPointerException
 * that names it.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.R;

public final class NimMessageItemTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTranslate;

  /**
   * The same object as rootView, so getRoot() and this field return one view.
   */
  @NonNull
  public final LinearLayout llMsgTextContent;

  @NonNull
  public final TextView nimMessageItemTextBody;

  @NonNull
  public final TextView nimMessageItemTextTran;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View viewLine;

  private NimMessageItemTextBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTranslate, @NonNull LinearLayout llMsgTextContent,
      @NonNull TextView nimMessageItemTextBody, @NonNull TextView nimMessageItemTextTran,
      @NonNull ProgressBar progressBar, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clTranslate = clTranslate;
    this.llMsgTextContent = llMsgTextContent;
    this.nimMessageItemTextBody = nimMessageItemTextBody;
    this.nimMessageItemTextTran = nimMessageItemTextTran;
    this.progressBar = progressBar;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done below, and attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_message_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up before the root cast below, so a missing cl_translate is reported even when the
      // root is not a LinearLayout.
      id = R.id.cl_translate;
      ConstraintLayout clTranslate = ViewBindings.findChildViewById(rootView, id);
      if (clTranslate == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup, because findChildViewById searches only below the
      // root and would not return the root itself.
      LinearLayout llMsgTextContent = (LinearLayout) rootView;

      id = R.id.nim_message_item_text_body;
      TextView nimMessageItemTextBody = ViewBindings.findChildViewById(rootView, id);
      if (nimMessageItemTextBody == null) {
        break missingId;
      }

      id = R.id.nim_message_item_text_tran;
      TextView nimMessageItemTextTran = ViewBindings.findChildViewById(rootView, id);
      if (nimMessageItemTextTran == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Declared as plain View, so any view class carrying view_line passes; only its absence
      // fails.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new NimMessageItemTextBinding((LinearLayout) rootView, clTranslate, llMsgTextContent,
          nimMessageItemTextBody, nimMessageItemTextTran, progressBar, viewLine);
    }
    // Reached only by a break; id is the id of whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
