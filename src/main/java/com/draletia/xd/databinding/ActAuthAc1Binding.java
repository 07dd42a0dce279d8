/*
 * Holds typed references to the views of the act_auth_ac1 layout and offers static ways to inflate
 * that layout or to bind one that is already inflated. Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.act_auth_ac1, and the overloads without a
 * component fill it in from DataBindingUtil.getDefaultComponent(). The fields are final and are
 * set once in the protected constructor, which ActAuthAc1BindingImpl calls after it has matched
 * each view id to a slot. Callers read the fields directly to reach the screen's inputs, lists and
 * labels.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.xd.R;
import com.draletia.xd.weight.appBar.XAppBarLayout;

public abstract class ActAuthAc1Binding extends ViewDataBinding {
  @NonNull
  public final XAppBarLayout appBarLayout;

  @NonNull
  public final CheckBox cbOk;

  @NonNull
  public final EditText etAgency;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etWhatsApp;

  @NonNull
  public final LinearLayout llAgency;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RecyclerView rvHead;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCareer;

  @NonNull
  public final TextView tvFaceShow;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvThere;

  @NonNull
  public final TextView tvTxt;

  /**
   * Views arrive in alphabetical field order, not layout order. ActAuthAc1BindingImpl supplies
   * each one from its mapped slot, for example cbOk from slot 18 and appBarLayout from slot 1, so
   * adding a view means keeping both lists in step.
   */
  protected ActAuthAc1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      XAppBarLayout appBarLayout, CheckBox cbOk, EditText etAgency, EditText etCity, EditText etName,
      EditText etWhatsApp, LinearLayout llAgency, LinearLayout llNum, LinearLayout llTip,
      RecyclerView rvHead, RecyclerView rvPic, TextView tvBirthday, TextView tvCareer,
      TextView tvFaceShow, TextView tvGender, TextView tvLine, TextView tvLocation, TextView tvOk,
      TextView tvThere, TextView tvTxt) {
    // The base class keeps the component, the root view and the count of observed fields, which
    // the Impl passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cbOk = cbOk;
    this.etAgency = etAgency;
    this.etCity = etCity;
    this.etName = etName;
    this.etWhatsApp = etWhatsApp;
    this.llAgency = llAgency;
    this.llNum = llNum;
    this.llTip = llTip;
    this.rvHead = rvHead;
    this.rvPic = rvPic;
    this.tvBirthday = tvBirthday;
    this.tvCareer = tvCareer;
    this.tvFaceShow = tvFaceShow;
    this.tvGender = tvGender;
    this.tvLine = tvLine;
    this.tvLocation = tvLocation;
    this.tvOk = tvOk;
    this.tvThere = tvThere;
    this.tvTxt = tvTxt;
  }

  /**
   * Inflates with the default component. With attachToRoot true the new hierarchy is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActAuthAc1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAuthAc1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAuthAc1Binding>inflateInternal(inflater, R.layout.act_auth_ac1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view gets no layout parameters
   * from a container until the caller adds it to one.
   */
  @NonNull
  public static ActAuthAc1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAuthAc1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActAuthAc1Binding>inflateInternal(inflater, R.layout.act_auth_ac1, null, false, component);
  }

  /**
   * Wraps an existing view, which must be the root of an act_auth_ac1 tree, using the default
   * component.
   */
  public static ActAuthAc1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAuthAc1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActAuthAc1Binding)bind(component, view, R.layout.act_auth_ac1);
  }
}
