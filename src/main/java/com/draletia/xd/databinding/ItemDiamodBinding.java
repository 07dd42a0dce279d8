/*
 * Binds the item_diamod layout, a CardView root with ten named children, into final public fields
 * so callers reach each one without lookups. Inflating always goes through bind. bind looks up the
 * children one at a time in a fixed order and builds the binding only once every lookup has
 * returned a view. The first id that is not found ends the search and is named in the thrown
 * exception, so a partly-matching layout never produces a binding with null fields.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

import org.libpag.PAGView;

public final class ItemDiamodBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout flOff2;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llSave;

  /**
   * A PAGView from libpag, bound like the other children; it is only stored here, and nothing in
   * this class starts or configures it.
   */
  @NonNull
  public final PAGView pagBg;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvOff2;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSave;

  private ItemDiamodBinding(@NonNull CardView rootView, @NonNull FrameLayout flOff2,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llSave, @NonNull PAGView pagBg,
      @NonNull TextView tvLine, @NonNull TextView tvNumber, @NonNull TextView tvOff,
      @NonNull TextView tvOff2, @NonNull TextView tvPrice, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.flOff2 = flOff2;
    this.ivIcon = ivIcon;
    this.llSave = llSave;
    this.pagBg = pagBg;
    this.tvLine = tvLine;
    this.tvNumber = tvNumber;
    this.tvOff = tvOff;
    this.tvOff2 = tvOff2;
    this.tvPrice = tvPrice;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiamodBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the card is created detached and without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiamodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; it is left to addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_diamod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiamodBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in declaration order, and each assigns id before searching, so id always holds
    // the failing one. For example, if llSave and tv_price were both absent, the break at llSave
    // skips the rest and the message names llSave.
    missingId: {
      id = R.id.flOff2;
      FrameLayout flOff2 = ViewBindings.findChildViewById(rootView, id);
      if (flOff2 == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llSave;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.pagBg;
      PAGView pagBg = ViewBindings.findChildViewById(rootView, id);
      if (pagBg == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_off;
      TextView tvOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }

      id = R.id.tv_off2;
      TextView tvOff2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOff2 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the unchecked cast throws ClassCastException
      // if the root is not a CardView.
      return new ItemDiamodBinding((CardView) rootView, flOff2, ivIcon, llSave, pagBg, tvLine,
          tvNumber, tvOff, tvOff2, tvPrice, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
