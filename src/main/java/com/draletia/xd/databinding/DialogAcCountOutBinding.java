/*
 * Binds the dialog_ac_count_out layout, a LinearLayout root with one required text view,
 * tvGetDimond. inflate creates the layout and passes its root to bind, which finds that child by
 * id or throws a NullPointerException carrying the id's resource name.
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

/**
 * View binding for R.layout.dialog_ac_count_out: a LinearLayout root with the views its users touch.
 */
public final class DialogAcCountOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGetDimond;

  private DialogAcCountOutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGetDimond) {
    this.rootView = rootView;
    this.tvGetDimond = tvGetDimond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAcCountOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcCountOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The root is added by hand when attachToParent
    // is true, so a null parent is allowed only when it is false.
    View root = inflater.inflate(R.layout.dialog_ac_count_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAcCountOutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_get_dimond;
      TextView tvGetDimond = ViewBindings.findChildViewById(rootView, id);
      if (tvGetDimond == null) {
        break missingId;
      }

      return new DialogAcCountOutBinding((LinearLayout) rootView, tvGetDimond);
    }
    // Reached only after the break, when the single lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
