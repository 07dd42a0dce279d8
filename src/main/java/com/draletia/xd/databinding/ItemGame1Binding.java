/*
 * Holds an inflated item_game_1 layout, a ConstraintLayout with two PAGView children, pag and
 * pagLock. inflate builds the view tree and hands its root to bind. bind resolves pag first and
 * pagLock second and throws, naming whichever is absent, or returns a binding holding both.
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

public final class ItemGame1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PAGView pag;

  @NonNull
  public final PAGView pagLock;

  private ItemGame1Binding(@NonNull ConstraintLayout rootView, @NonNull PAGView pag,
      @NonNull PAGView pagLock) {
    this.rootView = rootView;
    this.pag = pag;
    this.pagLock = pagLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGame1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGame1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_game_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGame1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.pag;
      PAGView pag = ViewBindings.findChildViewById(rootView, id);
      if (pag == null) {
        break missingId;
      }

      // Reached only after pag resolved, so a failure at this step reports pagLock.
      id = R.id.pagLock;
      PAGView pagLock = ViewBindings.findChildViewById(rootView, id);
      if (pagLock == null) {
        break missingId;
      }

      return new ItemGame1Binding((ConstraintLayout) rootView, pag, pagLock);
    }
    // id holds the lookup that failed, so the message names either pag or pagLock, whichever was
    // checked last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
