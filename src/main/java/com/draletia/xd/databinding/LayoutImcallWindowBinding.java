/*
 * Exposes the two ImageViews, ivBeCall and ivCalling, of a LinearLayout-rooted layout. inflate
 * creates the tree without attaching it, adds it to the parent only on request, and passes the
 * root to bind, which resolves both children by id or throws with the missing id's name.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class LayoutImcallWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBeCall;

  @NonNull
  public final ImageView ivCalling;

  private LayoutImcallWindowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBeCall,
      @NonNull ImageView ivCalling) {
    this.rootView = rootView;
    this.ivBeCall = ivBeCall;
    this.ivCalling = ivCalling;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImcallWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller must add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImcallWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is this layout's root, which bind then
    // casts.
    View root = inflater.inflate(R.layout.layout_imcall_window, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImcallWindowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // ivBeCall is checked before ivCalling; if both are absent the message names ivBeCall.
    missingId: {
      id = R.id.ivBeCall;
      ImageView ivBeCall = ViewBindings.findChildViewById(rootView, id);
      if (ivBeCall == null) {
        break missingId;
      }

      id = R.id.ivCalling;
      ImageView ivCalling = ViewBindings.findChildViewById(rootView, id);
      if (ivCalling == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; a different root type throws ClassCastException.
      return new LayoutImcallWindowBinding((LinearLayout) rootView, ivBeCall, ivCalling);
    }
    // Resolves the failing id to its resource name so the exception names the view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
