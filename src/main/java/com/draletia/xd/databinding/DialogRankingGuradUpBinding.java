/*
 * Binds the dialog_ranking_gurad_up layout to five children: ivBg, two HeadImageViews and two
 * TextViews. Its root is a LinearLayout rather than a ConstraintLayout. inflate hands the new root
 * to bind, which resolves each id and throws on the first one absent.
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
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class DialogRankingGuradUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * ivHead1 and ivHead2 must be HeadImageView in the layout, since the lookup result is cast to
   * that type.
   */
  @NonNull
  public final HeadImageView ivHead1;

  @NonNull
  public final HeadImageView ivHead2;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvRank;

  private DialogRankingGuradUpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull HeadImageView ivHead1, @NonNull HeadImageView ivHead2, @NonNull TextView tvBuy,
      @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.tvBuy = tvBuy;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRankingGuradUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRankingGuradUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added to it by hand when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ranking_gurad_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRankingGuradUpBinding bind(@NonNull View rootView) {
    int id;
    // id trails the lookups so the failure path can report it. With ivHead2 absent, tvBuy and
    // tvRank are skipped and the message names ivHead2.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivHead1;
      HeadImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.ivHead2;
      HeadImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; binding a root of another class throws
      // ClassCastException.
      return new DialogRankingGuradUpBinding((LinearLayout) rootView, ivBg, ivHead1, ivHead2, tvBuy,
          tvRank);
    }
    // Converts the failed numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
