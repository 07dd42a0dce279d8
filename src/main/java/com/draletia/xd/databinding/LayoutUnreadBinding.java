/*
 * Holds the two TextViews, tvUnreadDot and tvUnreadMsg, of a layout that is inflated directly into
 * a required parent. The parent itself becomes the root that bind searches and getRoot returns, so
 * the root is typed as a plain View. bind checks both ids in order and throws naming the first
 * missing one.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class LayoutUnreadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvUnreadDot;

  @NonNull
  public final TextView tvUnreadMsg;

  private LayoutUnreadBinding(@NonNull View rootView, @NonNull TextView tvUnreadDot,
      @NonNull TextView tvUnreadMsg) {
    this.rootView = rootView;
    this.tvUnreadDot = tvUnreadDot;
    this.tvUnreadMsg = tvUnreadMsg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnreadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views are attached straight to parent, so null is rejected with "parent" as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching through the two-argument inflate places tv_unread_dot and tv_unread_msg under
    // parent.
    inflater.inflate(R.layout.layout_unread, parent);
    // Binds the parent, so any earlier children of parent with the same ids may be found first.
    return bind(parent);
  }

  @NonNull
  public static LayoutUnreadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // tv_unread_dot is checked before tv_unread_msg; if both are absent the message names
    // tv_unread_dot.
    missingId: {
      id = R.id.tv_unread_dot;
      TextView tvUnreadDot = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadDot == null) {
        break missingId;
      }

      id = R.id.tv_unread_msg;
      TextView tvUnreadMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadMsg == null) {
        break missingId;
      }

      // No cast is applied, so any View type works as the root.
      return new LayoutUnreadBinding(rootView, tvUnreadDot, tvUnreadMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
