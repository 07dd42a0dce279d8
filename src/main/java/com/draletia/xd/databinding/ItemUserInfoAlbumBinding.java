/*
 * Binds the item_user_info_album layout: a ConstraintLayout root with a RoundImageView, iv, and a
 * plain View, view_form. bind looks up iv and then view_form and returns the holder only when both
 * exist. Otherwise it throws a NullPointerException carrying the first missing id's name.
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
import com.netease.nim.uikit.business.team.ui.RoundImageView;

public final class ItemUserInfoAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the uikit RoundImageView, so the view under id iv must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final View viewForm;

  private ItemUserInfoAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView iv,
      @NonNull View viewForm) {
    this.rootView = rootView;
    this.iv = iv;
    this.viewForm = viewForm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserInfoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInfoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_info_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInfoAlbumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv;
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.view_form;
      View viewForm = ViewBindings.findChildViewById(rootView, id);
      if (viewForm == null) {
        break missingId;
      }

      return new ItemUserInfoAlbumBinding((ConstraintLayout) rootView, iv, viewForm);
    }
    // id still holds the lookup that failed, for example view_form when iv was found but view_form
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
