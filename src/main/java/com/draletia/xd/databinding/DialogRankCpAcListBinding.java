/*
 * Binds the dialog_rank_cp_ac_list layout: a ConstraintLayout root holding four included
 * sub-layouts, each wrapped in its own binding, and two TextViews. The first sub-layout uses
 * LayoutCpItem1Binding, while the other three share LayoutCpItem2Binding, so layout2 to layout4
 * are three separate holders of the same class over different containers. bind finds each
 * container by id and binds it at once, so the nested holders are built in order from layout1 to
 * layout4 before the two text views are checked.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class DialogRankCpAcListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View; its own fields reach the views inside the container with
   * id layout1.
   */
  @NonNull
  public final LayoutCpItem1Binding layout1;

  @NonNull
  public final LayoutCpItem2Binding layout2;

  /**
   * Same binding class as layout2, but it wraps a different container, found under its own id.
   */
  @NonNull
  public final LayoutCpItem2Binding layout3;

  @NonNull
  public final LayoutCpItem2Binding layout4;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private DialogRankCpAcListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCpItem1Binding layout1, @NonNull LayoutCpItem2Binding layout2,
      @NonNull LayoutCpItem2Binding layout3, @NonNull LayoutCpItem2Binding layout4,
      @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRankCpAcListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRankCpAcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rank_cp_ac_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRankCpAcListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout1;
      // Found as a plain View, because only the nested binding class needs its concrete type.
      View layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }
      // Runs before layout2 is looked up, so an exception thrown inside LayoutCpItem1Binding.bind
      // propagates from here, and the missing-id message below is never built for it.
      LayoutCpItem1Binding binding_layout1 = LayoutCpItem1Binding.bind(layout1);

      id = R.id.layout2;
      View layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }
      LayoutCpItem2Binding binding_layout2 = LayoutCpItem2Binding.bind(layout2);

      id = R.id.layout3;
      View layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }
      LayoutCpItem2Binding binding_layout3 = LayoutCpItem2Binding.bind(layout3);

      id = R.id.layout4;
      View layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }
      // By this point, the three LayoutCpItem2Binding holders have each been bound to their own
      // container.
      LayoutCpItem2Binding binding_layout4 = LayoutCpItem2Binding.bind(layout4);

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the nested holders are stored as built, not
      // re-bound.
      return new DialogRankCpAcListBinding((ConstraintLayout) rootView, binding_layout1,
          binding_layout2, binding_layout3, binding_layout4, tvOk, tvTitle);
    }
    // Example: if layout3 is absent, id is R.id.layout3, and the holders already built for layout1
    // and layout2 are discarded along with the throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
