/*
 * Holds typed references to the fourteen required views of the dialog_discover layout, whose root
 * is a ConstraintLayout, so callers reach them as fields instead of looking each one up. Both
 * inflate methods build the view tree and end in bind, and callers with an already inflated root
 * can call bind directly. bind finds the children in a fixed order and builds the instance only
 * when all of them exist. The first absent ID ends the search and is reported by name in a
 * NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;
import com.netease.nim.uikit.business.team.ui.RoundImageView;

import org.libpag.PAGView;

public final class DialogDiscoverBinding implements ViewBinding {
  /**
   * The inflated layout's top view, kept private and returned by getRoot with its ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContinue;

  @NonNull
  public final LinearLayout clInfo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivIm;

  /**
   * Typed as RoundImageView rather than ImageView, so the view with the iv_price ID must be of
   * that class.
   */
  @NonNull
  public final RoundImageView ivPrice;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivState;

  /**
   * A libpag PAGView that is bound like any other child; nothing in this class loads or plays an
   * animation in it.
   */
  @NonNull
  public final PAGView pagCall;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvWaitChat;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument arrives
   * non-null.
   */
  private DialogDiscoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContinue, @NonNull LinearLayout clInfo,
      @NonNull ImageView ivClose, @NonNull ImageView ivHot, @NonNull ImageView ivIm,
      @NonNull RoundImageView ivPrice, @NonNull ImageView ivSex, @NonNull ImageView ivState,
      @NonNull PAGView pagCall, @NonNull TextView tvContinue, @NonNull TextView tvName,
      @NonNull TextView tvPrivate, @NonNull TextView tvState, @NonNull TextView tvWaitChat) {
    this.rootView = rootView;
    this.clContinue = clContinue;
    this.clInfo = clInfo;
    this.ivClose = ivClose;
    this.ivHot = ivHot;
    this.ivIm = ivIm;
    this.ivPrice = ivPrice;
    this.ivSex = ivSex;
    this.ivState = ivState;
    this.pagCall = pagCall;
    this.tvContinue = tvContinue;
    this.tvName = tvName;
    this.tvPrivate = tvPrivate;
    this.tvState = tvState;
    this.tvWaitChat = tvWaitChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams, and the view
   * is returned detached.
   */
  @NonNull
  public static DialogDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that suit
    // parent, and makes it return the layout's own root rather than parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.dialog_discover, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscoverBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this labeled block and skips the return. For example, if cl_continue is
    // found but clInfo is not, id equals R.id.clInfo when control reaches the error path.
    missingId: {
      id = R.id.cl_continue;
      // findChildViewById searches the children of rootView and their descendants, and returns
      // null when no view carries the ID.
      ConstraintLayout clContinue = ViewBindings.findChildViewById(rootView, id);
      if (clContinue == null) {
        break missingId;
      }

      id = R.id.clInfo;
      LinearLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.ivIm;
      ImageView ivIm = ViewBindings.findChildViewById(rootView, id);
      if (ivIm == null) {
        break missingId;
      }

      id = R.id.iv_price;
      RoundImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.pagCall;
      PAGView pagCall = ViewBindings.findChildViewById(rootView, id);
      if (pagCall == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrivate;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_wait_chat;
      TextView tvWaitChat = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitChat == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogDiscoverBinding((ConstraintLayout) rootView, clContinue, clInfo, ivClose,
          ivHot, ivIm, ivPrice, ivSex, ivState, pagCall, tvContinue, tvName, tvPrivate, tvState,
          tvWaitChat);
    }
    // Turns the numeric ID into its full resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
