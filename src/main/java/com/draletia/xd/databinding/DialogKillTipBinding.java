/*
 * Binds the kill tip dialog layout: a LinearLayout root and one TextView found under id tv_gree.
 * inflate passes the new root to bind, which builds the binding if that child exists and otherwise
 * throws, naming it.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

/**
 * View binding for R.layout.dialog_kill_tip: a LinearLayout root with the views its users touch.
 */
public final class DialogKillTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null, because bind throws when tv_gree is absent.
   */
  @NonNull
  public final TextView tvGree;

  private DialogKillTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGree) {
    this.rootView = rootView;
    this.tvGree = tvGree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKillTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKillTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_kill_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKillTipBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a failure always reports tv_gree.
    missingId: {
      id = R.id.tv_gree;
      TextView tvGree = ViewBindings.findChildViewById(rootView, id);
      if (tvGree == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new DialogKillTipBinding((LinearLayout) rootView, tvGree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name of tv_gree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
