/*
 * Binds the dialog_rank_cp_gift layout, whose root is a ConstraintLayout, to sixteen typed fields:
 * six ImageViews, four LinearLayouts and six TextViews. Most fields come in three sets numbered 1
 * to 3, plus an unnumbered llGift and three TextViews. inflate creates the tree and passes its
 * root to bind. bind resolves all sixteen ids in declaration order and throws a
 * NullPointerException naming the first id whose lookup returns null. Only a complete set of views
 * produces a holder.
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

/**
 * Carries no behaviour beyond holding the views; callers read the public fields and getRoot
 * directly.
 */
public final class DialogRankCpGiftBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class before calling the
   * constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivGift1, ivGift1Light, llGift1 and tvName1 form the first numbered set; the sets suffixed 2
   * and 3 follow the same pattern under their own ids.
   */
  @NonNull
  public final ImageView ivGift1;

  @NonNull
  public final ImageView ivGift1Light;

  @NonNull
  public final ImageView ivGift2;

  @NonNull
  public final ImageView ivGift2Light;

  @NonNull
  public final ImageView ivGift3;

  @NonNull
  public final ImageView ivGift3Light;

  /**
   * llGift has no number and is looked up under its own id, separately from llGift1 to llGift3.
   */
  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llGift1;

  @NonNull
  public final LinearLayout llGift2;

  @NonNull
  public final LinearLayout llGift3;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; the argument order must match the call in bind exactly, since several parameters
   * share a type and a swap would still compile.
   */
  private DialogRankCpGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGift1,
      @NonNull ImageView ivGift1Light, @NonNull ImageView ivGift2,
      @NonNull ImageView ivGift2Light, @NonNull ImageView ivGift3,
      @NonNull ImageView ivGift3Light, @NonNull LinearLayout llGift,
      @NonNull LinearLayout llGift1, @NonNull LinearLayout llGift2,
      @NonNull LinearLayout llGift3, @NonNull TextView tvName1, @NonNull TextView tvName2,
      @NonNull TextView tvName3, @NonNull TextView tvOk, @NonNull TextView tvSource,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGift1 = ivGift1;
    this.ivGift1Light = ivGift1Light;
    this.ivGift2 = ivGift2;
    this.ivGift2Light = ivGift2Light;
    this.ivGift3 = ivGift3;
    this.ivGift3Light = ivGift3Light;
    this.llGift = llGift;
    this.llGift1 = llGift1;
    this.llGift2 = llGift2;
    this.llGift3 = llGift3;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvOk = tvOk;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRankCpGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRankCpGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the addView below does so only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rank_cp_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRankCpGiftBinding bind(@NonNull View rootView) {
    int id;
    // Every branch below either breaks to the throw or falls through to the next id; only the
    // return inside this block exits normally.
    missingId: {
      // Each lookup searches the descendants of rootView and yields null when no view carries the
      // id; id is reassigned first so the error path can report it.
      id = R.id.ivGift1;
      ImageView ivGift1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift1 == null) {
        break missingId;
      }

      id = R.id.ivGift1Light;
      ImageView ivGift1Light = ViewBindings.findChildViewById(rootView, id);
      if (ivGift1Light == null) {
        break missingId;
      }

      id = R.id.ivGift2;
      ImageView ivGift2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift2 == null) {
        break missingId;
      }

      id = R.id.ivGift2Light;
      ImageView ivGift2Light = ViewBindings.findChildViewById(rootView, id);
      if (ivGift2Light == null) {
        break missingId;
      }

      id = R.id.ivGift3;
      ImageView ivGift3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift3 == null) {
        break missingId;
      }

      id = R.id.ivGift3Light;
      ImageView ivGift3Light = ViewBindings.findChildViewById(rootView, id);
      if (ivGift3Light == null) {
        break missingId;
      }

      // llGift is checked after all six ImageViews, so a layout missing both an ImageView and
      // llGift reports the ImageView.
      id = R.id.llGift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.llGift1;
      LinearLayout llGift1 = ViewBindings.findChildViewById(rootView, id);
      if (llGift1 == null) {
        break missingId;
      }

      id = R.id.llGift2;
      LinearLayout llGift2 = ViewBindings.findChildViewById(rootView, id);
      if (llGift2 == null) {
        break missingId;
      }

      id = R.id.llGift3;
      LinearLayout llGift3 = ViewBindings.findChildViewById(rootView, id);
      if (llGift3 == null) {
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

      id = R.id.tvName3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      // The ids from here on use underscores, while the earlier ones use camel case; each lookup
      // needs the exact id.
      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // sixteen children were found.
      return new DialogRankCpGiftBinding((ConstraintLayout) rootView, ivGift1, ivGift1Light,
          ivGift2, ivGift2Light, ivGift3, ivGift3Light, llGift, llGift1, llGift2, llGift3, tvName1,
          tvName2, tvName3, tvOk, tvSource, tvTitle);
    }
    // Example: if tvName2 is missing, the twelve views found before it are dropped, and the
    // message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
