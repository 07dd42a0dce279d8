/*
 * Connects the views of the host-center layout to the typed fields of ActHostCenterBinding and
 * tracks whether a binding pass is still due. The public constructor has mapBindings fill a
 * 92-slot array, with sViewsWithIds saying which slot each view with an id goes into. The private
 * constructor then casts those slots into the superclass fields. This binding has no variables or
 * observed fields, so the binding cycle only changes mDirtyFlags: invalidateAll sets it to 1 and
 * asks for a rebind, and executeBindings sets it back to 0. Each method that reads or writes the
 * flag does so inside synchronized(this).
 */
package com.draletia.xd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draletia.xd.R;

/**
 * Apart from looking up views, the only state this class keeps is the dirty flag. It has nothing
 * to evaluate and nothing to observe.
 */
public class ActHostCenterBindingImpl extends ActHostCenterBinding  {

    /**
     * No included layouts are declared, so mapBindings is given null for the included-layout
     * table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the bindings array. Slot 0 is kept for the
     * root LinearLayout, which has no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once in the static initializer and not changed afterwards, so every instance
        // shares this one table.
        sViewsWithIds = new android.util.SparseIntArray();
        // The indexes run from 1 to 91 with no gaps. Together with slot 0 that makes the 92 passed
        // to mapBindings. Adding a view needs a new index here, a larger count and a matching cast
        // in the private constructor.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.iv_feed, 2);
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.iv_header, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_id, 6);
        sViewsWithIds.put(R.id.ll_joind, 7);
        sViewsWithIds.put(R.id.cl_un_joind, 8);
        sViewsWithIds.put(R.id.tv_invite_number, 9);
        sViewsWithIds.put(R.id.ivTab, 10);
        sViewsWithIds.put(R.id.tvTab1, 11);
        sViewsWithIds.put(R.id.tvTab2, 12);
        sViewsWithIds.put(R.id.clTab1, 13);
        sViewsWithIds.put(R.id.viewToday, 14);
        sViewsWithIds.put(R.id.tvTipToday, 15);
        sViewsWithIds.put(R.id.tvTodayChatTip, 16);
        sViewsWithIds.put(R.id.tvTodayChat, 17);
        sViewsWithIds.put(R.id.tvTodayChat2Tip, 18);
        sViewsWithIds.put(R.id.tvTodayChat2, 19);
        sViewsWithIds.put(R.id.tvTodayWeek1Tip, 20);
        sViewsWithIds.put(R.id.tvTodayWeek1, 21);
        sViewsWithIds.put(R.id.tvTodayWeek2Tip, 22);
        sViewsWithIds.put(R.id.tvTodayWeek2, 23);
        sViewsWithIds.put(R.id.viewWeek, 24);
        sViewsWithIds.put(R.id.view1, 25);
        sViewsWithIds.put(R.id.tvTipWeek, 26);
        sViewsWithIds.put(R.id.tvDetail, 27);
        sViewsWithIds.put(R.id.tvChatTip, 28);
        sViewsWithIds.put(R.id.tvChat, 29);
        sViewsWithIds.put(R.id.tvChat2Tip, 30);
        sViewsWithIds.put(R.id.tvChat2, 31);
        sViewsWithIds.put(R.id.tvWeek1Tip, 32);
        sViewsWithIds.put(R.id.tvWeek1, 33);
        sViewsWithIds.put(R.id.tvWeek2Tip, 34);
        sViewsWithIds.put(R.id.tvWeek2, 35);
        sViewsWithIds.put(R.id.view3, 36);
        sViewsWithIds.put(R.id.ivStatu, 37);
        sViewsWithIds.put(R.id.tvTask1Tip, 38);
        sViewsWithIds.put(R.id.tvTask2Tip, 39);
        sViewsWithIds.put(R.id.tvTask2, 40);
        sViewsWithIds.put(R.id.tvTask3Tip, 41);
        sViewsWithIds.put(R.id.view2, 42);
        sViewsWithIds.put(R.id.tvInviteTitle, 43);
        sViewsWithIds.put(R.id.tvInvite, 44);
        sViewsWithIds.put(R.id.tvInviteTip1, 45);
        sViewsWithIds.put(R.id.tvInvite1, 46);
        sViewsWithIds.put(R.id.tvInviteTip2, 47);
        sViewsWithIds.put(R.id.tvInvite2, 48);
        sViewsWithIds.put(R.id.clTab2, 49);
        sViewsWithIds.put(R.id.tvAgentTip1, 50);
        sViewsWithIds.put(R.id.tvThisWeekLable, 51);
        sViewsWithIds.put(R.id.llMoneyAgent, 52);
        sViewsWithIds.put(R.id.tvThisWeek, 53);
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
        sViewsWithIds.put(R.id.tvAcTip2, 66);
        sViewsWithIds.put(R.id.tvMoreTask, 67);
        sViewsWithIds.put(R.id.llDailyTask, 68);
        sViewsWithIds.put(R.id.tvDailyDay, 69);
        // clAcTask gets index 70, and the private constructor passes bindings[70], cast to
        // ConstraintLayout, as the second view argument. The number here and the number there must
        // match.
        sViewsWithIds.put(R.id.clAcTask, 70);
        sViewsWithIds.put(R.id.viewMid, 71);
        sViewsWithIds.put(R.id.llDailyDay, 72);
        sViewsWithIds.put(R.id.ivDay1, 73);
        sViewsWithIds.put(R.id.ivDay2, 74);
        sViewsWithIds.put(R.id.ivDay3, 75);
        sViewsWithIds.put(R.id.ivDay4, 76);
        sViewsWithIds.put(R.id.ivDay5, 77);
        sViewsWithIds.put(R.id.ivDay6, 78);
        sViewsWithIds.put(R.id.ivDay7, 79);
        sViewsWithIds.put(R.id.tvDailyCoin, 80);
        sViewsWithIds.put(R.id.tvDailyOk, 81);
        sViewsWithIds.put(R.id.tvDailyFail, 82);
        sViewsWithIds.put(R.id.tvDailyDayInfo, 83);
        sViewsWithIds.put(R.id.tvAcTip3, 84);
        sViewsWithIds.put(R.id.tvMoreTask2, 85);
        sViewsWithIds.put(R.id.recyleView2, 86);
        sViewsWithIds.put(R.id.tv_host_guide, 87);
        sViewsWithIds.put(R.id.tv_policy_matters, 88);
        sViewsWithIds.put(R.id.llBan, 89);
        sViewsWithIds.put(R.id.pagBan, 90);
        // 91 is the highest index, so the array length of 92 given to mapBindings must stay
        // exactly one above it.
        sViewsWithIds.put(R.id.tvBan, 91);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated tree from root and puts each view whose id appears in
     * sViewsWithIds at its listed slot. The filled array goes straight to the private constructor.
     */
    public ActHostCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 92 is slot 0 for the root plus indexes 1 to 91 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 92, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and hands each slot to the superclass constructor. That
     * constructor's parameter order decides where each cast goes, which is why the indexes below
     * appear out of order.
     */
    private ActHostCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which matches onFieldChange always
        // returning false. Each cast must match the view's class in the layout, or construction
        // throws ClassCastException. For example, bindings[4] (iv_header) must be a HeadImageView
        // and bindings[90] (pagBan) a PAGView.
        super(bindingComponent, root, 0
            , (com.draletia.xd.weight.appBar.XAppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[2]
            , (com.netease.nim.uikit.common.ui.imageview.HeadImageView) bindings[4]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[89]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[52]
            , (org.libpag.PAGView) bindings[90]
            , (androidx.recyclerview.widget.RecyclerView) bindings[86]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[80]
            , (com.flyjingfish.formattextview.FormatTextView) bindings[69]
            , (com.flyjingfish.formattextview.FormatTextView) bindings[83]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.TextView) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            );
        // Slot 0 holds the root LinearLayout. It is not in the id table, so it is kept only in
        // this private field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the slot-0 LinearLayout, so no layout tag stays on it after setup.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so it can be found from that view later. This runs
        // after every field has been assigned.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass even though there is nothing to bind,
        // so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value with a single set bit, then asks for executeBindings to
     * be scheduled.
     */
    @Override
    public void invalidateAll() {
        // The lock stops this write from racing with executeBindings clearing the flag on another
        // thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the flag is set and the lock is released, so a pass that starts right away
        // sees a flag of 1 and then clears it.
        requestRebind();
    }

    /**
     * Any nonzero flag counts as pending. For example, a flag of 1 after invalidateAll gives true,
     * and 0 after executeBindings gives false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This binding has no variable fields, so the argument is dropped and true is returned for
     * every variableId, including ids that belong to no layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        
        return variableSet;
    }

    /**
     * The superclass was given 0 local fields, so nothing is observed here. Returning false means
     * no field change ever marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * There are no expressions to evaluate, so a binding pass only clears the dirty flag under the
     * lock, after which hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
