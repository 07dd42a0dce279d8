/*
 * Declares the typed view fields of the act_agency_member layout, an app bar, an id input, a clear
 * icon, a list and a tip text, plus static ways to get a binding by inflating that layout or
 * binding a view already inflated from it. Overloads without a component use DataBindingUtil's
 * default one and forward to the deprecated versions, which call ViewDataBinding and cast. Each
 * final field is set once by the protected constructor.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.draletia.xd.weight.appBar.XAppBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_agency_member, with the views its screen uses found by id.
 */
public abstract class ActAgencyMemberBinding extends ViewDataBinding {
  @NonNull
  public final XAppBarLayout appBarLayout;

  @NonNull
  public final EditText etId;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final TextView tvTip;

  /**
   * The field count goes to ViewDataBinding; the five views are kept exactly as passed, in order.
   */
  protected ActAgencyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, XAppBarLayout appBarLayout, EditText etId, ImageView ivClean, RecyclerView recyleView, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.etId = etId;
    this.ivClean = ivClean;
    this.recyleView = recyleView;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActAgencyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAgencyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the root comes back detached for the caller to place.
    return (ActAgencyMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_agency_member, null, false, component);
  }

  @NonNull
  public static ActAgencyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAgencyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only shapes layout params; with true the layout is
    // added to root.
    return (ActAgencyMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_agency_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActAgencyMemberBinding bind(@NonNull View view) {
    // The view is expected to be the root of an act_agency_member inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAgencyMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so a view bound to another layout throws here.
    return (ActAgencyMemberBinding)bind(component, view, R.layout.act_agency_member);
  }
}
