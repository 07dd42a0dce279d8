/*
 * Binds the views of the dialog_ac_ban_tip3 layout: a ConstraintLayout root with a close ImageView
 * and twelve rows, each wrapped in its own DialogAcBanTip3ItemBinding, so a caller reaches a row's
 * texts as, for example, ll3.tv1. Either inflate overload creates the views and hands the root to
 * bind. bind finds every required child, builds the row bindings and calls the private
 * constructor; it can also be called directly on a view that already holds this layout. If a
 * required view is absent, bind stops at the first one in its lookup order and throws instead of
 * returning a partial binding.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class DialogAcBanTip3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Each llN field is a whole row binding, not a bare view: its getRoot() is the row's
   * LinearLayout and its tv1 and tv2 fields are the row's two texts.
   */
  @NonNull
  public final DialogAcBanTip3ItemBinding ll1;

  @NonNull
  public final DialogAcBanTip3ItemBinding ll10;

  @NonNull
  public final DialogAcBanTip3ItemBinding ll11;

  @NonNull
  public final DialogAcBanTip3ItemBinding ll12;

  @NonNull
  public final DialogAcBanTip3ItemBinding ll2;

  @NonNull
  public final DialogAcBanTip3ItemBinding ll3;

  @NonNull
  public final DialogAcBanTip3ItemBinding ll4;

  @NonNull
  public final DialogAcBanTip3ItemBinding ll5;

  @NonNull
  public final DialogAcBanTip3ItemBinding ll6;

  @NonNull
  public final DialogAcBanTip3ItemBinding ll7;

  @NonNull
  public final DialogAcBanTip3ItemBinding ll8;

  @NonNull
  public final DialogAcBanTip3ItemBinding ll9;

  /**
   * Private, so bind is the only way to build an instance; the arguments follow bind's lookup
   * order (ll1, ll10, ll11, ll12, ll2 ... ll9), not numeric order, so a new row must go in the
   * matching position in both places.
   */
  private DialogAcBanTip3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull DialogAcBanTip3ItemBinding ll1, @NonNull DialogAcBanTip3ItemBinding ll10,
      @NonNull DialogAcBanTip3ItemBinding ll11, @NonNull DialogAcBanTip3ItemBinding ll12,
      @NonNull DialogAcBanTip3ItemBinding ll2, @NonNull DialogAcBanTip3ItemBinding ll3,
      @NonNull DialogAcBanTip3ItemBinding ll4, @NonNull DialogAcBanTip3ItemBinding ll5,
      @NonNull DialogAcBanTip3ItemBinding ll6, @NonNull DialogAcBanTip3ItemBinding ll7,
      @NonNull DialogAcBanTip3ItemBinding ll8, @NonNull DialogAcBanTip3ItemBinding ll9) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ll1 = ll1;
    this.ll10 = ll10;
    this.ll11 = ll11;
    this.ll12 = ll12;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.ll8 = ll8;
    this.ll9 = ll9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAcBanTip3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes have no container to turn them into
    // LayoutParams, so whoever adds the root later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcBanTip3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed but attaching is always false here: parent only turns the root's layout
    // attributes into LayoutParams, and attaching happens by hand below so the layout's own root
    // is returned rather than parent.
    View root = inflater.inflate(R.layout.dialog_ac_ban_tip3, parent, false);
    // A true attachToParent needs a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if bind throws, the views stay attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogAcBanTip3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id in "id".
    int id;
    missingId: {
      id = R.id.iv_close;
      // Lookups run in this fixed order and the first null wins: if both ll2 and ll10 were absent,
      // the error would name ll10, because ll10 is checked before ll2.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll1;
      View ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }
      // The row's own bind runs here, so a row that exists but lacks tv1 or tv2 throws from
      // DialogAcBanTip3ItemBinding.bind naming that inner id, not ll1; that bind also casts the
      // row root to LinearLayout.
      DialogAcBanTip3ItemBinding binding_ll1 = DialogAcBanTip3ItemBinding.bind(ll1);

      id = R.id.ll10;
      View ll10 = ViewBindings.findChildViewById(rootView, id);
      if (ll10 == null) {
        break missingId;
      }
      DialogAcBanTip3ItemBinding binding_ll10 = DialogAcBanTip3ItemBinding.bind(ll10);

      id = R.id.ll11;
      View ll11 = ViewBindings.findChildViewById(rootView, id);
      if (ll11 == null) {
        break missingId;
      }
      DialogAcBanTip3ItemBinding binding_ll11 = DialogAcBanTip3ItemBinding.bind(ll11);

      id = R.id.ll12;
      View ll12 = ViewBindings.findChildViewById(rootView, id);
      if (ll12 == null) {
        break missingId;
      }
      DialogAcBanTip3ItemBinding binding_ll12 = DialogAcBanTip3ItemBinding.bind(ll12);

      id = R.id.ll2;
      View ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }
      DialogAcBanTip3ItemBinding binding_ll2 = DialogAcBanTip3ItemBinding.bind(ll2);

      id = R.id.ll3;
      View ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }
      DialogAcBanTip3ItemBinding binding_ll3 = DialogAcBanTip3ItemBinding.bind(ll3);

      id = R.id.ll4;
      View ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }
      DialogAcBanTip3ItemBinding binding_ll4 = DialogAcBanTip3ItemBinding.bind(ll4);

      id = R.id.ll5;
      View ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }
      DialogAcBanTip3ItemBinding binding_ll5 = DialogAcBanTip3ItemBinding.bind(ll5);

      id = R.id.ll6;
      View ll6 = ViewBindings.findChildViewById(rootView, id);
      if (ll6 == null) {
        break missingId;
      }
      DialogAcBanTip3ItemBinding binding_ll6 = DialogAcBanTip3ItemBinding.bind(ll6);

      id = R.id.ll7;
      View ll7 = ViewBindings.findChildViewById(rootView, id);
      if (ll7 == null) {
        break missingId;
      }
      DialogAcBanTip3ItemBinding binding_ll7 = DialogAcBanTip3ItemBinding.bind(ll7);

      id = R.id.ll8;
      View ll8 = ViewBindings.findChildViewById(rootView, id);
      if (ll8 == null) {
        break missingId;
      }
      DialogAcBanTip3ItemBinding binding_ll8 = DialogAcBanTip3ItemBinding.bind(ll8);

      id = R.id.ll9;
      View ll9 = ViewBindings.findChildViewById(rootView, id);
      if (ll9 == null) {
        break missingId;
      }
      DialogAcBanTip3ItemBinding binding_ll9 = DialogAcBanTip3ItemBinding.bind(ll9);

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new DialogAcBanTip3Binding((ConstraintLayout) rootView, ivClose, binding_ll1,
          binding_ll10, binding_ll11, binding_ll12, binding_ll2, binding_ll3, binding_ll4,
          binding_ll5, binding_ll6, binding_ll7, binding_ll8, binding_ll9);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message, so a
    // missing seventh row produces a name ending in id/ll7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
