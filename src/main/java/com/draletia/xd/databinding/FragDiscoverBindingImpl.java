/*
 * Collects the views of frag_discover in one mapBindings pass, passes them to FragDiscoverBinding,
 * and keeps a dirty flag for the rebind cycle run by the base class. sViewsWithIds gives each id
 * an array slot after root slot 0, and the private constructor casts each slot to the type its
 * field declares. No expressions are bound, so executeBindings only resets the flag.
 */
package com.draletia.xd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.draletia.xd.R;
import com.draletia.xd.weight.NoticeLayout;
import com.draletia.xd.weight.TUnreadNotifyLayout;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class FragDiscoverBindingImpl extends FragDiscoverBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot table for the eleven ids. R.id.iv_reflush maps to slot 11, which the constructor casts to
   * ImageView and passes as ivReflush.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_top_layout, 1);
    sViewsWithIds.put(R.id.ivHead, 2);
    sViewsWithIds.put(R.id.tv_user_bounty_number, 3);
    sViewsWithIds.put(R.id.tvMsg, 4);
    sViewsWithIds.put(R.id.tvCall, 5);
    sViewsWithIds.put(R.id.new_unread_message, 6);
    sViewsWithIds.put(R.id.ivRanking, 7);
    sViewsWithIds.put(R.id.viewNotify, 8);
    sViewsWithIds.put(R.id.swipe_layout, 9);
    sViewsWithIds.put(R.id.recyleView, 10);
    sViewsWithIds.put(R.id.iv_reflush, 11);
  }

  private final LinearLayout rootLayout;

  /**
   * Begins at -1, all bits set, so the binding reads as pending. Only executeBindings clears it.
   */
  private long mDirtyFlags = -1;
  public FragDiscoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the eleven mapped ids plus index 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragDiscoverBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0. Each cast must match the view's type in the layout, or
    // construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (HeadImageView) bindings[2]
        , (TextView) bindings[7]
        , (ImageView) bindings[11]
        , (ConstraintLayout) bindings[1]
        , (TUnreadNotifyLayout) bindings[6]
        , (SwipeRecyclerView) bindings[10]
        , (SwipeRefreshLayout) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TUnreadNotifyLayout) bindings[3]
        , (NoticeLayout) bindings[8]
        );
    // The root LinearLayout tag is cleared, then setRootTag attaches this binding to root so
    // DataBindingUtil.getBinding can return it.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Ensures executeBindings runs once after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the bit under the lock that hasPendingBindings and executeBindings also hold.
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
    // Returns false: no observable fields exist, so no change is reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reset is the entire rebind, because the layout has no expressions to evaluate.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
