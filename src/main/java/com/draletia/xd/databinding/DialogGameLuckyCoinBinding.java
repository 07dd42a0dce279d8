/*
 * Binds the lucky-coin dialog layout, whose three required child views are all PAGView animations.
 * bind finds each by id in order and either returns a binding holding them with the
 * ConstraintLayout root, or throws naming the first one missing; inflate builds the layout and
 * delegates to bind.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

import org.libpag.PAGView;

public final class DialogGameLuckyCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PAGView pagBg;

  @NonNull
  public final PAGView pagBtn;

  @NonNull
  public final PAGView pagTip;

  private DialogGameLuckyCoinBinding(@NonNull ConstraintLayout rootView, @NonNull PAGView pagBg,
      @NonNull PAGView pagBtn, @NonNull PAGView pagTip) {
    this.rootView = rootView;
    this.pagBg = pagBg;
    this.pagBtn = pagBtn;
    this.pagTip = pagTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameLuckyCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameLuckyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the layout root; attaching happens below
    // only when asked.
    View root = inflater.inflate(R.layout.dialog_game_lucky_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameLuckyCoinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // If pagBg and pagTip were both absent, the break at pagBg happens first, so the message names
    // pagBg.
    missingId: {
      id = R.id.pagBg;
      PAGView pagBg = ViewBindings.findChildViewById(rootView, id);
      if (pagBg == null) {
        break missingId;
      }

      id = R.id.pagBtn;
      PAGView pagBtn = ViewBindings.findChildViewById(rootView, id);
      if (pagBtn == null) {
        break missingId;
      }

      id = R.id.pagTip;
      PAGView pagTip = ViewBindings.findChildViewById(rootView, id);
      if (pagTip == null) {
        break missingId;
      }

      // Only the root's type is checked here; the three animations are stored without being loaded
      // or played.
      return new DialogGameLuckyCoinBinding((ConstraintLayout) rootView, pagBg, pagBtn, pagTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
