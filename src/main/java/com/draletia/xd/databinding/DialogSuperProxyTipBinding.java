/*
 * Builds a holder for the dialog_super_proxy_tip layout: a LinearLayout root with three TextView
 * and three FormatTextView children. inflate creates the views from the layout, and bind resolves
 * each child by id. A missing child stops binding with a NullPointerException carrying its
 * resource name. The fields are assigned once, by the private constructor that only bind calls.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.formattextview.FormatTextView;
import com.draletia.xd.R;

public final class DialogSuperProxyTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGree;

  /**
   * tvTip1 through tvTip3 are FormatTextView. The lookup in bind is generic, so the layout must
   * declare that exact type or a ClassCastException follows at assignment.
   */
  @NonNull
  public final FormatTextView tvTip1;

  @NonNull
  public final FormatTextView tvTip2;

  @NonNull
  public final FormatTextView tvTip3;

  @NonNull
  public final TextView tvTitle;

  private DialogSuperProxyTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDes,
      @NonNull TextView tvGree, @NonNull FormatTextView tvTip1, @NonNull FormatTextView tvTip2,
      @NonNull FormatTextView tvTip3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvGree = tvGree;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuperProxyTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuperProxyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind needs; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.dialog_super_proxy_tip, parent, false);
    if (attachToParent) {
      // Adds the view by hand when requested. This dereferences parent, so a null parent with
      // attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuperProxyTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Because id is updated before each search, breaking leaves it equal to the absent view's id.
    // For example, when tvDes and tv_gree resolve but tvTip1 does not, the exception names
    // R.id.tvTip1, and tvTip2 onward are never searched.
    missingId: {
      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_gree;
      TextView tvGree = ViewBindings.findChildViewById(rootView, id);
      if (tvGree == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      FormatTextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      FormatTextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tvTip3;
      FormatTextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSuperProxyTipBinding((LinearLayout) rootView, tvDes, tvGree, tvTip1, tvTip2,
          tvTip3, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
