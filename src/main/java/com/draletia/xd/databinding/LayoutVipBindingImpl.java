/*
 * Concrete binding for layout_vip, with no variables and no observed fields. The constructor maps
 * the view tree into a five-slot array, passes the entries to LayoutVipBinding and marks the
 * binding dirty. executeBindings only clears the dirty flag, so a rebind changes no view.
 */
package com.draletia.xd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

public class LayoutVipBindingImpl extends LayoutVipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each child id to its slot; slot 0 is the root, so mapBindings is asked for 5 slots, the
    // root plus these four.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_crown, 1);
    sViewsWithIds.put(R.id.tv_vip_title, 2);
    sViewsWithIds.put(R.id.tv_vip_sub, 3);
    sViewsWithIds.put(R.id.tvGetVip, 4);
  }

  /**
   * Starts at -1, with all bits set, so the binding reads as pending until executeBindings clears
   * it to 0.
   */
  private long mDirtyFlags = -1L;

  public LayoutVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutVipBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parameters follow the parent's field order, not slot order: tvGetVip comes from slot 4,
    // tvVipSub from 3 and tvVipTitle from 2.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.clVip.setTag(null);
    setRootTag(root);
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
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }
}
