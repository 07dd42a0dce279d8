/*
 * Concrete binding for layout_cp_item2, whose root is a LinearLayout at slot 0. mapBindings uses
 * the static id-to-slot table to fill an 11-element array from the view tree; the constructor
 * passes slots 1 to 10 up as the named views, keeps the root, tags it and requests a first rebind.
 * With no variables and no observed fields, executeBindings only clears mDirtyFlags, which
 * invalidateAll sets and hasPendingBindings reads under the same lock.
 */
package com.draletia.xd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

public class LayoutCpItem2BindingImpl extends LayoutCpItem2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivMore, 1);
    sViewsWithIds.put(R.id.clParent, 2);
    sViewsWithIds.put(R.id.llHead, 3);
    sViewsWithIds.put(R.id.ivHead1, 4);
    sViewsWithIds.put(R.id.ivHead2, 5);
    sViewsWithIds.put(R.id.ivMid, 6);
    sViewsWithIds.put(R.id.tvMoney, 7);
    // Text views are numbered differently from layout_cp_item1: tvTip is 8 and tvRank is 10 here,
    // so the constructor's indexes differ too.
    sViewsWithIds.put(R.id.tvTip, 8);
    sViewsWithIds.put(R.id.tvYou, 9);
    sViewsWithIds.put(R.id.tvRank, 10);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutCpItem2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private LayoutCpItem2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Worked example: the tvRank parameter comes from bindings[10] and tvTip from bindings[8],
    // matching the put calls above.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.netease.nim.uikit.business.team.ui.RoundImageView) bindings[4]
        , (com.netease.nim.uikit.business.team.ui.RoundImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 no observable fields are registered, so no field change can
    // ask for a rebind.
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
