/*
 * Binds the dialog_chat_game layout, whose ConstraintLayout root holds four ImageViews, a
 * LinearLayout and a RecyclerView. inflate builds the tree from XML and passes it to bind, which
 * resolves the six ids in field order. bind calls the private constructor only once every view is
 * found, so a returned holder never has a null field. The binding only locates views; it sets no
 * adapter, layout manager or content on any of them.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class DialogChatGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFreeBg;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivSignImg;

  @NonNull
  public final ImageView ivSignStatu;

  @NonNull
  public final LinearLayout llSign;

  /**
   * Typed as RecyclerView, so a view with id rv of another class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView rv;

  private DialogChatGameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFreeBg,
      @NonNull ImageView ivGame, @NonNull ImageView ivSignImg, @NonNull ImageView ivSignStatu,
      @NonNull LinearLayout llSign, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.ivFreeBg = ivFreeBg;
    this.ivGame = ivGame;
    this.ivSignImg = ivSignImg;
    this.ivSignStatu = ivSignStatu;
    this.llSign = llSign;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the ConstraintLayout root that bind casts;
    // parent still gives layout params.
    View root = inflater.inflate(R.layout.dialog_chat_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatGameBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block and skips the return, leading to the exception below;
    // iv_free_bg is checked first and rv last.
    missingId: {
      id = R.id.iv_free_bg;
      ImageView ivFreeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeBg == null) {
        break missingId;
      }

      id = R.id.ivGame;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.iv_sign_img;
      ImageView ivSignImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSignImg == null) {
        break missingId;
      }

      id = R.id.iv_sign_statu;
      ImageView ivSignStatu = ViewBindings.findChildViewById(rootView, id);
      if (ivSignStatu == null) {
        break missingId;
      }

      id = R.id.llSign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, matching getRoot's declared type; otherwise this cast
      // throws ClassCastException.
      return new DialogChatGameBinding((ConstraintLayout) rootView, ivFreeBg, ivGame, ivSignImg,
          ivSignStatu, llSign, rv);
    }
    // getResourceName turns the id left from the failed lookup, such as R.id.llSign, into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
