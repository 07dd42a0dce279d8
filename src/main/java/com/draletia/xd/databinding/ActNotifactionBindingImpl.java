/*
 * Wires a view tree to the fields of ActNotifactionBinding. The static table maps fourteen view
 * ids to array slots, and the public constructor has mapBindings fill a 15-slot array from the
 * root. The private constructor passes slots 1 to 14 to the superclass and keeps slot 0 as the
 * root LinearLayout. Nothing is observed and setVariable ignores its value, so the only state is
 * mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under the instance lock.
 */
package com.draletia.xd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draletia.xd.R;

public class ActNotifactionBindingImpl extends ActNotifactionBinding {

    /**
     * Left null because no included layouts are mapped, and mapBindings receives it as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are the slot each view takes in the array that mapBindings
        // fills. Slot 0 is kept for the root, so these run 1 to 14 and must follow the argument
        // order of the cast list in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTip, 1);
        sViewsWithIds.put(R.id.llCallFriend, 2);
        sViewsWithIds.put(R.id.llCallNoFriend, 3);
        sViewsWithIds.put(R.id.llChatFriend, 4);
        sViewsWithIds.put(R.id.llNew, 5);
        sViewsWithIds.put(R.id.scCallVibration, 6);
        sViewsWithIds.put(R.id.scChat, 7);
        sViewsWithIds.put(R.id.scChatTone, 8);
        sViewsWithIds.put(R.id.scFriendCall, 9);
        sViewsWithIds.put(R.id.scFriendRequest, 10);
        sViewsWithIds.put(R.id.scGreeting, 11);
        sViewsWithIds.put(R.id.scNewVisit, 12);
        sViewsWithIds.put(R.id.scStranger, 13);
        sViewsWithIds.put(R.id.tvNoticeGo, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActNotifactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 must be the highest slot in sViewsWithIds, 14, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActNotifactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared, and setRootTag then stores this
        // binding as the root's tag, so the binding can later be found from the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first rebind sees a fully built binding.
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
