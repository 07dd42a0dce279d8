/*
 * Binds a dialog layout with a LinearLayout root, exposing a PAG animation view and a text view.
 * The inflate overloads build the tree and hand its root to bind. bind looks up both children by
 * id and throws a NullPointerException naming the first id it cannot find.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import org.libpag.PAGView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

/**
 * View binding for R.layout.dialog_math_vip: a LinearLayout root with the views its users touch.
 */
public final class DialogMathVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PAGView pagMatch;

  @NonNull
  public final TextView tvBuy;

  private DialogMathVipBinding(@NonNull LinearLayout rootView,
      @NonNull PAGView pagMatch,
      @NonNull TextView tvBuy) {
    this.rootView = rootView;
    this.pagMatch = pagMatch;
    this.tvBuy = tvBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMathVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMathVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the layout root itself; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_math_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMathVipBinding bind(@NonNull View rootView) {
    int id;
    // id is pagMatch if that view is absent, and tvBuy if only tvBuy is absent; the resource name
    // of that id goes into the exception message.
    missingId: {
      id = R.id.pagMatch;
      PAGView pagMatch = ViewBindings.findChildViewById(rootView, id);
      if (pagMatch == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      return new DialogMathVipBinding((LinearLayout) rootView, pagMatch, tvBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
