/*
 * Binds the dialog_game_first_coin layout to fields: a PAGView and five TextViews under a
 * ConstraintLayout root. inflate creates the tree and hands it to bind. bind finds the six IDs in
 * a fixed order and constructs the binding only if all six are found. Otherwise it throws with the
 * first missing ID's resource name.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

import org.libpag.PAGView;

public final class DialogGameFirstCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the libpag PAGView, so the layout must declare that class for pagTop, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PAGView pagTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has produced a non-null view.
   */
  private DialogGameFirstCoinBinding(@NonNull ConstraintLayout rootView, @NonNull PAGView pagTop,
      @NonNull TextView tv1, @NonNull TextView tvAnd, @NonNull TextView tvNum,
      @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.pagTop = pagTop;
    this.tv1 = tv1;
    this.tvAnd = tvAnd;
    this.tvNum = tvNum;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameFirstCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameFirstCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only shapes the layout parameters. When
    // attachToParent is true, the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_game_first_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameFirstCoinBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    // Lookups run from pagTop through tv_title. With tvAnd absent, pagTop and tv1 succeed, id is
    // left at R.id.tvAnd, and tvNum, tv_ok and tv_title are skipped.
    missingId: {
      id = R.id.pagTop;
      PAGView pagTop = ViewBindings.findChildViewById(rootView, id);
      if (pagTop == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvAnd;
      TextView tvAnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAnd == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogGameFirstCoinBinding((ConstraintLayout) rootView, pagTop, tv1, tvAnd, tvNum,
          tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
