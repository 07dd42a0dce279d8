/*
 * Binds the email list dialog layout: a LinearLayout root holding a close ImageView, an llEmpty
 * LinearLayout, a RecyclerView and two TextViews. Callers use inflate, which hands the root to
 * bind. bind checks the five children in declared order and throws on the first absent one;
 * otherwise it returns an instance whose fields never change.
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
 * View binding for R.layout.dialog_email_list: a LinearLayout root with the views its users touch.
 */
public final class DialogEmailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * llEmpty is a LinearLayout inside the root LinearLayout; the two are separate views.
   */
  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Only the view reference is held; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvGo;

  private DialogEmailListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose,
      @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView rv,
      @NonNull TextView tvDel,
      @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llEmpty = llEmpty;
    this.rv = rv;
    this.tvDel = tvDel;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is fixed; parent only supplies layout params during inflation.
    View root = inflater.inflate(R.layout.dialog_email_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailListBinding bind(@NonNull View rootView) {
    int id;
    // The label lets every failed lookup jump straight to the error code below with id still set.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv;
      // findChildViewById searches below the root, so the id must belong to a descendant, not to
      // the root view itself.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvGo;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      // All five references are known to be non-null here; the root cast is the last check.
      return new DialogEmailListBinding((LinearLayout) rootView, ivClose, llEmpty, rv, tvDel, tvGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
