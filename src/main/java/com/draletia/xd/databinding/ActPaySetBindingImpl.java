/*
 * Concrete binding for act_pay_set: it finds each view once through an id-to-slot table and passes
 * the views to the parent constructor. After that it keeps only a dirty flag, because the layout
 * binds no variables or expressions. Construction ends with invalidateAll, which schedules one
 * pass of executeBindings. That pass only clears the flag, so hasPendingBindings turns false after
 * it.
 */
package com.draletia.xd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

public class ActPaySetBindingImpl extends ActPaySetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout has no include tags, so no slots are set aside for nested bindings.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.tvType, 2);
    sViewsWithIds.put(R.id.et_name, 3);
    sViewsWithIds.put(R.id.et_phone, 4);
    sViewsWithIds.put(R.id.llCpf, 5);
    sViewsWithIds.put(R.id.et_address, 6);
    sViewsWithIds.put(R.id.et_network, 7);
    sViewsWithIds.put(R.id.iv_add, 8);
    sViewsWithIds.put(R.id.llCpfView, 9);
    sViewsWithIds.put(R.id.ivCpfView, 10);
    sViewsWithIds.put(R.id.llPayOnner, 11);
    sViewsWithIds.put(R.id.et_payonner_id, 12);
    sViewsWithIds.put(R.id.llPaypal, 13);
    sViewsWithIds.put(R.id.et_paypal_id, 14);
    sViewsWithIds.put(R.id.llBank, 15);
    sViewsWithIds.put(R.id.et_branch_address, 16);
    sViewsWithIds.put(R.id.et_chasc_route, 17);
    sViewsWithIds.put(R.id.et_account_number, 18);
    sViewsWithIds.put(R.id.et_swift_code, 19);
    sViewsWithIds.put(R.id.et_bank, 20);
    sViewsWithIds.put(R.id.et_card, 21);
    sViewsWithIds.put(R.id.tv_country, 22);
    sViewsWithIds.put(R.id.et_city, 23);
    sViewsWithIds.put(R.id.sc_default, 24);
    sViewsWithIds.put(R.id.tv_submit, 25);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActPaySetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree under root and fills an array of 26 slots, one more than the
    // highest index in sViewsWithIds, so tv_submit at 25 fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private ActPaySetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast reads the slot that sViewsWithIds gave the matching id: et_account_number is slot
    // 18, so bindings[18] becomes etAccountNumber. A wrong index would cast the wrong view or
    // throw ClassCastException.
    super(bindingComponent, root, 0
        , (com.draletia.xd.weight.appBar.XAppBarLayout) bindings[1]
        , (android.widget.EditText) bindings[18]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[20]
        , (android.widget.EditText) bindings[16]
        , (android.widget.EditText) bindings[21]
        , (android.widget.EditText) bindings[17]
        , (android.widget.EditText) bindings[23]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[12]
        , (android.widget.EditText) bindings[14]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[19]
        , (com.netease.nim.uikit.business.team.ui.RoundImageView) bindings[8]
        , (com.netease.nim.uikit.business.team.ui.RoundImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[13]
        , (androidx.appcompat.widget.SwitchCompat) bindings[24]
        , (android.widget.EditText) bindings[22]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag on the root LinearLayout, then setRootTag records this binding on
    // root, so a later bind on the same view finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag this class uses, since there are no variables.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means executeBindings has not run since the last invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and stores nothing, because the layout declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, the views keep whatever the screen code sets on them.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
