/*
 * Binds the dialog_ac_add_money layout. Its ConstraintLayout root holds four nested
 * ConstraintLayouts, a rating row, four FormatTextView texts and two plain TextViews. inflate
 * inflates without attaching, adds the root to the parent only when requested, and passes it to
 * bind. bind looks up all eleven children by id in the order their fields are declared and returns
 * a binding only when every one exists. Otherwise it throws with the resource name of the first
 * missing id.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.formattextview.FormatTextView;
import com.draletia.xd.R;

public final class DialogAcAddMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMid;

  @NonNull
  public final ConstraintLayout clWin;

  @NonNull
  public final ConstraintLayout clWin1;

  @NonNull
  public final ConstraintLayout clWin2;

  @NonNull
  public final LinearLayout rating;

  /**
   * These four fields are FormatTextView rather than TextView. The lookup's result is cast to the
   * declared type on assignment, so the layout must use that type at these ids, or binding throws
   * a ClassCastException.
   */
  @NonNull
  public final FormatTextView tvDes;

  @NonNull
  public final FormatTextView tvTip;

  @NonNull
  public final FormatTextView tvTip2;

  @NonNull
  public final FormatTextView tvTitle;

  @NonNull
  public final TextView tvWin;

  @NonNull
  public final TextView tvWinOk;

  private DialogAcAddMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMid, @NonNull ConstraintLayout clWin,
      @NonNull ConstraintLayout clWin1, @NonNull ConstraintLayout clWin2,
      @NonNull LinearLayout rating, @NonNull FormatTextView tvDes, @NonNull FormatTextView tvTip,
      @NonNull FormatTextView tvTip2, @NonNull FormatTextView tvTitle, @NonNull TextView tvWin,
      @NonNull TextView tvWinOk) {
    this.rootView = rootView;
    this.clMid = clMid;
    this.clWin = clWin;
    this.clWin1 = clWin1;
    this.clWin2 = clWin2;
    this.rating = rating;
    this.tvDes = tvDes;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.tvTitle = tvTitle;
    this.tvWin = tvWin;
    this.tvWinOk = tvWinOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAcAddMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while attaching
    // through addView afterwards keeps root pointing at the dialog's own view. attachToParent true
    // with a null parent cannot work here.
    View root = inflater.inflate(R.layout.dialog_ac_add_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAcAddMoneyBinding bind(@NonNull View rootView) {
    int id;
    // Every check below sets id before its lookup, so after a break, id names exactly the view
    // that was absent.
    missingId: {
      id = R.id.clMid;
      ConstraintLayout clMid = ViewBindings.findChildViewById(rootView, id);
      if (clMid == null) {
        break missingId;
      }

      id = R.id.clWin;
      ConstraintLayout clWin = ViewBindings.findChildViewById(rootView, id);
      if (clWin == null) {
        break missingId;
      }

      id = R.id.clWin1;
      ConstraintLayout clWin1 = ViewBindings.findChildViewById(rootView, id);
      if (clWin1 == null) {
        break missingId;
      }

      id = R.id.clWin2;
      ConstraintLayout clWin2 = ViewBindings.findChildViewById(rootView, id);
      if (clWin2 == null) {
        break missingId;
      }

      id = R.id.rating;
      LinearLayout rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.tvDes;
      FormatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTip;
      FormatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      FormatTextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FormatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWin;
      TextView tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      id = R.id.tvWinOk;
      TextView tvWinOk = ViewBindings.findChildViewById(rootView, id);
      if (tvWinOk == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. rootView itself is cast, so it must be the
      // ConstraintLayout root of this layout.
      return new DialogAcAddMoneyBinding((ConstraintLayout) rootView, clMid, clWin, clWin1, clWin2,
          rating, tvDes, tvTip, tvTip2, tvTitle, tvWin, tvWinOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message is the fixed prefix followed
    // by the resource name, not as a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
