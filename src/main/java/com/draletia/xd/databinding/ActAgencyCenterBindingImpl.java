/*
 * Concrete binding for act_agency_center that collects the layout's views into an array once, by
 * id, and passes them to the abstract parent's constructor. The static sViewsWithIds table decides
 * which array slot each id fills, and the private constructor reads those same slots, so the two
 * must stay in step. The layout declares no variables or observable fields, so the dirty flag only
 * records whether a rebind is pending, and executeBindings has nothing to write to the views.
 * Construction ends with invalidateAll, which marks the binding dirty and schedules a pass that
 * clears the flag again.
 */
package com.draletia.xd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

public class ActAgencyCenterBindingImpl extends ActAgencyCenterBinding {

    /**
     * Null because the layout has no bound included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 70 with none
        // repeated, which leaves slot 0 for the root view.
        sViewsWithIds = new SparseIntArray();
        // Worked example: R.id.iv_service gets slot 1, so mapBindings stores that view in
        // bindings[1], and the private constructor passes bindings[1] as the ivService argument.
        sViewsWithIds.put(R.id.iv_service, 1);
        sViewsWithIds.put(R.id.iv_feed, 2);
        sViewsWithIds.put(R.id.iv_friend, 3);
        sViewsWithIds.put(R.id.tv_apply_number, 4);
        sViewsWithIds.put(R.id.iv_header, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_id, 7);
        sViewsWithIds.put(R.id.llJoind, 8);
        sViewsWithIds.put(R.id.ivTab, 9);
        sViewsWithIds.put(R.id.tvTab1, 10);
        sViewsWithIds.put(R.id.tvTab2, 11);
        sViewsWithIds.put(R.id.clTab1, 12);
        sViewsWithIds.put(R.id.tvAgencyTip2, 13);
        sViewsWithIds.put(R.id.tv_member, 14);
        // R.id.clAgencyCenter gets slot 15, and bindings[15] is the first view argument in the
        // parent constructor call, matching the parent's first field, clAgencyCenter.
        sViewsWithIds.put(R.id.clAgencyCenter, 15);
        sViewsWithIds.put(R.id.ivAgHead, 16);
        sViewsWithIds.put(R.id.tvAgName, 17);
        sViewsWithIds.put(R.id.tvAgId, 18);
        sViewsWithIds.put(R.id.tv_people_number, 19);
        sViewsWithIds.put(R.id.tvChatTip, 20);
        sViewsWithIds.put(R.id.tvChatr, 21);
        sViewsWithIds.put(R.id.tvChatl, 22);
        sViewsWithIds.put(R.id.tvChat2Tip, 23);
        sViewsWithIds.put(R.id.tvChat2r, 24);
        sViewsWithIds.put(R.id.tvChat2l, 25);
        sViewsWithIds.put(R.id.tvWeek1Tip, 26);
        sViewsWithIds.put(R.id.tvWeek1r, 27);
        sViewsWithIds.put(R.id.tvWeek1l, 28);
        sViewsWithIds.put(R.id.tvAgencyTip3, 29);
        sViewsWithIds.put(R.id.rvBestAc, 30);
        sViewsWithIds.put(R.id.tvAgencyTip1, 31);
        sViewsWithIds.put(R.id.tvAgencyTip1More, 32);
        sViewsWithIds.put(R.id.llMoneyAgency, 33);
        sViewsWithIds.put(R.id.tv_agency, 34);
        sViewsWithIds.put(R.id.llAgencyInfo, 35);
        sViewsWithIds.put(R.id.tv_agency_withdrawal, 36);
        sViewsWithIds.put(R.id.tv_agency_unwithdrawal, 37);
        sViewsWithIds.put(R.id.tv_agency_member, 38);
        sViewsWithIds.put(R.id.tv_agency_freeze_tip, 39);
        sViewsWithIds.put(R.id.tv_agency_freeze, 40);
        sViewsWithIds.put(R.id.tv_agency_record, 41);
        sViewsWithIds.put(R.id.tv_agency_to_withdraw, 42);
        sViewsWithIds.put(R.id.tv_agency_to_member, 43);
        sViewsWithIds.put(R.id.tv_agency_record2, 44);
        sViewsWithIds.put(R.id.ll_agency_last_week, 45);
        sViewsWithIds.put(R.id.tv_agency_last_week, 46);
        sViewsWithIds.put(R.id.ll_agency_history, 47);
        sViewsWithIds.put(R.id.tv_agency_history, 48);
        sViewsWithIds.put(R.id.clTab2, 49);
        sViewsWithIds.put(R.id.tvAgentTip1, 50);
        sViewsWithIds.put(R.id.tvAgentTip1More, 51);
        sViewsWithIds.put(R.id.llMoneyAgent, 52);
        sViewsWithIds.put(R.id.tv_agent, 53);
        sViewsWithIds.put(R.id.llAgentInfo, 54);
        sViewsWithIds.put(R.id.tv_withdrawal, 55);
        sViewsWithIds.put(R.id.tv_unwithdrawal, 56);
        sViewsWithIds.put(R.id.tv_freeze_tip, 57);
        sViewsWithIds.put(R.id.tv_freeze, 58);
        sViewsWithIds.put(R.id.tv_record, 59);
        sViewsWithIds.put(R.id.tv_to_withdraw, 60);
        sViewsWithIds.put(R.id.tv_record2, 61);
        sViewsWithIds.put(R.id.ll_last_week, 62);
        sViewsWithIds.put(R.id.tv_last_week, 63);
        sViewsWithIds.put(R.id.ll_history, 64);
        sViewsWithIds.put(R.id.tv_history, 65);
        sViewsWithIds.put(R.id.tvAgentTip2, 66);
        sViewsWithIds.put(R.id.tvAgentTip2More, 67);
        sViewsWithIds.put(R.id.rvAgentTask, 68);
        sViewsWithIds.put(R.id.tv_host_guide, 69);
        sViewsWithIds.put(R.id.tv_policy_matters, 70);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * 71 is the array size: slot 0 for the root plus the 70 slots in the table. An id given a slot
     * above 70 would need this count raised, or mapBindings would have no place for it.
     */
    public ActAgencyCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type of the matching parent parameter, in the parent's parameter
     * order, and passes 0 because there are no observable fields. A slot holding a view of another
     * type throws ClassCastException here.
     */
    private ActAgencyCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (com.netease.nim.uikit.common.ui.imageview.HeadImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.netease.nim.uikit.business.team.ui.RoundImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[68]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[55]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping is done. setRootTag on the next line then ties
        // this binding to the root, so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is requested only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with a single bit. Any nonzero value counts as
                // pending, so 0x1L is enough.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind schedules executeBindings to run later rather
        // than running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings zeroes the flags. Both the field's
        // starting value and invalidateAll count as pending.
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
        // With zero observable fields, no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the dirty flags. There are no binding expressions to evaluate, so the views
        // keep whatever values code has set on them directly.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
