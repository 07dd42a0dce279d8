/*
 * Concrete binding for act_p2p_chat that finds its eleven id-bearing views once, at construction,
 * and passes them to the parent's fields. The static sViewsWithIds table maps each view id to a
 * slot number. mapBindings walks the inflated tree and fills a 12-slot array, with slot 0 holding
 * the root, and the private constructor casts each slot into place. No variables or observables
 * exist, so the flag methods only track whether a rebind was requested, and executeBindings just
 * clears that flag.
 */
package com.draletia.xd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.draletia.xd.R;

public class ActP2pChatBindingImpl extends ActP2pChatBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots start at 1 because slot 0 belongs to the root. The largest slot, 11, plus the root
    // gives the size 12 used below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.tv_title_name, 2);
    sViewsWithIds.put(R.id.svga_video, 3);
    sViewsWithIds.put(R.id.iv_video, 4);
    sViewsWithIds.put(R.id.p2p_container_snapshot, 5);
    sViewsWithIds.put(R.id.gift_button, 6);
    sViewsWithIds.put(R.id.gift_button_pop, 7);
    sViewsWithIds.put(R.id.ivGiftPopTip, 8);
    sViewsWithIds.put(R.id.tvGiftPopTip, 9);
    sViewsWithIds.put(R.id.flSvga, 10);
    sViewsWithIds.put(R.id.svgaPlayer, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActP2pChatBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 12 must stay one more than the largest slot in sViewsWithIds, or that slot would fall
    // outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActP2pChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are taken by slot, not in sequence. For example, flSvga comes from bindings[10]
    // because R.id.flSvga was put at 10 above. A view whose type in the layout differs from its
    // cast fails here with ClassCastException. The 0 means no observed fields.
    super(bindingComponent, root, 0
      , (com.draletia.xd.weight.appBar.XAppBarLayout) bindings[1]
      , (android.widget.FrameLayout) bindings[10]
      , (android.widget.ImageView) bindings[6]
      , (com.opensource.svgaplayer.SVGAImageView) bindings[7]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.FrameLayout) bindings[5]
      , (com.opensource.svgaplayer.SVGAImageView) bindings[11]
      , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root view's tag. setRootTag then records this binding on the root, so a later
    // bind on the same view can return it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single flag and asks the base class to schedule a first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value from the field initializer. 0x1 is the only flag this
        // binding defines, and any non-zero value counts as pending.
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
      // Stores nothing and returns true for every id.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so no change can call for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view values are applied. Resetting to 0 makes hasPendingBindings report false until
        // invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
