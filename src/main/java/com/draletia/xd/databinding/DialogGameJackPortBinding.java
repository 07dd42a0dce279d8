/*
 * Holds typed references to the views of the jackpot dialog layout, including four PAGView
 * animation views from libpag, a progress bar and several text views. inflate builds the layout,
 * optionally adds it to a parent, then hands the root to bind; bind can also be called on its own
 * with an already inflated root. bind finds thirteen child views in a fixed order and throws on
 * the first one absent, so a returned binding always has every field set.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

import org.libpag.PAGView;

public final class DialogGameJackPortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWin;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPan;

  @NonNull
  public final ImageView ivPbBg;

  /**
   * The PAGView fields are only located and stored; neither bind nor the constructor loads a file
   * into them or starts playback.
   */
  @NonNull
  public final PAGView pagBg;

  @NonNull
  public final PAGView pagBtn;

  @NonNull
  public final PAGView pagPan;

  @NonNull
  public final PAGView pagSelect;

  /**
   * Stored as a plain ProgressBar, so any ProgressBar subclass in the layout is accepted under
   * this id.
   */
  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvSpin;

  @NonNull
  public final TextView tvWin;

  @NonNull
  public final TextView tvWinOk;

  private DialogGameJackPortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWin, @NonNull ImageView ivClose, @NonNull ImageView ivPan,
      @NonNull ImageView ivPbBg, @NonNull PAGView pagBg, @NonNull PAGView pagBtn,
      @NonNull PAGView pagPan, @NonNull PAGView pagSelect, @NonNull ProgressBar pb,
      @NonNull TextView tip, @NonNull TextView tvSpin, @NonNull TextView tvWin,
      @NonNull TextView tvWinOk) {
    this.rootView = rootView;
    this.clWin = clWin;
    this.ivClose = ivClose;
    this.ivPan = ivPan;
    this.ivPbBg = ivPbBg;
    this.pagBg = pagBg;
    this.pagBtn = pagBtn;
    this.pagPan = pagPan;
    this.pagSelect = pagSelect;
    this.pb = pb;
    this.tip = tip;
    this.tvSpin = tvSpin;
    this.tvWin = tvWin;
    this.tvWinOk = tvWinOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameJackPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameJackPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root rather than parent, while parent still shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.dialog_game_jack_port, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameJackPortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // id is overwritten before every search, which is why it still holds the failing view's id
    // when control leaves the block.
    missingId: {
      id = R.id.clWin;
      ConstraintLayout clWin = ViewBindings.findChildViewById(rootView, id);
      if (clWin == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPan;
      ImageView ivPan = ViewBindings.findChildViewById(rootView, id);
      if (ivPan == null) {
        break missingId;
      }

      id = R.id.ivPbBg;
      ImageView ivPbBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPbBg == null) {
        break missingId;
      }

      id = R.id.pagBg;
      // A view with this id that is not a PAGView causes a ClassCastException at this assignment,
      // not the missing-view error below.
      PAGView pagBg = ViewBindings.findChildViewById(rootView, id);
      if (pagBg == null) {
        break missingId;
      }

      id = R.id.pagBtn;
      PAGView pagBtn = ViewBindings.findChildViewById(rootView, id);
      if (pagBtn == null) {
        break missingId;
      }

      id = R.id.pagPan;
      PAGView pagPan = ViewBindings.findChildViewById(rootView, id);
      if (pagPan == null) {
        break missingId;
      }

      id = R.id.pagSelect;
      PAGView pagSelect = ViewBindings.findChildViewById(rootView, id);
      if (pagSelect == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tvSpin;
      TextView tvSpin = ViewBindings.findChildViewById(rootView, id);
      if (tvSpin == null) {
        break missingId;
      }

      id = R.id.tvWin;
      TextView tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      id = R.id.tvWinOk;
      TextView tvWinOk = ViewBindings.findChildViewById(rootView, id);
      if (tvWinOk == null) {
        break missingId;
      }

      // Casts rootView, so a root of any other type throws ClassCastException even after all
      // children were found.
      return new DialogGameJackPortBinding((ConstraintLayout) rootView, clWin, ivClose, ivPan,
          ivPbBg, pagBg, pagBtn, pagPan, pagSelect, pb, tip, tvSpin, tvWin, tvWinOk);
    }
    // Builds the message from the resource name, so for a missing tvWinOk it reads "Missing
    // required view with ID: " plus a name ending in id/tvWinOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
