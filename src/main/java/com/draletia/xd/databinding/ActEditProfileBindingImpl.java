/*
 * Concrete binding for the profile-editing layout. The public constructor runs mapBindings once
 * over the root, filling a 33-slot array: slot 0 is the root LinearLayout and slots 1 to 32 hold
 * the views named in sViewsWithIds. The private constructor casts each slot and passes it to the
 * parent in its alphabetical parameter order, then tags the root and schedules a rebind. The
 * layout binds no variables or observables, so executeBindings only clears mDirtyFlags.
 */
package com.draletia.xd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;
import com.draletia.xd.weight.appBar.XAppBarLayout;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public class ActEditProfileBindingImpl extends ActEditProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Each id's slot must match exactly one cast below. For example, R.id.ll_education is put
        // at 29, and bindings[29] becomes the llEducation argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.nsv, 2);
        sViewsWithIds.put(R.id.iv_header, 3);
        sViewsWithIds.put(R.id.iv_edit_header, 4);
        sViewsWithIds.put(R.id.tvReviewing, 5);
        sViewsWithIds.put(R.id.tvReviewing2, 6);
        sViewsWithIds.put(R.id.ll_name, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.ll_id, 9);
        sViewsWithIds.put(R.id.tv_userid, 10);
        sViewsWithIds.put(R.id.iv_edit_id, 11);
        sViewsWithIds.put(R.id.ll_birthday, 12);
        sViewsWithIds.put(R.id.tv_birthday, 13);
        sViewsWithIds.put(R.id.tv_xz, 14);
        sViewsWithIds.put(R.id.tv_location, 15);
        sViewsWithIds.put(R.id.tv_desc, 16);
        sViewsWithIds.put(R.id.ll_lable, 17);
        sViewsWithIds.put(R.id.tv_tag, 18);
        sViewsWithIds.put(R.id.ll_height, 19);
        sViewsWithIds.put(R.id.tv_height, 20);
        sViewsWithIds.put(R.id.ll_love_state, 21);
        sViewsWithIds.put(R.id.tv_love_state, 22);
        sViewsWithIds.put(R.id.ll_sex_like, 23);
        sViewsWithIds.put(R.id.tv_sex_like, 24);
        sViewsWithIds.put(R.id.ll_pets, 25);
        sViewsWithIds.put(R.id.tv_pets, 26);
        sViewsWithIds.put(R.id.ll_religion, 27);
        sViewsWithIds.put(R.id.tv_religion, 28);
        sViewsWithIds.put(R.id.ll_education, 29);
        sViewsWithIds.put(R.id.tv_education, 30);
        sViewsWithIds.put(R.id.ll_smoke, 31);
        sViewsWithIds.put(R.id.tv_smoke, 32);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must hold slot 0 plus every value in sViewsWithIds. 33 covers the root plus 32
        // ids, so adding an id at slot 33 requires raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are watched. Casts follow parameter
        // order, not slot order: the second argument, ivEditHeader, comes from slot 4, and
        // ivHeader comes from slot 3, cast to HeadImageView.
        super(bindingComponent, root, 0
            , (XAppBarLayout) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[11]
            , (HeadImageView) bindings[3]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[31]
            , (NestedScrollView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[30]
            , (TextView) bindings[20]
            , (TextView) bindings[15]
            , (TextView) bindings[22]
            , (TextView) bindings[8]
            , (TextView) bindings[26]
            , (TextView) bindings[28]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[24]
            , (TextView) bindings[32]
            , (TextView) bindings[18]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            );
        // The root is cast to LinearLayout, so this cast must follow whatever element is at the
        // root of act_edit_profile.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view so the library can return it for that
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks a pending rebind. hasPendingBindings then reports true until
                // executeBindings resets the flags to 0.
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
        // This layout has no variables, so any id is reported as set without anything being
        // stored.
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
