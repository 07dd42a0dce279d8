/*
 * Exposes the nine id-bearing views of act_search_agency as final typed fields, and provides
 * inflate and bind factories for that layout. The public overloads add
 * DataBindingUtil.getDefaultComponent(); the deprecated ones call ViewDataBinding with the layout
 * id and cast the result to this type. The constructor only stores the views the subclass has
 * already located.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

/**
 * Data binding base for act_search_agency, with the views its screen uses found by id.
 */
public abstract class ActSearchAgencyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAgencyContent;

  @NonNull
  public final EditText etId;

  @NonNull
  public final ImageView ivClean;

  /**
   * Filled from the view whose id is iv_header, as the subclass's id table shows, so searching the
   * layout for ivHeader will not find it.
   */
  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvInviteState;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTip;

  /**
   * Views are stored in parameter order; six parameters share the TextView type, so a reordering
   * in a subclass would compile yet wire tvName, tvSearch and the others to the wrong views.
   */
  protected ActSearchAgencyBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAgencyContent, EditText etId, ImageView ivClean, ImageView ivHeader, TextView tvId, TextView tvInviteState, TextView tvName, TextView tvSearch, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAgencyContent = clAgencyContent;
    this.etId = etId;
    this.ivClean = ivClean;
    this.ivHeader = ivHeader;
    this.tvId = tvId;
    this.tvInviteState = tvInviteState;
    this.tvName = tvName;
    this.tvSearch = tvSearch;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActSearchAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSearchAgencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root whose layout params come from
    // inflating without a parent.
    return (ActSearchAgencyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_search_agency, null, false, component);
  }

  @NonNull
  public static ActSearchAgencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSearchAgencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The caller's parent and attach flag reach the inflater unchanged; with attachToRoot true the
    // root is added to that parent during inflation.
    return (ActSearchAgencyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_search_agency, root, attachToRoot, component);
  }

  @NonNull
  public static ActSearchAgencyBinding bind(@NonNull View view) {
    // Expects a view tree already inflated from act_search_agency.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSearchAgencyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActSearchAgencyBinding)bind(component, view, R.layout.act_search_agency);
  }
}
