/*
 * Concrete binding for act_payment_list. Its constructor collects each tagged view into an array
 * of 14 slots and hands the views to the parent. The rest of the class only tracks whether a
 * binding pass is pending, because the layout holds no variables or expressions.
 */
package com.draletia.xd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

public class ActPaymentListBindingImpl extends ActPaymentListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.ll_cpf, 2);
    sViewsWithIds.put(R.id.tv_cpf_def, 3);
    sViewsWithIds.put(R.id.iv_edit_cpf, 4);
    sViewsWithIds.put(R.id.ll_payonner, 5);
    sViewsWithIds.put(R.id.tv_payoneer_def, 6);
    sViewsWithIds.put(R.id.iv_edit_payoneer, 7);
    sViewsWithIds.put(R.id.ll_paypal, 8);
    sViewsWithIds.put(R.id.tv_paypal_def, 9);
    sViewsWithIds.put(R.id.iv_edit_paypal, 10);
    sViewsWithIds.put(R.id.ll_bank, 11);
    sViewsWithIds.put(R.id.tv_band_def, 12);
    sViewsWithIds.put(R.id.iv_edit_bank, 13);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActPaymentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActPaymentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers come from the table above: iv_edit_bank is 13, so bindings[13] becomes
    // ivEditBank. The order of these casts must follow the parent constructor's parameters.
    super(bindingComponent, root, 0
        , (com.draletia.xd.weight.appBar.XAppBarLayout) bindings[1]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the root's layout tag and records this binding on root, so binding the same view again
    // returns this object.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Raising the one bit and calling requestRebind schedules executeBindings, which clears
        // the bit again.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so every id is reported as set and nothing is kept.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to bind, so clearing the flag is the whole pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
