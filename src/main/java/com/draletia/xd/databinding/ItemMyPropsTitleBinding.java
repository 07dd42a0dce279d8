/*
 * Gives typed references to the crown image and title text of the item_my_props_title layout,
 * whose root is a LinearLayout. The inflate overloads build the tree and hand its root to bind,
 * which resolves both children by id and throws if either is absent.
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

public final class ItemMyPropsTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleCrown;

  @NonNull
  public final TextView tvPropTitle;

  private ItemMyPropsTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleCrown, @NonNull TextView tvPropTitle) {
    this.rootView = rootView;
    this.ivTitleCrown = ivTitleCrown;
    this.tvPropTitle = tvPropTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPropsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPropsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_props_title, parent, false);
    // Reached only when attachToParent is true; parent must then be non-null or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPropsTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If iv_title_crown is absent, the break runs with id still holding it, so the error names
      // that view and tv_prop_title is never searched.
      id = R.id.iv_title_crown;
      ImageView ivTitleCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleCrown == null) {
        break missingId;
      }

      id = R.id.tv_prop_title;
      TextView tvPropTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPropTitle == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a LinearLayout; the lookups above only
      // match views below the root.
      return new ItemMyPropsTitleBinding((LinearLayout) rootView, ivTitleCrown, tvPropTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
