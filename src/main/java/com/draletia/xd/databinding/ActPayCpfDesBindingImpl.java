/*
 * Concrete binding for act_pay_cpf_des. mapBindings walks the inflated tree and fills a three-slot
 * array: the root LinearLayout in slot 0, and the app bar and ivNext in slots 1 and 2 per
 * sViewsWithIds. The private constructor casts those slots into place. With no variables, the flag
 * methods only mark, report and clear a pending rebind.
 */
package com.draletia.xd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.draletia.xd.R;

public class ActPayCpfDesBindingImpl extends ActPayCpfDesBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is left for the root, so ids start at 1.
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.ivNext, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActPayCpfDesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three is the two id slots plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActPayCpfDesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 must be an XAppBarLayout and slot 2 an ImageView, or construction fails with
    // ClassCastException.
    super(bindingComponent, root, 0
      , (com.draletia.xd.weight.appBar.XAppBarLayout) bindings[1]
      , (android.widget.ImageView) bindings[2]
      );
    // The root LinearLayout is held privately because the parent has no field for it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets flag 0x1, replacing the all-ones initial value, and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      boolean variableSet = true;
      // Returns true for every id and stores nothing.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is applied to views. Resetting to 0 lets hasPendingBindings report false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
