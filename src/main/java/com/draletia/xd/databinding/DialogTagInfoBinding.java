/*
 * Binds the dialog_tag_info layout: a LinearLayout root holding a RecyclerView and two TextViews.
 * Either inflate overload creates the tree and hands it to bind, which checks each child by id and
 * fails fast with the resource name of the first absent one.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class DialogTagInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTagTitle;

  private DialogTagInfoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyleView,
      @NonNull TextView tvConfirm, @NonNull TextView tvTagTitle) {
    this.rootView = rootView;
    this.recyleView = recyleView;
    this.tvConfirm = tvConfirm;
    this.tvTagTitle = tvTagTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTagInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTagInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching inside inflate would make it return parent, not
    // the root that bind expects.
    View root = inflater.inflate(R.layout.dialog_tag_info, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTagInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The label gives every failed lookup a single exit. id is written before each search, so if
    // recyleView resolves but tv_confirm does not, getResourceName below receives R.id.tv_confirm.
    missingId: {
      id = R.id.recyleView;
      RecyclerView recyleView = ViewBindings.findChildViewById(rootView, id);
      if (recyleView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_tag_title;
      TextView tvTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTitle == null) {
        break missingId;
      }

      return new DialogTagInfoBinding((LinearLayout) rootView, recyleView, tvConfirm, tvTagTitle);
    }
    // Turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
