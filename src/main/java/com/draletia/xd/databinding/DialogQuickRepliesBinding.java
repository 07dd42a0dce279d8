/*
 * Binds the dialog_quick_replies layout, whose root is a ConstraintLayout, to eight typed fields:
 * three ImageViews, two LinearLayouts, one RecyclerView and two TextViews. inflate creates the
 * view tree and hands its root to bind. bind resolves the ids in the order the fields are
 * declared, and the first null lookup ends the search with a NullPointerException naming that id.
 * A holder is returned only when every lookup succeeds, so callers can use each field without a
 * null check.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class DialogQuickRepliesBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class, and getRoot returns it
   * with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNoTip;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvNoTip;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private DialogQuickRepliesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivMore, @NonNull ImageView ivNoTip, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llContent, @NonNull RecyclerView recyleView, @NonNull TextView tvAdd,
      @NonNull TextView tvNoTip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivMore = ivMore;
    this.ivNoTip = ivNoTip;
    this.llAdd = llAdd;
    this.llContent = llContent;
    this.recyleView = recyleView;
    this.tvAdd = tvAdd;
    this.tvNoTip = tvNoTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuickRepliesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; when attachToParent is true the root is added with addView
    // instead, and it is bound in both cases.
    View root = inflater.inflate(R.layout.dialog_quick_replies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuickRepliesBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for eight nested ifs: break jumps straight to the throw, with id
    // set to the lookup that failed.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_no_tip;
      ImageView ivNoTip = ViewBindings.findChildViewById(rootView, id);
      if (ivNoTip == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result is cast to RecyclerView at this assignment; a
      // view of another class under this id raises ClassCastException here rather than returning
      // null.
      id = R.id.recyleView;
      RecyclerView recyleView = ViewBindings.findChildViewById(rootView, id);
      if (recyleView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_no_tip;
      TextView tvNoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTip == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new DialogQuickRepliesBinding((ConstraintLayout) rootView, ivClose, ivMore, ivNoTip,
          llAdd, llContent, recyleView, tvAdd, tvNoTip);
    }
    // Example: if only tv_no_tip is absent, the seven views found before it are discarded and the
    // message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
