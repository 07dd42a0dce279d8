/*
 * Binds the find-sex dialog layout: a LinearLayout root with an ivVip ImageView, a RecyclerView
 * and two TextViews. inflate and bind share one path, with bind checking ivVip, rv, tvDiamond and
 * tvName in that order. A missing view ends in an exception naming it, and a complete set yields
 * an immutable binding.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

/**
 * View binding for R.layout.dialog_find_sex: a LinearLayout root with the views its users touch.
 */
public final class DialogFindSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null for the binding's lifetime, because bind rejects layouts without it.
   */
  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvName;

  private DialogFindSexBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVip,
      @NonNull RecyclerView rv,
      @NonNull TextView tvDiamond,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivVip = ivVip;
    this.rv = rv;
    this.tvDiamond = tvDiamond;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFindSexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFindSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_find_sex, parent, false);
    // addView runs after inflation, so parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFindSexBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the block, so its last assigned value can still be read after a
    // break.
    missingId: {
      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Searched only after ivVip and rv were found.
      id = R.id.tvDiamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Builds the binding from the four checked children and the root, cast to LinearLayout.
      return new DialogFindSexBinding((LinearLayout) rootView, ivVip, rv, tvDiamond, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For instance, a missing tvDiamond yields a message ending in id/tvDiamond.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
