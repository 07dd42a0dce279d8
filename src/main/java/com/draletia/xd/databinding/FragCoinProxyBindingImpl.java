/*
 * Finds the views of frag_coin_proxy in one pass, hands them to FragCoinProxyBinding, and then
 * keeps a dirty flag that the base class uses to schedule and report rebinds. The public
 * constructor lets mapBindings fill an array indexed by the slots in sViewsWithIds, and the
 * private constructor casts each slot to its field type. The layout declares no expressions, so
 * executeBindings only clears the flag.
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

import com.flyjingfish.formattextview.FormatTextView;
import com.draletia.xd.R;

public class FragCoinProxyBindingImpl extends FragCoinProxyBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
   * R.id.iv_feed goes to slot 2 and ends up as ivFeed, the first view argument.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_service, 1);
    sViewsWithIds.put(R.id.iv_feed, 2);
    sViewsWithIds.put(R.id.tvTip1, 3);
    sViewsWithIds.put(R.id.ivList, 4);
    sViewsWithIds.put(R.id.tvDiamon, 5);
    sViewsWithIds.put(R.id.tvSend, 6);
    sViewsWithIds.put(R.id.tvPrice1, 7);
    sViewsWithIds.put(R.id.tvPay1, 8);
    sViewsWithIds.put(R.id.tvPrice2, 9);
    sViewsWithIds.put(R.id.tvPay2, 10);
    sViewsWithIds.put(R.id.tvPrice3, 11);
    sViewsWithIds.put(R.id.tvPay3, 12);
  }

  private final LinearLayout rootLayout;

  /**
   * Starts at -1 with all bits set, so it reads as pending even before invalidateAll runs. Only
   * executeBindings sets it back to 0.
   */
  private long mDirtyFlags = -1;
  public FragCoinProxyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 13 is the twelve id slots plus slot 0 for the root view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragCoinProxyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[10]
        , (TextView) bindings[12]
        , (FormatTextView) bindings[7]
        , (FormatTextView) bindings[9]
        , (FormatTextView) bindings[11]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        );
    // Slot 0 holds the layout root. setRootTag then stores this binding on root, which is where
    // DataBindingUtil.getBinding looks for it.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag and requests a first rebind, so executeBindings runs once for the new binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // mDirtyFlags is written under the instance lock, which hasPendingBindings and executeBindings
    // also take.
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
    // No observable fields are registered, since the local field count passed up is 0, so a field
    // change never leads to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to evaluate, so clearing the flag is the whole rebind. After this,
    // hasPendingBindings returns false until invalidateAll runs again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
