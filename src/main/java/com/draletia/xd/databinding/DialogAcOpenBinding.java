/*
 * Binds the dialog_ac_open layout, a LinearLayout root with nine required children: a
 * HeadImageView, two LinearLayouts, two PAGView animation views and four text views. inflate
 * produces the views and delegates to bind. bind checks each id in a fixed order and builds the
 * binding once all nine are found; the first absent id is turned into a resource name for a
 * NullPointerException. getRoot returns the root passed to bind.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import org.libpag.PAGView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

/**
 * View binding for R.layout.dialog_ac_open: a LinearLayout root with the views its users touch.
 */
public final class DialogAcOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadImageView ivHead;

  @NonNull
  public final LinearLayout llWork;

  @NonNull
  public final PAGView pag1;

  @NonNull
  public final PAGView pag2;

  @NonNull
  public final TextView tvBack;

  /**
   * Found by R.id.tvComfirm, an id distinct from tv_confirm, so tvComfirm and tvConfirm refer to
   * separate views.
   */
  @NonNull
  public final TextView tvComfirm;

  /**
   * Typed as LinearLayout and found by R.id.tv_confirm, so TextView methods cannot be called on it
   * directly.
   */
  @NonNull
  public final LinearLayout tvConfirm;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvTitle;

  private DialogAcOpenBinding(@NonNull LinearLayout rootView,
      @NonNull HeadImageView ivHead,
      @NonNull LinearLayout llWork,
      @NonNull PAGView pag1,
      @NonNull PAGView pag2,
      @NonNull TextView tvBack,
      @NonNull TextView tvComfirm,
      @NonNull LinearLayout tvConfirm,
      @NonNull TextView tvOff,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llWork = llWork;
    this.pag1 = pag1;
    this.pag2 = pag2;
    this.tvBack = tvBack;
    this.tvComfirm = tvComfirm;
    this.tvConfirm = tvConfirm;
    this.tvOff = tvOff;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAcOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. Attaching happens through addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ac_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAcOpenBinding bind(@NonNull View rootView) {
    // Updated ahead of every lookup. For example, if ivHead, llWork and pag1 are found but pag2 is
    // not, the break leaves id at R.id.pag2 and the exception names that resource.
    int id;
    missingId: {
      id = R.id.ivHead;
      HeadImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llWork;
      LinearLayout llWork = ViewBindings.findChildViewById(rootView, id);
      if (llWork == null) {
        break missingId;
      }

      id = R.id.pag1;
      // The assignment casts the result to PAGView, so a view of another class at this id raises
      // ClassCastException rather than the missing-view error.
      PAGView pag1 = ViewBindings.findChildViewById(rootView, id);
      if (pag1 == null) {
        break missingId;
      }

      id = R.id.pag2;
      PAGView pag2 = ViewBindings.findChildViewById(rootView, id);
      if (pag2 == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvComfirm;
      TextView tvComfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvComfirm == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      LinearLayout tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvOff;
      TextView tvOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAcOpenBinding((LinearLayout) rootView, ivHead, llWork, pag1, pag2, tvBack, tvComfirm, tvConfirm, tvOff, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
