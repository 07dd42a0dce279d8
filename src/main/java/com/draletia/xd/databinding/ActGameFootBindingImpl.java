/*
 * Builds the concrete binding for act_game_foot. mapBindings walks the inflated tree into a
 * 52-slot array, using the static table to put each listed id at a fixed index. The private
 * constructor then casts the slots in the parent's parameter order, and slot 0, the root
 * ConstraintLayout, is kept only here. No variables or observable fields exist, so binding state
 * reduces to one dirty flag: invalidateAll sets it and asks for a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view. Each of those methods reads
 * or writes the flag under the lock on this.
 */
package com.draletia.xd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;

public class ActGameFootBindingImpl extends ActGameFootBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indexes run from 1 to 51 without gaps. 0 is left for the root, which is why mapBindings
        // is given 52.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBg, 1);
        // Example: clBanner sits at slot 2, so bindings[2] is the first view argument in the
        // private constructor, matching clBanner as the parent's first view parameter.
        sViewsWithIds.put(R.id.clBanner, 2);
        sViewsWithIds.put(R.id.ivWinnerHead, 3);
        sViewsWithIds.put(R.id.ivWinner, 4);
        sViewsWithIds.put(R.id.tvWinnerName, 5);
        sViewsWithIds.put(R.id.pagJackPort, 6);
        sViewsWithIds.put(R.id.tvJackPort, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.tvLun, 9);
        sViewsWithIds.put(R.id.clZhuanPan, 10);
        sViewsWithIds.put(R.id.pagZhuanPan, 11);
        sViewsWithIds.put(R.id.pbBg, 12);
        sViewsWithIds.put(R.id.pbJackPort, 13);
        sViewsWithIds.put(R.id.tvpb, 14);
        sViewsWithIds.put(R.id.tvSpin, 15);
        sViewsWithIds.put(R.id.clFoodBg, 16);
        sViewsWithIds.put(R.id.rvFood, 17);
        sViewsWithIds.put(R.id.rg1, 18);
        sViewsWithIds.put(R.id.rb1, 19);
        sViewsWithIds.put(R.id.rb2, 20);
        sViewsWithIds.put(R.id.rb3, 21);
        sViewsWithIds.put(R.id.rb4, 22);
        sViewsWithIds.put(R.id.llLock, 23);
        sViewsWithIds.put(R.id.flLock1, 24);
        sViewsWithIds.put(R.id.flLock2, 25);
        sViewsWithIds.put(R.id.flLock3, 26);
        sViewsWithIds.put(R.id.flLock4, 27);
        sViewsWithIds.put(R.id.tvResult, 28);
        sViewsWithIds.put(R.id.rvResult, 29);
        sViewsWithIds.put(R.id.svag_search_click_ac, 30);
        sViewsWithIds.put(R.id.clBottom, 31);
        sViewsWithIds.put(R.id.ivHead, 32);
        sViewsWithIds.put(R.id.tvCoin, 33);
        sViewsWithIds.put(R.id.ivDiamonIcon, 34);
        sViewsWithIds.put(R.id.ivAddDiamon, 35);
        sViewsWithIds.put(R.id.pbLevel, 36);
        sViewsWithIds.put(R.id.tvStart, 37);
        sViewsWithIds.put(R.id.ivOrder, 38);
        // tvPay is slot 39 and is cast to LinearLayout below, so the view with this id must be a
        // LinearLayout or the constructor throws ClassCastException.
        sViewsWithIds.put(R.id.tvPay, 39);
        sViewsWithIds.put(R.id.ivPayIcon, 40);
        sViewsWithIds.put(R.id.tvPayName, 41);
        sViewsWithIds.put(R.id.llTop, 42);
        sViewsWithIds.put(R.id.ivMenu, 43);
        sViewsWithIds.put(R.id.rvMember, 44);
        sViewsWithIds.put(R.id.flMenu, 45);
        sViewsWithIds.put(R.id.llMenu, 46);
        sViewsWithIds.put(R.id.tvMusicOn, 47);
        sViewsWithIds.put(R.id.tvMusicOff, 48);
        sViewsWithIds.put(R.id.tvRules, 49);
        sViewsWithIds.put(R.id.tvExit, 50);
        sViewsWithIds.put(R.id.pagFirst, 51);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActGameFootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 52 must exceed the largest index in sViewsWithIds. A new id needs a new slot, a
        // larger size and a matching cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order follows the parent constructor's parameters, not slot order: clBanner is
     * bindings[2], clBottom is bindings[31], and so on. Swapping two casts of the same type would
     * still compile and bind the wrong views.
     */
    private ActGameFootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. This binding observes no fields, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[34]
            , (com.netease.nim.uikit.common.ui.imageview.HeadImageView) bindings[32]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[42]
            , (org.libpag.PAGView) bindings[51]
            , (org.libpag.PAGView) bindings[6]
            , (org.libpag.PAGView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.draletia.xd.plug.VerticalSeekBar) bindings[13]
            , (android.widget.ProgressBar) bindings[36]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioGroup) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be found from that view. invalidateAll then
        // marks the binding dirty, so a first executeBindings pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only dirty bit because there is nothing else to track. The lock keeps
                // this write from racing with executeBindings resetting it.
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the lock. It schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first runs, since the flag starts at -1
            // and the constructor then sets it to 1.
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
        // Resetting to 0 is the whole pass: there are no expressions to evaluate, so no view is
        // changed here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
