/*
 * Binds the first find-filter dialog layout, exposing its LinearLayout root, a RecyclerView and
 * three TextViews. The inflate path and a direct bind call meet in bind. bind checks rv, tvDown,
 * tvName and tvStar in turn and builds the binding only when every one is present.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

/**
 * View binding for R.layout.dialog_find_filter1: a LinearLayout root with the views its users touch.
 */
public final class DialogFindFilter1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view only; this class configures nothing on it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStar;

  private DialogFindFilter1Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv,
      @NonNull TextView tvDown,
      @NonNull TextView tvName,
      @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvDown = tvDown;
    this.tvName = tvName;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFindFilter1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so no addView happens.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFindFilter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the fixed layout id whatever the caller, so every id that bind requires must
    // exist in that layout.
    View root = inflater.inflate(R.layout.dialog_find_filter1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFindFilter1Binding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out before the constructor, so the @NonNull fields are never
    // set to null.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvDown;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // tvStar is checked last, so it is reported only when the other three were found.
      id = R.id.tvStar;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      return new DialogFindFilter1Binding((LinearLayout) rootView, rv, tvDown, tvName, tvStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without tvDown throws with "Missing required view with ID: " followed
    // by a resource name ending in id/tvDown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
