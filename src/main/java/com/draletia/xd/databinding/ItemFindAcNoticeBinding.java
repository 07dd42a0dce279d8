/*
 * Binds the item_find_ac_notice layout, a FrameLayout root with one required TextView, to typed
 * fields through the same inflate-then-bind path as the other bindings.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class ItemFindAcNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Non-null once constructed, because bind refuses to build the binding without it.
   */
  @NonNull
  public final TextView tvAcNotice;

  private ItemFindAcNoticeBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAcNotice) {
    this.rootView = rootView;
    this.tvAcNotice = tvAcNotice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindAcNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindAcNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent only on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_find_ac_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindAcNoticeBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any failure here always names tvAcNotice.
    missingId: {
      id = R.id.tvAcNotice;
      TextView tvAcNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvAcNotice == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with a different top view type fails here
      // instead of at the lookup.
      return new ItemFindAcNoticeBinding((FrameLayout) rootView, tvAcNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
