/*
 * Inflates dialog_cp_send_next and binds its ConstraintLayout root to nine children: a nested
 * ConstraintLayout, an ImageView, a HeadImageView and six TextViews. bind looks them up in
 * declaration order, and only when every one is present does it call the private constructor; the
 * first absent id aborts the lookup and is reported by resource name in a NullPointerException.
 * Both inflate overloads route through bind, so fields are never null on a returned instance.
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
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class DialogCpSendNextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final HeadImageView ivHead;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvGree;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private DialogCpSendNextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull ImageView ivClose, @NonNull HeadImageView ivHead,
      @NonNull TextView tvDiamond, @NonNull TextView tvGree, @NonNull TextView tvId,
      @NonNull TextView tvName, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.tvDiamond = tvDiamond;
    this.tvGree = tvGree;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCpSendNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned unattached and its own
    // layout_ attributes have no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpSendNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView; false with a non-null parent only
    // uses the parent for layout params.
    View root = inflater.inflate(R.layout.dialog_cp_send_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpSendNextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break below skips the return and lands on the error path with id set to the lookup that
    // failed; e.g. if clInfo, ivClose and ivHead are found but tvDiamond is not, the exception
    // names R.id.tvDiamond.
    missingId: {
      id = R.id.clInfo;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHead;
      // The result is typed as HeadImageView, so the view under R.id.ivHead must be of that class;
      // findChildViewById's generic return is cast at this assignment.
      HeadImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_gree;
      TextView tvGree = ViewBindings.findChildViewById(rootView, id);
      if (tvGree == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be the ConstraintLayout at the top of dialog_cp_send_next.
      return new DialogCpSendNextBinding((ConstraintLayout) rootView, clInfo, ivClose, ivHead,
          tvDiamond, tvGree, tvId, tvName, tvTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
