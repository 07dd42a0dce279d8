/*
 * Concrete binding for act_sign_up_information that finds its fifteen views once and has no
 * variables or binding expressions. mapBindings uses the static id table to place each view into a
 * 16-slot array. The private constructor casts those slots into the parent's fields and into a
 * LinearLayout for the root, then stores this binding on the root. Pending work is one long of
 * dirty flags under the instance lock: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package com.draletia.xd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

public class ActSignUpInformationBindingImpl extends ActSignUpInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is taken by the root, so the fifteen ids occupy slots 1 to 15, giving the 16
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.information_title, 2);
        sViewsWithIds.put(R.id.information_head_image, 3);
        sViewsWithIds.put(R.id.tvHeadTip, 4);
        sViewsWithIds.put(R.id.tvReviewing, 5);
        sViewsWithIds.put(R.id.tvReviewing2, 6);
        sViewsWithIds.put(R.id.information_name, 7);
        sViewsWithIds.put(R.id.sign_name_edit, 8);
        sViewsWithIds.put(R.id.information_birthday, 9);
        sViewsWithIds.put(R.id.information_select_birthday, 10);
        sViewsWithIds.put(R.id.information_man, 11);
        sViewsWithIds.put(R.id.information_woman, 12);
        sViewsWithIds.put(R.id.tvInvitTitle, 13);
        sViewsWithIds.put(R.id.tvInvite, 14);
        sViewsWithIds.put(R.id.information_next, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActSignUpInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActSignUpInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its declared type in parameter order. For example,
        // informationBirthday comes from slot 9 and informationHeadImage from slot 3 as a
        // RoundImageView. If the layout's view at an id has another type, the cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.draletia.xd.weight.appBar.XAppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.netease.nim.uikit.business.team.ui.RoundImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root of this layout must be a LinearLayout, or this cast fails.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending after construction, so hasPendingBindings reports true until
        // executeBindings runs.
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
            // Keeps nothing. Any id and value returns true.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
