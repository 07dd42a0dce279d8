/*
 * Locates the views of frag_daily_task with one mapBindings pass, passes them to
 * FragDailyTaskBinding, and tracks a dirty flag that drives rebind scheduling. sViewsWithIds
 * assigns each id an array slot, with slot 0 taken by the root, and the private constructor reads
 * those slots in the order the superclass constructor expects. The layout has no binding
 * expressions, so a rebind only resets the flag.
 */
package com.draletia.xd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.xd.R;
import com.draletia.xd.weight.TextProgressBar;
import com.opensource.svgaplayer.SVGAImageView;

public class FragDailyTaskBindingImpl extends FragDailyTaskBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot table. R.id.card_unlock maps to slot 7, which the constructor casts to CardView and
   * passes as cardUnlock. Editing a slot here requires the matching cast below to change with it.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_bg, 1);
    sViewsWithIds.put(R.id.tv_faq, 2);
    sViewsWithIds.put(R.id.iv_7_day_tip, 3);
    sViewsWithIds.put(R.id.ll_progress, 4);
    sViewsWithIds.put(R.id.tvpb, 5);
    sViewsWithIds.put(R.id.tv_complete_day, 6);
    sViewsWithIds.put(R.id.card_unlock, 7);
    sViewsWithIds.put(R.id.tv_unlock, 8);
    sViewsWithIds.put(R.id.gift_today_compelete, 9);
    sViewsWithIds.put(R.id.gift_open_treasure, 10);
    sViewsWithIds.put(R.id.tv_daily_task, 11);
    sViewsWithIds.put(R.id.tv_time, 12);
    sViewsWithIds.put(R.id.tv_task_coins, 13);
    sViewsWithIds.put(R.id.recyleView, 14);
  }

  private final LinearLayout rootLayout;

  /**
   * Initialised to -1, meaning pending. The constructor overwrites it through invalidateAll before
   * any rebind can run.
   */
  private long mDirtyFlags = -1;
  public FragDailyTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots are needed: fourteen mapped ids plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragDailyTaskBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0, because this binding observes no fields. The casts throw
    // ClassCastException if the layout changes a view's type without the matching cast being
    // updated.
    super(bindingComponent, root, 0
        , (CardView) bindings[7]
        , (SVGAImageView) bindings[10]
        , (SVGAImageView) bindings[9]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[1]
        , (ConstraintLayout) bindings[4]
        , (RecyclerView) bindings[14]
        , (TextView) bindings[6]
        , (TextView) bindings[11]
        , (TextView) bindings[2]
        , (TextView) bindings[13]
        , (TextView) bindings[12]
        , (TextView) bindings[8]
        , (TextProgressBar) bindings[5]
        );
    // The root LinearLayout gets its tag cleared, and setRootTag then records this binding on root
    // so it can be found from the view later.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Forces one pass of executeBindings through the base class's rebind request.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the single bit under the lock pairs with the locked read in hasPendingBindings
        // and the locked reset in executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True whenever any bit is set, which is true between invalidateAll and the next
    // executeBindings.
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
    // Always false: with no observed fields, no notification is counted as a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flag, because no expressions depend on any variable.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
