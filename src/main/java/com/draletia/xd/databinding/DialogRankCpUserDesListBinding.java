/*
 * Binds the dialog_rank_cp_user_des_list layout, whose root is a ConstraintLayout, to thirteen
 * typed fields: two RoundImageViews, one ImageView, two LinearLayouts, one nested ConstraintLayout
 * and seven TextViews. The inflate overloads create the tree and pass its root to bind. bind
 * resolves the ids in declaration order, stops at the first lookup that returns null and throws a
 * NullPointerException naming it. Otherwise it casts the root and builds the holder through the
 * private constructor.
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

/**
 * Holds views only; each field is assigned once in the constructor and never reassigned.
 */
public final class DialogRankCpUserDesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundImageView, so the view under this id must be that class or a subclass; a plain
   * ImageView there fails the cast in bind.
   */
  @NonNull
  public final RoundImageView ivHead1;

  @NonNull
  public final RoundImageView ivHead2;

  @NonNull
  public final ImageView ivMid;

  @NonNull
  public final LinearLayout llHead;

  /**
   * llList is a ConstraintLayout, unlike llHead and llName, which are LinearLayouts; the field
   * type follows the view found under that id.
   */
  @NonNull
  public final ConstraintLayout llList;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind passes the thirteen views in the same order they are looked up, and parameters
   * of the same type are matched by position only.
   */
  private DialogRankCpUserDesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivHead1, @NonNull RoundImageView ivHead2, @NonNull ImageView ivMid,
      @NonNull LinearLayout llHead, @NonNull ConstraintLayout llList,
      @NonNull LinearLayout llName, @NonNull TextView tvDes, @NonNull TextView tvMoney,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvOk,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivMid = ivMid;
    this.llHead = llHead;
    this.llList = llList;
    this.llName = llName;
    this.tvDes = tvDes;
    this.tvMoney = tvMoney;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRankCpUserDesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRankCpUserDesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; when attachToParent is true the root is added with addView below, and
    // it is bound in both cases.
    View root = inflater.inflate(R.layout.dialog_rank_cp_user_des_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRankCpUserDesListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out to the throw, with id still set to the id
    // that was not found.
    missingId: {
      id = R.id.ivHead1;
      // findChildViewById is generic, so the result is cast to RoundImageView at this assignment;
      // a null result means no descendant of rootView has the id.
      RoundImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.ivHead2;
      RoundImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.ivMid;
      ImageView ivMid = ViewBindings.findChildViewById(rootView, id);
      if (ivMid == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.llList;
      // The ConstraintLayout type here is checked by the cast at assignment, just like the other
      // lookups.
      ConstraintLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      // tv_ok and tv_title use underscore ids, while the other ids here use camel case; each
      // lookup needs the exact id.
      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // child has been found.
      return new DialogRankCpUserDesListBinding((ConstraintLayout) rootView, ivHead1, ivHead2,
          ivMid, llHead, llList, llName, tvDes, tvMoney, tvName1, tvName2, tvOk, tvTip,
          tvTitle);
    }
    // Example: if tvTip is missing, the eleven views found before it are dropped, and the message
    // ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
