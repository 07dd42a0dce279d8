/*
 * Binds dialog_ac_work_loading to a PAGView and a TextView held as final fields. The inflate
 * overloads create the tree and hand it to bind, which checks both views and the LinearLayout root
 * before calling the private constructor.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import org.libpag.PAGView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

/**
 * View binding for R.layout.dialog_ac_work_loading: a LinearLayout root with the views its users touch.
 */
public final class DialogAcWorkLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same id R.id.pag as DialogAcWorkAutoBinding; each binding searches only under its own
   * root, so the two never mix.
   */
  @NonNull
  public final PAGView pag;

  @NonNull
  public final TextView tvLoading;

  private DialogAcWorkLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull PAGView pag,
      @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.pag = pag;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAcWorkLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcWorkLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so attaching is done only by the check below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ac_work_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAcWorkLoadingBinding bind(@NonNull View rootView) {
    int id;
    // pag is looked up before tvLoading; id is set first each time, so a break reports the first
    // view missing.
    missingId: {
      id = R.id.pag;
      PAGView pag = ViewBindings.findChildViewById(rootView, id);
      if (pag == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // ClassCastException here means the root passed to bind is not a LinearLayout.
      return new DialogAcWorkLoadingBinding((LinearLayout) rootView, pag, tvLoading);
    }
    // With pag present but tvLoading absent, the block breaks with id equal to R.id.tvLoading and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
