/*
 * Concrete binding for frag_gift_record. It maps the inflated views into a four-slot array, fills
 * the superclass fields from that array, and wraps the optional slot 2 view in an
 * EmptyLayoutBinding. With no variables declared, binding work reduces to a dirty flag.
 * invalidateAll sets the flag and schedules a rebind, executeBindings resets it, and
 * hasPendingBindings reads it under the same lock.
 */
package com.draletia.xd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.xd.R;

public class FragGiftRecordBindingImpl extends FragGiftRecordBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only gift_recycler is mapped by id, to slot 3; slots 1 and 2 are filled by mapBindings
    // without an entry here.
    sViewsWithIds.put(R.id.gift_recycler, 3);
  }

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Null whenever slot 2 is empty after mapping.
   */
  @Nullable
  private final EmptyLayoutBinding mboundView1;

  public FragGiftRecordBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root at 0, emptyView at 1, the view wrapped as mboundView1 at 2, giftRecycler at
    // 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragGiftRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    // emptyView comes from slot 1 rather than an id lookup, so its tag is cleared here just as the
    // root's is below.
    this.emptyView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 2 may be null; then no EmptyLayoutBinding is created and mboundView1 stays null.
    this.mboundView1 = (bindings[2] != null) ? EmptyLayoutBinding.bind((android.view.View) bindings[2]) : null;
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    // Schedules the pass that calls executeBindings; the flag value 1 is simply any nonzero mark.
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
        return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable ever reports a change here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
