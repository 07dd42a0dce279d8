/*
 * Inflates dialog_diamond_tip and binds its LinearLayout root to one TextView, tvConfirm, looked
 * up by R.id.tv_confirm; bind throws a NullPointerException with that id's resource name when the
 * view is absent. Its structure matches DialogDiamondQuesBinding, apart from the layout inflated.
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

public final class DialogDiamondTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  private DialogDiamondTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiamondTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, returning a root that is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiamondTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does it when requested, so parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.dialog_diamond_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiamondTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogDiamondTipBinding((LinearLayout) rootView, tvConfirm);
    }
    // id is still R.id.tv_confirm here, the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
