/*
 * Provides typed access to the dialog_vip layout, which holds the most children of these bindings:
 * a RoundImageView from the NIM UI kit, a nested LinearLayout, two RecyclerViews, five TextViews
 * and a ViewPager2 under a LinearLayout root. The inflate overloads create the tree and call bind.
 * bind looks up the ten children one after another and stops at the first that is absent. Callers
 * then configure adapters and text through the public final fields, which stay tied to the bound
 * tree for the life of the instance.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.draletia.xd.R;
import com.netease.nim.uikit.business.team.ui.RoundImageView;

/**
 * Use the {@link #inflate} or
 * {@link #bind} methods included with this class to instantiate or bind an instance of this class with a layout file.
 */
public final class DialogVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivPay;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyleViewPoint;

  @NonNull
  public final RecyclerView recyleViewVip;

  @NonNull
  public final TextView tvBtm;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final ViewPager2 viewPager2;

  private DialogVipBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivPay,
      @NonNull LinearLayout llContent, @NonNull RecyclerView recyleViewPoint,
      @NonNull RecyclerView recyleViewVip, @NonNull TextView tvBtm, @NonNull TextView tvCancel,
      @NonNull TextView tvDetail, @NonNull TextView tvName, @NonNull TextView tvPay,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivPay = ivPay;
    this.llContent = llContent;
    this.recyleViewPoint = recyleViewPoint;
    this.recyleViewVip = recyleViewVip;
    this.tvBtm = tvBtm;
    this.tvCancel = tvCancel;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment. Root layout_ attributes are therefore ignored, and
    // the returned root must be added to a host by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies LayoutParams only. Attaching is left to the addView below,
    // so a true attachToParent with a null parent would fail there.
    View root = inflater.inflate(R.layout.dialog_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in field order, and each overwrites id before searching. If both
    // recyleView_point and tv_pay were missing, only recyleView_point would be reported, because
    // the block exits on the first null.
    missingId: {
      id = R.id.ivPay;
      // The lookup result is cast to the declared type on assignment. If the layout's ivPay were a
      // plain ImageView rather than this RoundImageView, the result would be a ClassCastException,
      // not a null.
      RoundImageView ivPay = ViewBindings.findChildViewById(rootView, id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The resource names recyleView_point and recyleView_vip become the fields recyleViewPoint
      // and recyleViewVip. Renaming either in the XML changes the generated field.
      id = R.id.recyleView_point;
      RecyclerView recyleViewPoint = ViewBindings.findChildViewById(rootView, id);
      if (recyleViewPoint == null) {
        break missingId;
      }

      id = R.id.recyleView_vip;
      RecyclerView recyleViewVip = ViewBindings.findChildViewById(rootView, id);
      if (recyleViewVip == null) {
        break missingId;
      }

      id = R.id.tv_btm;
      TextView tvBtm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtm == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The constructor receives the children in declaration order. The root is cast to
      // LinearLayout, which the dialog_vip layout must keep as its top element.
      return new DialogVipBinding((LinearLayout) rootView, ivPay, llContent, recyleViewPoint,
          recyleViewVip, tvBtm, tvCancel, tvDetail, tvName, tvPay, viewPager2);
    }
    // The exception message is the prefix followed by the full resource name of the ID that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
