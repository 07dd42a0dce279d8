/*
 * Inflates the item_ac_timer_mid layout and keeps its LinearLayout root together with a single
 * TextView, tvBg. Both inflate overloads end in bind. bind looks up tvBg by id and either returns
 * the binding or throws a NullPointerException naming the missing id.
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

import com.draletia.xd.R;

public final class ItemAcTimerMidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBg;

  private ItemAcTimerMidBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBg) {
    this.rootView = rootView;
    this.tvBg = tvBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcTimerMidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcTimerMidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, so the inflated view, not
    // parent, is always what gets bound.
    View root = inflater.inflate(R.layout.item_ac_timer_mid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcTimerMidBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, the labelled block is left only when tvBg is absent, and id
    // then holds R.id.tvBg.
    missingId: {
      id = R.id.tvBg;
      TextView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemAcTimerMidBinding((LinearLayout) rootView, tvBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
