/*
 * Binds the dialog_email_des layout, whose FrameLayout root holds thirteen required views: two
 * ImageViews, two LinearLayouts, a RecyclerView, a ConstraintLayout and seven TextViews. The
 * inflate methods produce the view tree and pass it to bind. bind looks the children up in a fixed
 * order and keeps the ID of the current lookup in a local. On the first absent view it throws a
 * NullPointerException built from that ID's resource name. When every lookup succeeds, the views
 * go to the private constructor and are held in final fields.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class DialogEmailDesBinding implements ViewBinding {
  /**
   * The FrameLayout the layout inflates to; getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout llExpired;

  @NonNull
  public final LinearLayout llGift;

  /**
   * Only the RecyclerView is bound; no adapter or layout manager is assigned here.
   */
  @NonNull
  public final RecyclerView rvGift;

  /**
   * Declared as ConstraintLayout, not TextView, so TextView methods such as setText are not
   * available on this field.
   */
  @NonNull
  public final ConstraintLayout tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvGeted;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  private DialogEmailDesBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivDel, @NonNull LinearLayout llExpired, @NonNull LinearLayout llGift,
      @NonNull RecyclerView rvGift, @NonNull ConstraintLayout tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvDay, @NonNull TextView tvGeted,
      @NonNull TextView tvGo, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDel = ivDel;
    this.llExpired = llExpired;
    this.llGift = llGift;
    this.rvGift = rvGift;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvDay = tvDay;
    this.tvGeted = tvGeted;
    this.tvGo = tvGo;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so that the inflater returns the layout's own FrameLayout. The
   * addView step then attaches it when attachToParent is true, which requires parent to be
   * non-null.
   */
  @NonNull
  public static DialogEmailDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_email_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailDesBinding bind(@NonNull View rootView) {
    // Updated before every lookup. For example, if ivClose and ivDel are found but llExpired is
    // not, the block exits with id equal to R.id.llExpired.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.llExpired;
      LinearLayout llExpired = ViewBindings.findChildViewById(rootView, id);
      if (llExpired == null) {
        break missingId;
      }

      id = R.id.llGift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.rvGift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      // The view with the tv_confirm ID is stored as a ConstraintLayout; if the layout gives that
      // ID to a view of another type, this assignment throws ClassCastException.
      id = R.id.tv_confirm;
      ConstraintLayout tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvGeted;
      TextView tvGeted = ViewBindings.findChildViewById(rootView, id);
      if (tvGeted == null) {
        break missingId;
      }

      id = R.id.tvGo;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; any other root type fails this cast.
      return new DialogEmailDesBinding((FrameLayout) rootView, ivClose, ivDel, llExpired, llGift,
          rvGift, tvConfirm, tvContent, tvDay, tvGeted, tvGo, tvTime, tvTitle, tvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
