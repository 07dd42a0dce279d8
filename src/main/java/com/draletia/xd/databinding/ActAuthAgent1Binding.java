/*
 * Gives typed access to the act_auth_agent1 layout through fifteen public final fields, one per
 * id-tagged view. Each field is filled once by the constructor and never reassigned. Callers get
 * an instance through the static inflate or bind methods, which route to ViewDataBinding with
 * R.layout.act_auth_agent1 and either the default binding component or one they pass. The class is
 * abstract, so a subclass supplies the actual views through the protected constructor.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;
import com.draletia.xd.weight.appBar.XAppBarLayout;

public abstract class ActAuthAgent1Binding extends ViewDataBinding {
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
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llAgency;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTxt;

  /**
   * Views must arrive in exactly this parameter order. _localFieldCount is passed through for the
   * base class's observable-field bookkeeping.
   */
  protected ActAuthAgent1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      XAppBarLayout appBarLayout, CheckBox cbOk, EditText etAgency, EditText etCity,
      EditText etName, ImageView ivLogo, LinearLayout llAgency, LinearLayout llNum,
      LinearLayout llTip, TextView tvBirthday, TextView tvGender, TextView tvLine,
      TextView tvLocation, TextView tvOk, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cbOk = cbOk;
    this.etAgency = etAgency;
    this.etCity = etCity;
    this.etName = etName;
    this.ivLogo = ivLogo;
    this.llAgency = llAgency;
    this.llNum = llNum;
    this.llTip = llTip;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
    this.tvLine = tvLine;
    this.tvLocation = tvLocation;
    this.tvOk = tvOk;
    this.tvTxt = tvTxt;
  }

  /**
   * Delegates with the default component. attachToRoot decides whether the new view is added to
   * root or root only supplies layout parameters.
   */
  @NonNull
  public static ActAuthAgent1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAuthAgent1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAuthAgent1Binding>inflateInternal(inflater, R.layout.act_auth_agent1, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so nothing is attached and no parent layout parameters apply.
   */
  @NonNull
  public static ActAuthAgent1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAuthAgent1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActAuthAgent1Binding>inflateInternal(inflater, R.layout.act_auth_agent1, null, false, component);
  }

  /**
   * Binds a view that was already inflated from act_auth_agent1, using the default component.
   */
  public static ActAuthAgent1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAuthAgent1Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for this layout id, and the result is cast to this type.
    return (ActAuthAgent1Binding)bind(component, view, R.layout.act_auth_agent1);
  }
}
