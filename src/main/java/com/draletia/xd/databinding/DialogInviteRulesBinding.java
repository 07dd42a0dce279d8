/*
 * Binds the invite rules dialog layout: a LinearLayout root holding an icClose ImageView, a
 * FormatTextView and two TextViews. inflate passes the new root to bind, which resolves icClose,
 * tv1, tv2 and tv3 in order. bind throws naming the first one absent; otherwise it returns a
 * binding with fixed references.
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

/**
 * View binding for R.layout.dialog_invite_rules: a LinearLayout root with the views its users touch.
 */
public final class DialogInviteRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icClose;

  /**
   * Typed with the fully qualified FormatTextView class, so the view under id tv1 must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final com.flyjingfish.formattextview.FormatTextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  private DialogInviteRulesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icClose,
      @NonNull com.flyjingfish.formattextview.FormatTextView tv1,
      @NonNull TextView tv2,
      @NonNull TextView tv3) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_invite_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteRulesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The close view here uses id icClose, not ivClose.
      id = R.id.icClose;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.tv1;
      // findChildViewById is generic, so the result is cast to FormatTextView at this assignment.
      com.flyjingfish.formattextview.FormatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      return new DialogInviteRulesBinding((LinearLayout) rootView, icClose, tv1, tv2, tv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id is whichever of the four was being looked up when the search failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
