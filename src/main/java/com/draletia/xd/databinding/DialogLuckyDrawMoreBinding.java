/*
 * Binds the lucky draw more dialog layout: a LinearLayout root with a close ImageView, an
 * ll_parent LinearLayout, a PAGView, a RecyclerView and a tvOk TextView. Either inflate overload
 * ends in bind, which resolves the five children in declared order. Only a complete set reaches
 * the private constructor, and the first missing id is reported in an exception.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import org.libpag.PAGView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

/**
 * View binding for R.layout.dialog_lucky_draw_more: a LinearLayout root with the views its users touch.
 */
public final class DialogLuckyDrawMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Found under id ll_parent and nested inside the root; it is not the root view.
   */
  @NonNull
  public final LinearLayout llParent;

  /**
   * Typed as PAGView from org.libpag, so the view under id pagBg must be that class or a subclass,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final PAGView pagBg;

  /**
   * Looked up under id recyleView, which must match the layout's id spelling exactly.
   */
  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final TextView tvOk;

  private DialogLuckyDrawMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose,
      @NonNull LinearLayout llParent,
      @NonNull PAGView pagBg,
      @NonNull RecyclerView recyleView,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llParent = llParent;
    this.pagBg = pagBg;
    this.recyleView = recyleView;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyDrawMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyDrawMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lucky_draw_more, parent, false);
    // Attaches after inflation, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyDrawMoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivClose, ll_parent, pagBg, recyleView, then tvOk. A missing pagBg, for example,
    // is reported even if tvOk is also missing.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.pagBg;
      PAGView pagBg = ViewBindings.findChildViewById(rootView, id);
      if (pagBg == null) {
        break missingId;
      }

      id = R.id.recyleView;
      RecyclerView recyleView = ViewBindings.findChildViewById(rootView, id);
      if (recyleView == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogLuckyDrawMoreBinding((LinearLayout) rootView, ivClose, llParent, pagBg, recyleView, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name makes the error identify the layout id, for example ending in id/tvOk when
    // only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
