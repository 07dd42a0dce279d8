/*
 * Binds dialog_ac_warn_tip to one ImageView and three TextViews held as public final fields.
 * Callers use an inflate overload or call bind on a view tree they already have. bind checks each
 * view in order and builds the instance only when all four are present and the root is a
 * LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

/**
 * View binding for R.layout.dialog_ac_warn_tip: a LinearLayout root with the views its users touch.
 */
public final class DialogAcWarnTipBinding implements ViewBinding {
  /**
   * Root returned by getRoot; set once in the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  private DialogAcWarnTipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLogo,
      @NonNull TextView tvOk,
      @NonNull TextView tvSource,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvOk = tvOk;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAcWarnTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcWarnTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params because false is passed; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_ac_warn_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAcWarnTipBinding bind(@NonNull View rootView) {
    int id;
    // DialogAcWorkTipBinding binds the same four ids, but each lookup searches only the
    // descendants of the root given here, so the two layouts do not see each other's views.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Snake_case ids such as tv_ok and tv_source fill the camelCase fields tvOk and tvSource.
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException when bind gets a view that is not a
      // LinearLayout.
      return new DialogAcWarnTipBinding((LinearLayout) rootView, ivLogo, tvOk, tvSource, tvTitle);
    }
    // Reached only by a break; with no tv_source child, ivLogo and tv_ok are found first, and the
    // message names tv_source.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
