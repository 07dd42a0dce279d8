/*
 * Concrete binding for act_pay. The static table gives each of six view ids a slot from 1 to 6,
 * and mapBindings fills a seven-slot array from the inflated tree with the root in slot 0. The
 * private constructor casts the slots into the parent's fields and keeps the root ConstraintLayout
 * privately. With no variables or observables, invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty flag.
 */
package com.draletia.xd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.draletia.xd.R;

public class ActPayBindingImpl extends ActPayBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The pager takes slot 1. Slot numbers follow this table, not the order of the parent's
    // constructor parameters.
    sViewsWithIds.put(R.id.viewPager2, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.ivTip, 3);
    sViewsWithIds.put(R.id.llTab, 4);
    sViewsWithIds.put(R.id.tvDiamond, 5);
    sViewsWithIds.put(R.id.tvCoin, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActPayBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven is the six id slots plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // tvCoin takes bindings[6] and tvDiamond takes bindings[5], because R.id.tvCoin and
    // R.id.tvDiamond were put at 6 and 5.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (androidx.viewpager2.widget.ViewPager2) bindings[1]
      );
    // Slot 0 is the root ConstraintLayout. It is kept here because the parent has no field for it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets flag 0x1 and asks for the first binding pass.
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
      // Returns true for any id without storing a value.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound to views, and clearing the flag ends the pending state.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
