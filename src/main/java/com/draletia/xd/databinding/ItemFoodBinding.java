/*
 * Binds the item_food layout to typed fields for its images, text views, two libpag PAGView
 * animation views and two plain marker views. Each inflate method builds the tree and hands it to
 * bind, which looks up ten children in a fixed order. The first missing ID aborts binding with a
 * NullPointerException naming that resource. Only a complete set of views reaches the private
 * constructor, so every public field is non-null for the life of the instance.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

import org.libpag.PAGView;

public final class ItemFoodBinding implements ViewBinding {
  /**
   * Top of the tree. bind casts the given view to FrameLayout, so a layout with a different root
   * type is rejected there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFood;

  @NonNull
  public final ImageView ivFoodBig;

  /**
   * Declared as PAGView from libpag, so the view under ID pagBg must be that class or a subclass,
   * or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final PAGView pagBg;

  @NonNull
  public final PAGView pagHot;

  @NonNull
  public final TextView tvBeiLv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRaise;

  /**
   * Typed as plain View, so any widget class under ID viewBlur satisfies the lookup; only its
   * absence fails.
   */
  @NonNull
  public final View viewBlur;

  /**
   * Like viewBlur, typed as plain View, so only presence is checked, never the widget class.
   */
  @NonNull
  public final View viewWin;

  private ItemFoodBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFood,
      @NonNull ImageView ivFoodBig, @NonNull PAGView pagBg, @NonNull PAGView pagHot,
      @NonNull TextView tvBeiLv, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvRaise, @NonNull View viewBlur, @NonNull View viewWin) {
    this.rootView = rootView;
    this.ivFood = ivFood;
    this.ivFoodBig = ivFoodBig;
    this.pagBg = pagBg;
    this.pagHot = pagHot;
    this.tvBeiLv = tvBeiLv;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvRaise = tvRaise;
    this.viewBlur = viewBlur;
    this.viewWin = viewWin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent still supplies LayoutParams, then adds the view
   * itself when attachToParent is true. That case needs a non-null parent.
   */
  @NonNull
  public static ItemFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it holds exactly the ID that returned null.
    int id;
    missingId: {
      // Order matters only for the error: with both pagHot and viewWin absent, the message names
      // pagHot.
      id = R.id.ivFood;
      ImageView ivFood = ViewBindings.findChildViewById(rootView, id);
      if (ivFood == null) {
        break missingId;
      }

      id = R.id.ivFoodBig;
      ImageView ivFoodBig = ViewBindings.findChildViewById(rootView, id);
      if (ivFoodBig == null) {
        break missingId;
      }

      id = R.id.pagBg;
      PAGView pagBg = ViewBindings.findChildViewById(rootView, id);
      if (pagBg == null) {
        break missingId;
      }

      id = R.id.pagHot;
      PAGView pagHot = ViewBindings.findChildViewById(rootView, id);
      if (pagHot == null) {
        break missingId;
      }

      id = R.id.tvBeiLv;
      TextView tvBeiLv = ViewBindings.findChildViewById(rootView, id);
      if (tvBeiLv == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvRaise;
      TextView tvRaise = ViewBindings.findChildViewById(rootView, id);
      if (tvRaise == null) {
        break missingId;
      }

      id = R.id.viewBlur;
      View viewBlur = ViewBindings.findChildViewById(rootView, id);
      if (viewBlur == null) {
        break missingId;
      }

      id = R.id.viewWin;
      View viewWin = ViewBindings.findChildViewById(rootView, id);
      if (viewWin == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ItemFoodBinding((FrameLayout) rootView, ivFood, ivFoodBig, pagBg, pagHot, tvBeiLv,
          tvName, tvNum, tvRaise, viewBlur, viewWin);
    }
    // getResourceName gives the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
