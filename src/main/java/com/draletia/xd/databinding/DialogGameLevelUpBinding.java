/*
 * Binds the level-up dialog layout, which has two PAGView animation views, a level image, a row
 * and two text views. inflate creates the layout and passes its root to bind, which looks up all
 * six views by id in order and throws for the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

import org.libpag.PAGView;

public final class DialogGameLevelUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLv;

  @NonNull
  public final LinearLayout llLv;

  @NonNull
  public final PAGView pagBg;

  @NonNull
  public final PAGView paglv;

  @NonNull
  public final TextView tvLv;

  /**
   * Named tvOk but bound to the id tv_ok, unlike the other fields, whose names match their ids; a
   * change to either name must keep this pairing.
   */
  @NonNull
  public final TextView tvOk;

  private DialogGameLevelUpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLv,
      @NonNull LinearLayout llLv, @NonNull PAGView pagBg, @NonNull PAGView paglv,
      @NonNull TextView tvLv, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivLv = ivLv;
    this.llLv = llLv;
    this.pagBg = pagBg;
    this.paglv = paglv;
    this.tvLv = tvLv;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root; the add below is separate, so a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.dialog_game_level_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameLevelUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // Because id is set before each search, the one it holds on leaving the block is the first
    // view not found.
    missingId: {
      id = R.id.ivLv;
      ImageView ivLv = ViewBindings.findChildViewById(rootView, id);
      if (ivLv == null) {
        break missingId;
      }

      id = R.id.llLv;
      LinearLayout llLv = ViewBindings.findChildViewById(rootView, id);
      if (llLv == null) {
        break missingId;
      }

      id = R.id.pagBg;
      PAGView pagBg = ViewBindings.findChildViewById(rootView, id);
      if (pagBg == null) {
        break missingId;
      }

      id = R.id.paglv;
      PAGView paglv = ViewBindings.findChildViewById(rootView, id);
      if (paglv == null) {
        break missingId;
      }

      id = R.id.tvLv;
      TextView tvLv = ViewBindings.findChildViewById(rootView, id);
      if (tvLv == null) {
        break missingId;
      }

      // The id here is tv_ok, so a missing view reports a name ending in id/tv_ok rather than
      // tvOk.
      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Casts rootView, which must be a ConstraintLayout.
      return new DialogGameLevelUpBinding((ConstraintLayout) rootView, ivLv, llLv, pagBg, paglv,
          tvLv, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
