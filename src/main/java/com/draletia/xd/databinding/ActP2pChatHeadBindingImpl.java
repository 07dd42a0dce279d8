/*
 * Concrete binding for act_p2p_chat_head. mapBindings fills a nine-slot array from the inflated
 * tree using the id-to-slot table in sViewsWithIds. The private constructor then casts slot 0, the
 * root LinearLayout, into cardFriendship and the other slots into the remaining fields. With no
 * variables or observables, the dirty flag only records that a rebind is pending, and
 * executeBindings merely clears it.
 */
package com.draletia.xd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.draletia.xd.R;

public class ActP2pChatHeadBindingImpl extends ActP2pChatHeadBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids take slots 1 to 8. The root fills slot 0 and needs no entry.
    sViewsWithIds.put(R.id.clHead, 1);
    sViewsWithIds.put(R.id.head1, 2);
    sViewsWithIds.put(R.id.head2, 3);
    sViewsWithIds.put(R.id.headMid, 4);
    sViewsWithIds.put(R.id.tvName, 5);
    sViewsWithIds.put(R.id.tvInfo, 6);
    sViewsWithIds.put(R.id.llAdd, 7);
    sViewsWithIds.put(R.id.llAdded, 8);
  }

  public ActP2pChatHeadBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine is the eight id slots plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActP2pChatHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0] is the root, so it goes to cardFriendship and no separate root field is kept.
    // tvInfo reads slot 6 and tvName slot 5, following the table rather than argument order.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[0]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (com.netease.nim.uikit.business.team.ui.RoundImageView) bindings[2]
      , (com.netease.nim.uikit.business.team.ui.RoundImageView) bindings[3]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[5]
      );
    // The root's tag is cleared through the parent field, because the root was stored there.
    this.cardFriendship.setTag(null);
    setRootTag(root);
    // Sets the single flag and requests the first binding pass, which applies nothing.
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
      // Accepts any id and keeps nothing.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions exist to evaluate, so the pass only resets the flag to 0.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
