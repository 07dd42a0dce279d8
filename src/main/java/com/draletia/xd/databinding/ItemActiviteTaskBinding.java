/*
 * Inflates the item_activite_task layout and binds its ConstraintLayout root to five children.
 * Three are TextViews for state, state shape, and title; the other two are a lock ImageView and a
 * RoundImageView. It uses the same five R.id constants as ItemActivite2TaskBinding, but has no
 * RecyclerView and no extra image view. bind resolves each id in field order and throws a
 * NullPointerException naming the first missing view; otherwise it returns the binding.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;
import com.netease.nim.uikit.business.team.ui.RoundImageView;

public final class ItemActiviteTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStateLock;

  @NonNull
  public final RoundImageView ivTask;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateShape;

  @NonNull
  public final TextView tvTitle;

  private ItemActiviteTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStateLock, @NonNull RoundImageView ivTask, @NonNull TextView tvState,
      @NonNull TextView tvStateShape, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivStateLock = ivStateLock;
    this.ivTask = ivTask;
    this.tvState = tvState;
    this.tvStateShape = tvStateShape;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiviteTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiviteTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as this layout's root. The manual addView below
    // attaches it only when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_activite_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiviteTaskBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported. If several views are absent, the one searched
    // first, starting with iv_state_lock, appears in the message.
    missingId: {
      id = R.id.iv_state_lock;
      ImageView ivStateLock = ViewBindings.findChildViewById(rootView, id);
      if (ivStateLock == null) {
        break missingId;
      }

      id = R.id.iv_task;
      // The cast happens here, so a view with this id that is not a RoundImageView throws a
      // ClassCastException rather than the missing-id message.
      RoundImageView ivTask = ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state_shape;
      TextView tvStateShape = ViewBindings.findChildViewById(rootView, id);
      if (tvStateShape == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemActiviteTaskBinding((ConstraintLayout) rootView, ivStateLock, ivTask, tvState,
          tvStateShape, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
