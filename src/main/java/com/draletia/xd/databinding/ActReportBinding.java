/*
 * Carries references to the nine views of act_report, including an EditText, two RecyclerViews and
 * several TextViews. Static factories either inflate the layout or attach to an already inflated
 * view. The non-deprecated factories supply DataBindingUtil's default component and delegate to
 * deprecated overloads that call into ViewDataBinding with R.layout.act_report. The subclass then
 * fills every field once through the protected constructor.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_report, with the views its screen uses found by id.
 */
public abstract class ActReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final LinearLayout llBlack;

  @NonNull
  public final EditText reportEdit;

  @NonNull
  public final RecyclerView reportPhotoRecycler;

  @NonNull
  public final TextView reportPhotoText;

  @NonNull
  public final TextView reportSubmit;

  @NonNull
  public final RecyclerView reportTypeRecycler;

  @NonNull
  public final TextView reportTypeText;

  @NonNull
  public final TextView tvNumber;

  /**
   * reportPhotoRecycler and reportTypeRecycler share a type, as do the TextView parameters, so
   * swapping them at the call site compiles but mixes up the fields. Only the position decides
   * which view each field gets.
   */
  protected ActReportBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBlack, LinearLayout llBlack, EditText reportEdit, RecyclerView reportPhotoRecycler, TextView reportPhotoText, TextView reportSubmit, RecyclerView reportTypeRecycler, TextView reportTypeText, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBlack = ivBlack;
    this.llBlack = llBlack;
    this.reportEdit = reportEdit;
    this.reportPhotoRecycler = reportPhotoRecycler;
    this.reportPhotoText = reportPhotoText;
    this.reportSubmit = reportSubmit;
    this.reportTypeRecycler = reportTypeRecycler;
    this.reportTypeText = reportTypeText;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static ActReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root stays unattached.
    return (ActReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_report, null, false, component);
  }

  @NonNull
  public static ActReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is non-null it gives layout parameters, and attachToRoot decides whether the tree is
    // added to it.
    return (ActReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to ActReportBinding, so view should be the root of an act_report
    // inflation.
    return (ActReportBinding)bind(component, view, R.layout.act_report);
  }
}
