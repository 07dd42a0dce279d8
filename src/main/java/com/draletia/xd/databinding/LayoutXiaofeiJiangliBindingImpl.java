/*
 * Concrete binding for layout_xiaofei_jiangli with no variables and no observed fields. The
 * constructor lets mapBindings collect the root and fourteen identified children into a
 * fifteen-slot array. It passes the children to LayoutXiaofeiJiangliBinding and keeps the root
 * itself, then tags the root and marks everything dirty. executeBindings only resets the dirty
 * flag, so a rebind updates no view.
 */
package com.draletia.xd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

public class LayoutXiaofeiJiangliBindingImpl extends LayoutXiaofeiJiangliBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Gives the fourteen identified children slots 1 to 14, with slot 0 left for the root, which
    // is why 15 slots are requested; any change to these ids must be matched by the count and the
    // casts below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llTimer, 1);
    sViewsWithIds.put(R.id.tvTimer, 2);
    sViewsWithIds.put(R.id.llOpen, 3);
    sViewsWithIds.put(R.id.tvOpen, 4);
    sViewsWithIds.put(R.id.ivOpen, 5);
    sViewsWithIds.put(R.id.clParent, 6);
    sViewsWithIds.put(R.id.flTouch, 7);
    sViewsWithIds.put(R.id.llTab, 8);
    sViewsWithIds.put(R.id.ivLeft, 9);
    sViewsWithIds.put(R.id.tvTopNum, 10);
    sViewsWithIds.put(R.id.ivRight, 11);
    sViewsWithIds.put(R.id.tvView, 12);
    sViewsWithIds.put(R.id.rvGift, 13);
    sViewsWithIds.put(R.id.ivMid, 14);
  }

  /**
   * Begins at -1, all bits set, so hasPendingBindings reports true until executeBindings zeroes
   * it.
   */
  private long mDirtyFlags = -1L;

  /**
   * The root ConstraintLayout from slot 0, which is a separate view from clParent in slot 6, a
   * ConstraintLayout found among the root's descendants.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  public LayoutXiaofeiJiangliBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private LayoutXiaofeiJiangliBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's field order, so slots are taken out of sequence: for example
    // ivLeft is slot 9, ivMid is slot 14 and llTimer is slot 1.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag now that the views are mapped; setRootTag then tags the root with this
    // binding.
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
