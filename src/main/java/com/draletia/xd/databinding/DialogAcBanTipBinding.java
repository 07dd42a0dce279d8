/*
 * Binds the dialog_ac_ban_tip layout, whose ConstraintLayout root holds twenty-two required
 * children: a nested ConstraintLayout, two ImageViews, a ProgressBar, six LinearLayouts and a set
 * of TextViews and FormatTextViews. The inflate overloads create the tree and pass its root to
 * bind. bind resolves each child by id in a fixed order and hands them to the private constructor,
 * which stores them as public final fields. bind either returns a complete binding or throws
 * naming the first id it could not find, so a returned binding has no null field.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.formattextview.FormatTextView;
import com.draletia.xd.R;

public final class DialogAcBanTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clTop is a second ConstraintLayout below the root and is a different view from the one
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llMid1;

  @NonNull
  public final LinearLayout llMid2;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final LinearLayout rating;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * bind only checks that a view with each id exists; the typed local it is assigned to does the
   * type check, so a layout that declares one of these ids as a plain TextView fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final FormatTextView tvChatTime;

  @NonNull
  public final FormatTextView tvEndTime;

  @NonNull
  public final FormatTextView tvMinTime;

  @NonNull
  public final FormatTextView tvOpenTime;

  @NonNull
  public final TextView tvPb;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final FormatTextView tvTip1;

  @NonNull
  public final FormatTextView tvTip2;

  @NonNull
  public final FormatTextView tvTitle2;

  /**
   * Private; bind is its only caller and passes the views in the same order the fields are
   * declared.
   */
  private DialogAcBanTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivClose, @NonNull ImageView ivTop,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull LinearLayout llMid1, @NonNull LinearLayout llMid2, @NonNull ProgressBar pb,
      @NonNull LinearLayout rating, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull FormatTextView tvChatTime, @NonNull FormatTextView tvEndTime,
      @NonNull FormatTextView tvMinTime, @NonNull FormatTextView tvOpenTime,
      @NonNull TextView tvPb, @NonNull TextView tvRule, @NonNull TextView tvTip,
      @NonNull FormatTextView tvTip1, @NonNull FormatTextView tvTip2,
      @NonNull FormatTextView tvTitle2) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llMid1 = llMid1;
    this.llMid2 = llMid2;
    this.pb = pb;
    this.rating = rating;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvChatTime = tvChatTime;
    this.tvEndTime = tvEndTime;
    this.tvMinTime = tvMinTime;
    this.tvOpenTime = tvOpenTime;
    this.tvPb = tvPb;
    this.tvRule = tvRule;
    this.tvTip = tvTip;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAcBanTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not turned into LayoutParams until
    // the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcBanTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only builds LayoutParams from the root's attributes; attaching is done by hand below,
    // so the value passed to bind is this layout's root and not parent.
    View root = inflater.inflate(R.layout.dialog_ac_ban_tip, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, so a failed bind leaves it inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogAcBanTipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id in "id".
    int id;
    missingId: {
      id = R.id.clTop;
      // When several ids are missing, the one checked first is reported; clTop comes first here,
      // so its absence hides every later problem.
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // ivClose is found by the id iv_close, but ivTop by ivTop, so a field name does not always
      // spell its id; check the R.id constant when editing the layout.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.llMid1;
      LinearLayout llMid1 = ViewBindings.findChildViewById(rootView, id);
      if (llMid1 == null) {
        break missingId;
      }

      id = R.id.llMid2;
      LinearLayout llMid2 = ViewBindings.findChildViewById(rootView, id);
      if (llMid2 == null) {
        break missingId;
      }

      id = R.id.pb;
      // pb is typed ProgressBar, so a subclass in the layout still binds, while a view of another
      // type fails at this assignment.
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rating;
      LinearLayout rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvChatTime;
      FormatTextView tvChatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTime == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      FormatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvMinTime;
      FormatTextView tvMinTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTime == null) {
        break missingId;
      }

      id = R.id.tvOpenTime;
      FormatTextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tvPb;
      TextView tvPb = ViewBindings.findChildViewById(rootView, id);
      if (tvPb == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      FormatTextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      FormatTextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      FormatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new DialogAcBanTipBinding((ConstraintLayout) rootView, clTop, ivClose, ivTop, ll1, ll2,
          ll3, llMid1, llMid2, pb, rating, tv1, tv2, tvChatTime, tvEndTime, tvMinTime, tvOpenTime,
          tvPb, tvRule, tvTip, tvTip1, tvTip2, tvTitle2);
    }
    // The message carries the resource name of the first missing id, not the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
