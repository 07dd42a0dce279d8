/*
 * Inflates the item_activite2_task layout into a binding for its ConstraintLayout root and seven
 * child views. Besides the lock image, RoundImageView, and state and title texts, the children
 * include a RecyclerView. bind resolves them one at a time in field order and builds the binding
 * only if all seven are found. Otherwise it throws a NullPointerException with the first missing
 * id's resource name. The inflate overloads always inflate unattached and then add the view to
 * parent when asked.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;
import com.netease.nim.uikit.business.team.ui.RoundImageView;

public final class ItemActivite2TaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStateLock;

  @NonNull
  public final RoundImageView ivTask;

  /**
   * Only located by bind; nothing here sets a layout manager or adapter on it, so callers must do
   * both before it shows any items.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvState;

  /**
   * Declared as an ImageView despite its tv prefix. bind casts the lookup to ImageView, so a
   * TextView under this id would fail with a ClassCastException.
   */
  @NonNull
  public final ImageView tvStateBilibili;

  @NonNull
  public final TextView tvStateShape;

  @NonNull
  public final TextView tvTitle;

  private ItemActivite2TaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStateLock, @NonNull RoundImageView ivTask, @NonNull RecyclerView rv,
      @NonNull TextView tvState, @NonNull ImageView tvStateBilibili, @NonNull TextView tvStateShape,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivStateLock = ivStateLock;
    this.ivTask = ivTask;
    this.rv = rv;
    this.tvState = tvState;
    this.tvStateBilibili = tvStateBilibili;
    this.tvStateShape = tvStateShape;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivite2TaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivite2TaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets its layout params apply while the returned
    // view stays the item root.
    View root = inflater.inflate(R.layout.item_activite2_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivite2TaskBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups, each ending the block on failure. For example, if tv_state and tv_title are
    // both absent, the message names tv_state because it is searched first.
    missingId: {
      id = R.id.iv_state_lock;
      ImageView ivStateLock = ViewBindings.findChildViewById(rootView, id);
      if (ivStateLock == null) {
        break missingId;
      }

      id = R.id.iv_task;
      // The view found must be a RoundImageView, or this assignment throws a ClassCastException
      // before any null check.
      RoundImageView ivTask = ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state_bilibili;
      ImageView tvStateBilibili = ViewBindings.findChildViewById(rootView, id);
      if (tvStateBilibili == null) {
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

      return new ItemActivite2TaskBinding((ConstraintLayout) rootView, ivStateLock, ivTask, rv,
          tvState, tvStateBilibili, tvStateShape, tvTitle);
    }
    // Reached only through a break, with id holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
