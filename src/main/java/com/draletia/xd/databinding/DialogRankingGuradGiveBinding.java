/*
 * Binds the dialog_ranking_gurad_give layout: a ConstraintLayout root with sixteen required
 * children, among them two nested ConstraintLayouts, a HeadImageView, a PAGView and a
 * FormatTextView next to plain image, linear and text views. Callers get an instance from inflate,
 * which delegates to bind, or from bind on a root they already hold. bind checks ids in field
 * order, so the first absent one ends the search with a NullPointerException naming it.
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

import com.flyjingfish.formattextview.FormatTextView;
import com.draletia.xd.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import org.libpag.PAGView;

public final class DialogRankingGuradGiveBinding implements ViewBinding {
  /**
   * Returned by getRoot; distinct from clParent, which is a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clInfo and clParent are both ConstraintLayouts inside the root, each required by its own id.
   */
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivClose;

  /**
   * HeadImageView, not a plain ImageView; the layout must declare that class under this id, or the
   * assignment in bind fails.
   */
  @NonNull
  public final HeadImageView ivHead;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llGive;

  /**
   * Like ivHead and tvPlace, this must be that exact type or a subclass in the layout.
   */
  @NonNull
  public final PAGView pagBox;

  @NonNull
  public final TextView tvDiamon;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPay;

  /**
   * The only text field not typed as a plain TextView.
   */
  @NonNull
  public final FormatTextView tvPlace;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private; bind is the only caller and passes the views in field order.
   */
  private DialogRankingGuradGiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clParent,
      @NonNull ImageView ivClose, @NonNull HeadImageView ivHead, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llGive, @NonNull PAGView pagBox, @NonNull TextView tvDiamon,
      @NonNull TextView tvGive, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPay, @NonNull FormatTextView tvPlace, @NonNull TextView tvRank,
      @NonNull TextView tvTip1, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.clParent = clParent;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.ivIcon = ivIcon;
    this.llGive = llGive;
    this.pagBox = pagBox;
    this.tvDiamon = tvDiamon;
    this.tvGive = tvGive;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPay = tvPay;
    this.tvPlace = tvPlace;
    this.tvRank = tvRank;
    this.tvTip1 = tvTip1;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRankingGuradGiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRankingGuradGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so inflate returns the new root, not parent. addView runs only on
    // request and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_ranking_gurad_give, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRankingGuradGiveBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared failure exit: any null lookup breaks to the throw below
    // with id holding the failed id. For example, a missing tvPay leaves id at R.id.tvPay, and
    // tvPlace onward are never searched.
    missingId: {
      id = R.id.clInfo;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.clParent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHead;
      // The generic result is cast to HeadImageView on assignment, so a plain ImageView with this
      // id raises ClassCastException, not the missing-view message.
      HeadImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llGive;
      LinearLayout llGive = ViewBindings.findChildViewById(rootView, id);
      if (llGive == null) {
        break missingId;
      }

      id = R.id.pagBox;
      PAGView pagBox = ViewBindings.findChildViewById(rootView, id);
      if (pagBox == null) {
        break missingId;
      }

      id = R.id.tvDiamon;
      TextView tvDiamon = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamon == null) {
        break missingId;
      }

      id = R.id.tvGive;
      TextView tvGive = ViewBindings.findChildViewById(rootView, id);
      if (tvGive == null) {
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

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPlace;
      FormatTextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // All sixteen lookups have passed; the root cast fails if bind was given anything other than
      // a ConstraintLayout.
      return new DialogRankingGuradGiveBinding((ConstraintLayout) rootView, clInfo, clParent,
          ivClose, ivHead, ivIcon, llGive, pagBox, tvDiamon, tvGive, tvName, tvNum, tvPay, tvPlace,
          tvRank, tvTip1, tvTotal);
    }
    // The name comes from the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
