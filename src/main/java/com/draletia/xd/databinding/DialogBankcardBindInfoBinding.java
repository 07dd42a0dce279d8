/*
 * Binds the dialog_bankcard_bind_info layout: nine EditText fields, a close image, a SwitchCompat
 * toggle and two text views, all under a LinearLayout root. The inflate methods build the tree and
 * delegate to bind, which must find all thirteen children before the private constructor runs. A
 * binding therefore either has every field set or is never created. The fields expose the input
 * views themselves; reading values, checking them and reacting to the switch or the submit text
 * all happen in code that holds the binding.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class DialogBankcardBindInfoBinding implements ViewBinding {
  /**
   * The LinearLayout root. getRoot hands it out for use as the dialog content.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields are declared in alphabetical order of their names, and this order matches both the
   * constructor and the order in which bind searches.
   */
  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etBranchAddress;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etChascRoute;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSwiftCode;

  @NonNull
  public final ImageView ivClose;

  /**
   * A SwitchCompat, so its on/off state is read with isChecked and changes are observed with
   * setOnCheckedChangeListener.
   */
  @NonNull
  public final SwitchCompat scDefault;

  /**
   * A TextView rather than an EditText, so it shows a value set by code instead of taking typed
   * input.
   */
  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Thirteen views plus the root are passed by position. Several share the EditText type, so
   * swapping two of them would still compile, and the argument order must match the field
   * assignments below.
   */
  private DialogBankcardBindInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAccountNumber, @NonNull EditText etBank,
      @NonNull EditText etBranchAddress, @NonNull EditText etCard,
      @NonNull EditText etChascRoute, @NonNull EditText etCity, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull EditText etSwiftCode, @NonNull ImageView ivClose,
      @NonNull SwitchCompat scDefault, @NonNull TextView tvCountry, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etAccountNumber = etAccountNumber;
    this.etBank = etBank;
    this.etBranchAddress = etBranchAddress;
    this.etCard = etCard;
    this.etChascRoute = etChascRoute;
    this.etCity = etCity;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSwiftCode = etSwiftCode;
    this.ivClose = ivClose;
    this.scDefault = scDefault;
    this.tvCountry = tvCountry;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankcardBindInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment. The caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankcardBindInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is this layout's root and bind searches
    // inside it.
    View root = inflater.inflate(R.layout.dialog_bankcard_bind_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankcardBindInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      // Thirteen lookups follow in sequence. For example, if et_city is absent, the five found
      // before it are discarded and the error names the et_city id.
      id = R.id.et_account_number;
      EditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.et_bank;
      EditText etBank = ViewBindings.findChildViewById(rootView, id);
      if (etBank == null) {
        break missingId;
      }

      id = R.id.et_branch_address;
      EditText etBranchAddress = ViewBindings.findChildViewById(rootView, id);
      if (etBranchAddress == null) {
        break missingId;
      }

      id = R.id.et_card;
      EditText etCard = ViewBindings.findChildViewById(rootView, id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.et_chasc_route;
      EditText etChascRoute = ViewBindings.findChildViewById(rootView, id);
      if (etChascRoute == null) {
        break missingId;
      }

      id = R.id.et_city;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_swift_code;
      EditText etSwiftCode = ViewBindings.findChildViewById(rootView, id);
      if (etSwiftCode == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Declared as SwitchCompat, so the view with id sc_default must be that type or a subclass,
      // or the assignment throws ClassCastException at run time.
      id = R.id.sc_default;
      SwitchCompat scDefault = ViewBindings.findChildViewById(rootView, id);
      if (scDefault == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Only reached when all thirteen views are non-null. The root must be a LinearLayout for the
      // cast to succeed.
      return new DialogBankcardBindInfoBinding((LinearLayout) rootView, etAccountNumber, etBank,
          etBranchAddress, etCard, etChascRoute, etCity, etName, etPhone, etSwiftCode, ivClose,
          scDefault, tvCountry, tvSubmit);
    }
    // id is the last one assigned, which is the lookup that just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
