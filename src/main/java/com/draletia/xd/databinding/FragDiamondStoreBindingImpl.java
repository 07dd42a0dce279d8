/*
 * Maps the views of frag_diamond_store into an array once, hands them to FragDiamondStoreBinding,
 * and keeps a dirty flag for the base class's rebind cycle. Unlike its sibling bindings here, the
 * root at slot 0 is a NestedScrollView. No expressions are bound, so executeBindings just resets
 * the flag.
 */
package com.draletia.xd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.xd.R;

public class FragDiamondStoreBindingImpl extends FragDiamondStoreBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Assigns array slots 1 to 6. R.id.tv_blance maps to slot 2 and becomes tvBlance, the third view
   * argument.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_top, 1);
    sViewsWithIds.put(R.id.tv_blance, 2);
    sViewsWithIds.put(R.id.tv_earn_diamond, 3);
    sViewsWithIds.put(R.id.tv_diamond_tip, 4);
    sViewsWithIds.put(R.id.recyleView, 5);
    sViewsWithIds.put(R.id.tv_protocol, 6);
  }

  private final NestedScrollView rootScrollView;

  /**
   * -1 means pending at creation. invalidateAll then narrows it to the single bit 0x1.
   */
  private long mDirtyFlags = -1;
  public FragDiamondStoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the six mapped ids plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragDiamondStoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        );
    // The cast to NestedScrollView fails with ClassCastException if the layout's root becomes
    // another type. The tag is then cleared, and setRootTag stores this binding on root for later
    // lookup.
    this.rootScrollView = (NestedScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings through the base class.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Writes the flag under the same lock that the read and the reset use.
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing to evaluate, clearing the flag completes the rebind.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
