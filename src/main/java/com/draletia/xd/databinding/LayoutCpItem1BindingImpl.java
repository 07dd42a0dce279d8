/*
 * Concrete data binding for layout_cp_item1 with no variables and no observed fields. A static
 * table maps each view id to a slot; mapBindings walks the root and fills an 11-slot array, and
 * the private constructor passes slots 1 to 10 up as the named views and keeps slot 0, the
 * FrameLayout root. mDirtyFlags records whether a rebind is due: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, all under the object's lock.
 */
package com.draletia.xd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

public class LayoutCpItem1BindingImpl extends LayoutCpItem1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the bindings indexes read in the constructor; for instance tvYou is
    // put at 9 and the tvYou argument comes from bindings[9].
    sViewsWithIds.put(R.id.ivMore, 1);
    sViewsWithIds.put(R.id.clParent, 2);
    sViewsWithIds.put(R.id.llHead, 3);
    sViewsWithIds.put(R.id.ivHead1, 4);
    sViewsWithIds.put(R.id.ivHead2, 5);
    sViewsWithIds.put(R.id.ivMid, 6);
    sViewsWithIds.put(R.id.tvMoney, 7);
    sViewsWithIds.put(R.id.tvRank, 8);
    sViewsWithIds.put(R.id.tvYou, 9);
    sViewsWithIds.put(R.id.tvTip, 10);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public LayoutCpItem1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 covers slot 0 for the root plus the ten id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private LayoutCpItem1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's field order, not slot order: tvRank comes from slot 8, tvTip
    // from slot 10 and tvYou from slot 9.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.netease.nim.uikit.business.team.ui.RoundImageView) bindings[4]
        , (com.netease.nim.uikit.business.team.ui.RoundImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        );
    // The root's tag is cleared after mapBindings has read it, and setRootTag then ties this
    // binding to root.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
      // Stores nothing and reports true for every variable id.
      return variableSet;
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
