/*
 * Binds the third find-filter dialog layout: a LinearLayout root containing an llVip LinearLayout,
 * a RecyclerView and a TextView. inflate feeds its root to bind. bind resolves ll_vip, rv and
 * tvName in order and throws on the first missing one before anything is constructed.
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
 * View binding for R.layout.dialog_find_filter3: a LinearLayout root with the views its users touch.
 */
public final class DialogFindFilter3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under id ll_vip; it is a nested LinearLayout, distinct from the root.
   */
  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvName;

  private DialogFindFilter3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llVip,
      @NonNull RecyclerView rv,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llVip = llVip;
    this.rv = rv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFindFilter3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFindFilter3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, shapes the layout params only; attaching waits for the check below.
    View root = inflater.inflate(R.layout.dialog_find_filter3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFindFilter3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup targets ll_vip, so a layout lacking it reports ll_vip even if rv is also
      // absent.
      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast applies to the root passed in, so bind called on a root that is not a
      // LinearLayout fails here.
      return new DialogFindFilter3Binding((LinearLayout) rootView, llVip, rv, tvName);
    }
    // Converts the stored int id to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
