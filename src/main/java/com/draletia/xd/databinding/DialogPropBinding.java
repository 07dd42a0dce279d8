/*
 * Wraps the dialog_prop layout, whose root is a LinearLayout, and exposes one RecyclerView and two
 * TextViews as typed final fields. Both inflate overloads end in bind, which looks up each
 * required child by id and either builds the holder or throws, naming the first id it could not
 * find.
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

public final class DialogPropBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is typed as LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvTitle;

  private DialogPropBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyleView,
      @NonNull TextView tvBuy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyleView = recyleView;
    this.tvBuy = tvBuy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is not attached here; passing parent still lets the
    // inflater build layout params for the root from it.
    View root = inflater.inflate(R.layout.dialog_prop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPropBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block through break falls through to the throw, and id still holds the lookup
    // that failed.
    missingId: {
      id = R.id.recyleView;
      RecyclerView recyleView = ViewBindings.findChildViewById(rootView, id);
      if (recyleView == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPropBinding((LinearLayout) rootView, recyleView, tvBuy, tvTitle);
    }
    // Example: if the tv_buy lookup returns null, id is R.id.tv_buy, so the message names that
    // entry and the RecyclerView already found is dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
