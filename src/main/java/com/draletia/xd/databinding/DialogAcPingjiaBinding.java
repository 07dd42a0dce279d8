/*
 * Wraps the inflated dialog_ac_pingjia layout so callers reach its eleven child views as typed
 * final fields instead of looking up ids again. Both inflate overloads end in bind, and bind is
 * the only caller of the private constructor, so every instance holds non-null references to all
 * eleven views. bind checks the views in a fixed order and stops at the first one it cannot find,
 * throwing an exception that names that id.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.willy.ratingbar.BaseRatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

/**
 * View binding for R.layout.dialog_ac_pingjia: a LinearLayout root with the views its users touch.
 */
public final class DialogAcPingjiaBinding implements ViewBinding {
  /**
   * The inflated layout itself; it stays private and callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView ivCaifu;

  @NonNull
  public final ImageView ivGift;

  /**
   * The view under R.id.ivHead must be a HeadImageView or a subclass, because the assignment in
   * bind casts the generic lookup result and throws ClassCastException otherwise.
   */
  @NonNull
  public final HeadImageView ivHead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llHasGift;

  @NonNull
  public final LinearLayout llNoGift;

  /**
   * The same cast rule applies here: the view under R.id.star must be a BaseRatingBar.
   */
  @NonNull
  public final BaseRatingBar star;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNameSex;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance; it stores the references it is given
   * and checks none of them.
   */
  private DialogAcPingjiaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icClose,
      @NonNull ImageView ivCaifu,
      @NonNull ImageView ivGift,
      @NonNull HeadImageView ivHead,
      @NonNull ImageView ivVip,
      @NonNull LinearLayout llHasGift,
      @NonNull LinearLayout llNoGift,
      @NonNull BaseRatingBar star,
      @NonNull TextView tvDes,
      @NonNull TextView tvNameSex,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.ivCaifu = ivCaifu;
    this.ivGift = ivGift;
    this.ivHead = ivHead;
    this.ivVip = ivVip;
    this.llHasGift = llHasGift;
    this.llNoGift = llNoGift;
    this.star = star;
    this.tvDes = tvDes;
    this.tvNameSex = tvNameSex;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the caller has to
   * place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static DialogAcPingjiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcPingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False always goes to the inflater and attaching is done by hand below, so the parent only
    // supplies layout params for the root; attachToParent true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_ac_pingjia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAcPingjiaBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first view that was
    // not found, and no later lookup runs.
    missingId: {
      id = R.id.icClose;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.ivCaifu;
      ImageView ivCaifu = ViewBindings.findChildViewById(rootView, id);
      if (ivCaifu == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivHead;
      HeadImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.llHasGift;
      LinearLayout llHasGift = ViewBindings.findChildViewById(rootView, id);
      if (llHasGift == null) {
        break missingId;
      }

      id = R.id.llNoGift;
      LinearLayout llNoGift = ViewBindings.findChildViewById(rootView, id);
      if (llNoGift == null) {
        break missingId;
      }

      id = R.id.star;
      BaseRatingBar star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // The field tvNameSex is found under the snake_case id tv_name_sex; renaming that id in the
      // layout means changing this lookup too.
      id = R.id.tv_name_sex;
      TextView tvNameSex = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSex == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view passed in is not a LinearLayout,
      // even if every child was found.
      return new DialogAcPingjiaBinding((LinearLayout) rootView, icClose, ivCaifu, ivGift, ivHead, ivVip, llHasGift, llNoGift, star, tvDes, tvNameSex, tvTitle);
    }
    // Reached only by a break, for example when the layout has no tvDes child: the eight earlier
    // lookups succeed, id equals R.id.tvDes, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
