/*
 * Binds the dialog_guradlist layout to nineteen typed views under a ConstraintLayout root. Among
 * them are three image slots of the HeadImageView and RoundImageView types, a RecyclerView and
 * several text views. Both inflate overloads end in bind, which resolves every view by id in
 * declaration order. A single missing id aborts with an exception, so the private constructor only
 * ever receives a complete set. Callers reach the views through the public final fields and the
 * root through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;
import com.netease.nim.uikit.business.team.ui.RoundImageView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

/**
 * Nineteen public final fields each hold one child view. They are set once in the constructor and
 * never change afterwards.
 */
public final class DialogGuradlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite the cl prefix this field is typed LinearLayout, so the layout must declare a
   * LinearLayout at id clGuradList.
   */
  @NonNull
  public final LinearLayout clGuradList;

  @NonNull
  public final ImageView ivGuardClose;

  @NonNull
  public final ImageView ivGuardMid;

  /**
   * The field types must match the widget classes in the XML. A plain ImageView at ivGuardPicAc1
   * would fail with ClassCastException in bind rather than be reported as missing.
   */
  @NonNull
  public final HeadImageView ivGuardPicAc1;

  @NonNull
  public final HeadImageView ivGuardPicAc2;

  /**
   * ivGuardUser is a RoundImageView while ivGuardUserEmpty next to it is a plain ImageView, and
   * each lookup in bind casts to its own field type.
   */
  @NonNull
  public final RoundImageView ivGuardUser;

  @NonNull
  public final ImageView ivGuardUserEmpty;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llGive1;

  @NonNull
  public final LinearLayout llGive2;

  @NonNull
  public final RecyclerView rvGuard;

  @NonNull
  public final TextView tvGive1;

  @NonNull
  public final TextView tvGive2;

  @NonNull
  public final TextView tvGuardAcName;

  @NonNull
  public final TextView tvGuardTip;

  @NonNull
  public final TextView tvGuardTopTotal;

  @NonNull
  public final TextView tvGuardTotal;

  @NonNull
  public final TextView tvGuardUserEmpty;

  @NonNull
  public final TextView tvGuardUserName;

  /**
   * The constructor is private, so bind is the only path that fills these fields, always with
   * views already checked for null.
   */
  private DialogGuradlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clGuradList, @NonNull ImageView ivGuardClose,
      @NonNull ImageView ivGuardMid, @NonNull HeadImageView ivGuardPicAc1,
      @NonNull HeadImageView ivGuardPicAc2, @NonNull RoundImageView ivGuardUser,
      @NonNull ImageView ivGuardUserEmpty, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llGive1, @NonNull LinearLayout llGive2, @NonNull RecyclerView rvGuard,
      @NonNull TextView tvGive1, @NonNull TextView tvGive2, @NonNull TextView tvGuardAcName,
      @NonNull TextView tvGuardTip, @NonNull TextView tvGuardTopTotal,
      @NonNull TextView tvGuardTotal, @NonNull TextView tvGuardUserEmpty,
      @NonNull TextView tvGuardUserName) {
    this.rootView = rootView;
    this.clGuradList = clGuradList;
    this.ivGuardClose = ivGuardClose;
    this.ivGuardMid = ivGuardMid;
    this.ivGuardPicAc1 = ivGuardPicAc1;
    this.ivGuardPicAc2 = ivGuardPicAc2;
    this.ivGuardUser = ivGuardUser;
    this.ivGuardUserEmpty = ivGuardUserEmpty;
    this.llBottom = llBottom;
    this.llGive1 = llGive1;
    this.llGive2 = llGive2;
    this.rvGuard = rvGuard;
    this.tvGive1 = tvGive1;
    this.tvGive2 = tvGive2;
    this.tvGuardAcName = tvGuardAcName;
    this.tvGuardTip = tvGuardTip;
    this.tvGuardTopTotal = tvGuardTopTotal;
    this.tvGuardTotal = tvGuardTotal;
    this.tvGuardUserEmpty = tvGuardUserEmpty;
    this.tvGuardUserName = tvGuardUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuradlistBinding inflate(@NonNull LayoutInflater inflater) {
    // A null container leaves the root detached, and its layout_* attributes are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuradlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attachment is a separate addView
    // step that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_guradlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuradlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code. Whatever id was
    // last assigned names the culprit.
    missingId: {
      id = R.id.clGuradList;
      // findChildViewById looks through the descendants of rootView and returns null if the id is
      // not among them. A root that has no children yields null for every id.
      LinearLayout clGuradList = ViewBindings.findChildViewById(rootView, id);
      if (clGuradList == null) {
        break missingId;
      }

      id = R.id.ivGuardClose;
      ImageView ivGuardClose = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardClose == null) {
        break missingId;
      }

      id = R.id.ivGuardMid;
      ImageView ivGuardMid = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardMid == null) {
        break missingId;
      }

      id = R.id.ivGuardPicAc1;
      // For a HeadImageView the library lookup returns the view as found. The check against the
      // declared type happens on this assignment.
      HeadImageView ivGuardPicAc1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardPicAc1 == null) {
        break missingId;
      }

      id = R.id.ivGuardPicAc2;
      HeadImageView ivGuardPicAc2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardPicAc2 == null) {
        break missingId;
      }

      id = R.id.ivGuardUser;
      RoundImageView ivGuardUser = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardUser == null) {
        break missingId;
      }

      id = R.id.ivGuardUserEmpty;
      ImageView ivGuardUserEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardUserEmpty == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llGive1;
      LinearLayout llGive1 = ViewBindings.findChildViewById(rootView, id);
      if (llGive1 == null) {
        break missingId;
      }

      id = R.id.llGive2;
      LinearLayout llGive2 = ViewBindings.findChildViewById(rootView, id);
      if (llGive2 == null) {
        break missingId;
      }

      id = R.id.rvGuard;
      // The RecyclerView is only located here. Its adapter and layout manager are left for the
      // caller to set.
      RecyclerView rvGuard = ViewBindings.findChildViewById(rootView, id);
      if (rvGuard == null) {
        break missingId;
      }

      id = R.id.tvGive1;
      TextView tvGive1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGive1 == null) {
        break missingId;
      }

      id = R.id.tvGive2;
      TextView tvGive2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGive2 == null) {
        break missingId;
      }

      id = R.id.tvGuardAcName;
      TextView tvGuardAcName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardAcName == null) {
        break missingId;
      }

      id = R.id.tvGuardTip;
      TextView tvGuardTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardTip == null) {
        break missingId;
      }

      id = R.id.tvGuardTopTotal;
      TextView tvGuardTopTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardTopTotal == null) {
        break missingId;
      }

      id = R.id.tvGuardTotal;
      TextView tvGuardTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardTotal == null) {
        break missingId;
      }

      id = R.id.tvGuardUserEmpty;
      TextView tvGuardUserEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardUserEmpty == null) {
        break missingId;
      }

      // tvGuardUserName is the last of the nineteen lookups. Reaching the constructor call below
      // means all nineteen were non-null.
      id = R.id.tvGuardUserName;
      TextView tvGuardUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardUserName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two views of the same type
      // would compile yet wire them to the wrong fields.
      return new DialogGuradlistBinding((ConstraintLayout) rootView, clGuradList, ivGuardClose,
          ivGuardMid, ivGuardPicAc1, ivGuardPicAc2, ivGuardUser, ivGuardUserEmpty, llBottom,
          llGive1, llGive2, rvGuard, tvGive1, tvGive2, tvGuardAcName, tvGuardTip, tvGuardTopTotal,
          tvGuardTotal, tvGuardUserEmpty, tvGuardUserName);
    }
    // If tvGive1 and tvGuardTip were both missing, id would hold tvGive1, because that lookup runs
    // first. The message would then end in id/tvGive1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
