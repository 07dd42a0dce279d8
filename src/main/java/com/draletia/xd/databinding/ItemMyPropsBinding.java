/*
 * Gives typed references to the four child views of the item_my_props layout under a LinearLayout
 * root. The inflate overloads build the tree and pass its root to bind, which looks the children
 * up by id and throws on the first one absent. Otherwise bind returns an instance whose public
 * fields the caller fills with data.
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

public final class ItemMyPropsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMyProps;

  @NonNull
  public final TextView tvExclusive;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ItemMyPropsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMyProps,
      @NonNull TextView tvExclusive, @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivMyProps = ivMyProps;
    this.tvExclusive = tvExclusive;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPropsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root get layout params suited to that parent,
    // while bind still receives the inflated root itself; with a null parent, as from the
    // one-argument overload, no such params are created.
    View root = inflater.inflate(R.layout.item_my_props, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPropsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run iv_my_props, tv_exclusive, tv_name, tv_number. If only tv_number is
      // missing, the first three succeed, id is left at R.id.tv_number and the message names it.
      id = R.id.iv_my_props;
      ImageView ivMyProps = ViewBindings.findChildViewById(rootView, id);
      if (ivMyProps == null) {
        break missingId;
      }

      id = R.id.tv_exclusive;
      TextView tvExclusive = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusive == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ItemMyPropsBinding((LinearLayout) rootView, ivMyProps, tvExclusive, tvName,
          tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
