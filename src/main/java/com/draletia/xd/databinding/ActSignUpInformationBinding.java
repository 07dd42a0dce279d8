/*
 * Gives typed access to the views of the act_sign_up_information layout: the name and invite
 * inputs, a RoundImageView for the head image, the gender and birthday text views, the review and
 * tip labels, and the next button. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal with R.layout.act_sign_up_information. The bind overloads wrap
 * an existing root through ViewDataBinding.bind. Either way, the result is a concrete subclass
 * that fills the final fields via the protected constructor. Overloads that take no component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;
import com.draletia.xd.weight.appBar.XAppBarLayout;
import com.netease.nim.uikit.business.team.ui.RoundImageView;

public abstract class ActSignUpInformationBinding extends ViewDataBinding {
  @NonNull
  public final XAppBarLayout appBarLayout;

  @NonNull
  public final TextView informationBirthday;

  @NonNull
  public final RoundImageView informationHeadImage;

  @NonNull
  public final TextView informationMan;

  @NonNull
  public final TextView informationName;

  @NonNull
  public final TextView informationNext;

  @NonNull
  public final TextView informationSelectBirthday;

  @NonNull
  public final TextView informationTitle;

  @NonNull
  public final TextView informationWoman;

  @NonNull
  public final EditText signNameEdit;

  @NonNull
  public final TextView tvHeadTip;

  @NonNull
  public final TextView tvInvitTitle;

  @NonNull
  public final EditText tvInvite;

  @NonNull
  public final TextView tvReviewing;

  @NonNull
  public final TextView tvReviewing2;

  /**
   * Takes fifteen views in this exact order and assigns each to the field of the same name. Eleven
   * of them are TextView, so a misordered subclass call would compile and silently point fields at
   * the wrong labels.
   */
  protected ActSignUpInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XAppBarLayout appBarLayout, TextView informationBirthday,
      RoundImageView informationHeadImage, TextView informationMan, TextView informationName,
      TextView informationNext, TextView informationSelectBirthday, TextView informationTitle,
      TextView informationWoman, EditText signNameEdit, TextView tvHeadTip, TextView tvInvitTitle,
      EditText tvInvite, TextView tvReviewing, TextView tvReviewing2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.informationBirthday = informationBirthday;
    this.informationHeadImage = informationHeadImage;
    this.informationMan = informationMan;
    this.informationName = informationName;
    this.informationNext = informationNext;
    this.informationSelectBirthday = informationSelectBirthday;
    this.informationTitle = informationTitle;
    this.informationWoman = informationWoman;
    this.signNameEdit = signNameEdit;
    this.tvHeadTip = tvHeadTip;
    this.tvInvitTitle = tvInvitTitle;
    this.tvInvite = tvInvite;
    this.tvReviewing = tvReviewing;
    this.tvReviewing2 = tvReviewing2;
  }

  @NonNull
  public static ActSignUpInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent. The binding is returned
    // either way.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSignUpInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The four-argument overload is the one every parent-aware inflate call ends in. The explicit
    // component is passed through unchanged.
    return ViewDataBinding.<ActSignUpInformationBinding>inflateInternal(inflater, R.layout.act_sign_up_information, parent, attachToParent, component);
  }

  @NonNull
  public static ActSignUpInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the root's layout params are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSignUpInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActSignUpInformationBinding>inflateInternal(inflater, R.layout.act_sign_up_information, null, false, component);
  }

  /**
   * The view must be the root of an inflated act_sign_up_information layout, because the result is
   * cast to this type.
   */
  public static ActSignUpInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSignUpInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActSignUpInformationBinding)bind(component, view, R.layout.act_sign_up_information);
  }
}
