/*
 * Binds the item_super_proxy_detail layout. It inflates or receives the root, looks up its twelve
 * child views by id in declaration order, and wraps them with the root in a holder. Each lookup
 * must succeed before the next runs, and the first missing id aborts the bind with a
 * NullPointerException that carries its resource name. The public fields are final, so one
 * instance stays tied to one inflated view tree.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class ItemSuperProxyDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivStatu;

  /**
   * Typed as LinearLayoutCompat, unlike the two LinearLayout fields, so the layout must declare
   * this view as that class or a subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayoutCompat llIm;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStatu;

  @NonNull
  public final TextView tvThis;

  /**
   * Private, so instances are built only by bind after all twelve lookups return non-null views.
   */
  private ItemSuperProxyDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivStatu, @NonNull LinearLayoutCompat llIm, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llTask, @NonNull TextView tvId, @NonNull TextView tvLast,
      @NonNull TextView tvName, @NonNull TextView tvOnline, @NonNull TextView tvState,
      @NonNull TextView tvStatu, @NonNull TextView tvThis) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivStatu = ivStatu;
    this.llIm = llIm;
    this.llInfo = llInfo;
    this.llTask = llTask;
    this.tvId = tvId;
    this.tvLast = tvLast;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.tvState = tvState;
    this.tvStatu = tvStatu;
    this.tvThis = tvThis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperProxyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, because the
    // inflater has no container to generate them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuperProxyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by addView rather than by the inflater, so the bound root is
    // returned either way. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_super_proxy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperProxyDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // findChildViewById is generic, so each result is cast to the local's type on assignment. A
    // view that exists but has another class throws ClassCastException instead of taking the
    // missing-id path.
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivStatu;
      ImageView ivStatu = ViewBindings.findChildViewById(rootView, id);
      if (ivStatu == null) {
        break missingId;
      }

      id = R.id.llIm;
      LinearLayoutCompat llIm = ViewBindings.findChildViewById(rootView, id);
      if (llIm == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_task;
      LinearLayout llTask = ViewBindings.findChildViewById(rootView, id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvLast;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvStatu;
      TextView tvStatu = ViewBindings.findChildViewById(rootView, id);
      if (tvStatu == null) {
        break missingId;
      }

      id = R.id.tvThis;
      TextView tvThis = ViewBindings.findChildViewById(rootView, id);
      if (tvThis == null) {
        break missingId;
      }

      return new ItemSuperProxyDetailBinding((ConstraintLayout) rootView, ivHead, ivStatu, llIm,
          llInfo, llTask, tvId, tvLast, tvName, tvOnline, tvState, tvStatu, tvThis);
    }
    // getResourceName turns the int id into a name of the form package:id/entry. For example, a
    // missing tv_state gives "Missing required view with ID: <package>:id/tv_state".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
