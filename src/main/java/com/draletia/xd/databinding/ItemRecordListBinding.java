/*
 * Wraps the item_record_list layout, a LinearLayout root with six text views, in a typed binding.
 * Callers inflate through the overloads or hand an existing view to bind. Either way, bind
 * resolves the six children in a fixed order and constructs the binding only if all are present.
 * The object keeps final references to the views it found and adds no state of its own.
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

public final class ItemRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApplicant;

  @NonNull
  public final TextView tvProcess;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVoucher;

  @NonNull
  public final TextView tvWithdrawCoins;

  @NonNull
  public final TextView tvWithdrawPlatform;

  private ItemRecordListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvApplicant,
      @NonNull TextView tvProcess, @NonNull TextView tvTime, @NonNull TextView tvVoucher,
      @NonNull TextView tvWithdrawCoins, @NonNull TextView tvWithdrawPlatform) {
    this.rootView = rootView;
    this.tvApplicant = tvApplicant;
    this.tvProcess = tvProcess;
    this.tvTime = tvTime;
    this.tvVoucher = tvVoucher;
    this.tvWithdrawCoins = tvWithdrawCoins;
    this.tvWithdrawPlatform = tvWithdrawPlatform;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created detached, and its XML layout attributes have no container
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the explicit addView below, never by the inflater. A null parent with
    // attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.item_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each one overwrites id before its search, so the exception
    // names the earliest missing child. A layout lacking both tv_voucher and tv_withdraw_platform
    // reports tv_voucher.
    missingId: {
      id = R.id.tv_applicant;
      TextView tvApplicant = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicant == null) {
        break missingId;
      }

      id = R.id.tv_process;
      TextView tvProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_voucher;
      TextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_coins;
      TextView tvWithdrawCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawCoins == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_platform;
      TextView tvWithdrawPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawPlatform == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here
      // even after all six children were found.
      return new ItemRecordListBinding((LinearLayout) rootView, tvApplicant, tvProcess, tvTime,
          tvVoucher, tvWithdrawCoins, tvWithdrawPlatform);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
