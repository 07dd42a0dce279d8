/*
 * Concrete binding for frag_height. Its constructor turns the id-to-slot table into a five-slot
 * view array and forwards four of the slots to the superclass in that class's parameter order. The
 * LinearLayout root stays in slot 0. No variables exist, so invalidateAll, executeBindings and
 * hasPendingBindings only set, clear and read the synchronized mDirtyFlags.
 */
package com.draletia.xd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;
import com.draletia.xd.weight.height.DecimalScaleRulerView;

public class FragHeightBindingImpl extends FragHeightBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Filled once in the static block and shared by every instance; it is only read during mapping.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_show, 1);
    sViewsWithIds.put(R.id.tv_value, 2);
    sViewsWithIds.put(R.id.dsr_view, 3);
    sViewsWithIds.put(R.id.iv_secrecy, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragHeightBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 5 is slot 0 for the root plus the highest slot number, 4, used in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragHeightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: dsrView is the first argument but was mapped to slot 3, and ivShow, the third
    // argument, was mapped to slot 1.
    super(bindingComponent, root, 0
        , (com.draletia.xd.weight.height.DecimalScaleRulerView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag marks the root as belonging to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Must come after the fields are set, since it schedules a rebind of this instance.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The same lock as invalidateAll and executeBindings, so the read sees their latest write.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored; the value is ignored and true is returned for any id.
        return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
