/*
 * Binds the item_coin_store layout, whose root is a CardView, to ten typed view fields: a
 * FrameLayout, an ImageView, a LinearLayout, a PAGView from libpag and six TextViews. inflate
 * builds the view tree and hands its root to bind, which can also be called directly on a view
 * inflated elsewhere. bind resolves each required id in turn and returns a binding only if all ten
 * exist, so a caller never gets a binding with a null field. The fields are final and are set
 * once, in the private constructor.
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

public final class ItemCoinStoreBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose CardView return type narrows the View that
   * ViewBinding declares.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout flOff2;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llSave;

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

  private ItemCoinStoreBinding(@NonNull CardView rootView, @NonNull FrameLayout flOff2,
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
  public static ItemCoinStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coin_store, parent, false);
    // When attachToParent is true, the root is added with addView after inflation; a null parent
    // in that case would throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinStoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path; id always holds
    // the id of the lookup that just ran, so after a break it names the missing view.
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

      // Reached only when all ten lookups found a view; the CardView cast is the only check on the
      // root's type.
      return new ItemCoinStoreBinding((CardView) rootView, flOff2, ivIcon, llSave, pagBg, tvLine,
          tvNumber, tvOff, tvOff2, tvPrice, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a single missing view stops binding entirely instead of
    // leaving a field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
