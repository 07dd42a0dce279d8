/*
 * Concrete binding for frag_my: it walks the inflated tree once, hands each found view to
 * FragMyBinding, and afterwards keeps only a dirty flag, because no variables or observed fields
 * are handled. A static table maps each view id to a slot in the array that mapBindings fills,
 * slot 0 being the root, and the private constructor reads those slots by number and casts them.
 * invalidateAll, hasPendingBindings and executeBindings then share mDirtyFlags under the object's
 * lock; executeBindings writes nothing into the views and only clears the flag.
 */
package com.draletia.xd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draletia.xd.R;

public class FragMyBindingImpl extends FragMyBinding {

    /**
     * Null, so mapBindings maps no included layouts for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array; slots run from 1 to 58 with no
     * gaps because slot 0 holds the root, which is why the constructor asks mapBindings for 59
     * slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id R.id.clTop is stored in bindings[1], which the private
        // constructor casts to ConstraintLayout and passes as clTop; renumbering any entry here
        // needs the same change to the index read below.
        sViewsWithIds.put(R.id.clTop, 1);
        sViewsWithIds.put(R.id.iv_set, 2);
        sViewsWithIds.put(R.id.iv_edit, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.iv_header, 5);
        sViewsWithIds.put(R.id.ivOnline, 6);
        sViewsWithIds.put(R.id.tv_visitors_number, 7);
        sViewsWithIds.put(R.id.tv_visitors, 8);
        sViewsWithIds.put(R.id.tv_friends_number, 9);
        sViewsWithIds.put(R.id.tv_friends, 10);
        sViewsWithIds.put(R.id.tvReviewing, 11);
        sViewsWithIds.put(R.id.flWork, 12);
        sViewsWithIds.put(R.id.tvOff, 13);
        sViewsWithIds.put(R.id.llWork, 14);
        sViewsWithIds.put(R.id.pag1, 15);
        sViewsWithIds.put(R.id.tv_nickname, 16);
        sViewsWithIds.put(R.id.ivVip, 17);
        sViewsWithIds.put(R.id.llId1, 18);
        sViewsWithIds.put(R.id.tvIdName1, 19);
        sViewsWithIds.put(R.id.tvId1, 20);
        sViewsWithIds.put(R.id.llId2, 21);
        sViewsWithIds.put(R.id.tvIdName2, 22);
        sViewsWithIds.put(R.id.tvId2, 23);
        sViewsWithIds.put(R.id.viplayout, 24);
        sViewsWithIds.put(R.id.ivAcLevel, 25);
        sViewsWithIds.put(R.id.tv_invite_data, 26);
        sViewsWithIds.put(R.id.ll_Host_Center, 27);
        sViewsWithIds.put(R.id.tv_invite_number, 28);
        sViewsWithIds.put(R.id.tv_wallet, 29);
        sViewsWithIds.put(R.id.flDiamon, 30);
        sViewsWithIds.put(R.id.tvDiamonTitle, 31);
        sViewsWithIds.put(R.id.pagDiamon, 32);
        sViewsWithIds.put(R.id.flDiamond, 33);
        sViewsWithIds.put(R.id.tvDiamond, 34);
        sViewsWithIds.put(R.id.flUserCoin, 35);
        sViewsWithIds.put(R.id.tvUserCoin, 36);
        sViewsWithIds.put(R.id.tv_return, 37);
        sViewsWithIds.put(R.id.flBox, 38);
        sViewsWithIds.put(R.id.pagBox, 39);
        sViewsWithIds.put(R.id.tv_prop_shop, 40);
        sViewsWithIds.put(R.id.tv_package, 41);
        sViewsWithIds.put(R.id.tvEmail, 42);
        sViewsWithIds.put(R.id.tvEmailNumber, 43);
        sViewsWithIds.put(R.id.tv_invite, 44);
        sViewsWithIds.put(R.id.tv_user_sign, 45);
        sViewsWithIds.put(R.id.flAgTask, 46);
        sViewsWithIds.put(R.id.pagAgTask, 47);
        sViewsWithIds.put(R.id.tv_ac_day, 48);
        sViewsWithIds.put(R.id.flAcTask, 49);
        sViewsWithIds.put(R.id.pagAcTask, 50);
        sViewsWithIds.put(R.id.tv_user_bounty, 51);
        sViewsWithIds.put(R.id.tv_user_bounty_number, 52);
        sViewsWithIds.put(R.id.tv_wealth, 53);
        sViewsWithIds.put(R.id.tv_rank_guard, 54);
        sViewsWithIds.put(R.id.ll_Ac_Pinfen, 55);
        sViewsWithIds.put(R.id.star, 56);
        sViewsWithIds.put(R.id.tvPingfen, 57);
        sViewsWithIds.put(R.id.tv_invitation_code, 58);
    }
    /**
     * The root view from slot 0, typed ConstraintLayout; the cast in the constructor throws
     * ClassCastException if the root of frag_my is another type.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings must run inside the this(...) call because Java allows no statement before it;
     * it returns a 59-slot array holding each mapped view, with null left in any slot whose id was
     * not found.
     */
    public FragMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private FragMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FragMyBinding's parameter order, not slot order: flAcTask comes second
        // but reads bindings[49], the slot that R.id.flAcTask maps to. The 0 passed first means no
        // observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.FrameLayout) bindings[46]
            , (android.widget.FrameLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.netease.nim.uikit.common.ui.imageview.HeadImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (org.libpag.PAGView) bindings[15]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[47]
            , (org.libpag.PAGView) bindings[39]
            , (org.libpag.PAGView) bindings[32]
            , (com.willy.ratingbar.BaseRatingBar) bindings[56]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[42]
            , (com.draletia.xd.weight.TUnreadNotifyLayout) bindings[43]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[51]
            , (com.draletia.xd.weight.TUnreadNotifyLayout) bindings[52]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[53]
            , (com.draletia.xd.weight.VipLayout) bindings[24]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; the binding is attached to the root by setRootTag on the
        // next line instead.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which lets DataBindingUtil.getBinding(root) return
        // it later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Sets the flag to bit 0 under the lock, then calls requestRebind outside it, which asks the
     * library to run executeBindings later.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction, when the field starts with all 64 bits set and invalidateAll narrows
     * it to 1, until the scheduled executeBindings pass sets it to 0.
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
     * Accepts any variable id, stores nothing and returns true, since executeBindings reads no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observed fields exist, so a field change never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag under the lock; no view is written, so views keep whatever other
     * code sets on them.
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
