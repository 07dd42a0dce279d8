/*
 * Holds typed references to the views of the act_agency_center layout and offers static factories
 * that either inflate that layout or wrap a view tree already inflated from it. Each public field
 * is final and set once in the constructor, so a subclass must supply every view, in the declared
 * parameter order. The public inflate and bind overloads look up DataBindingUtil's default
 * component and forward to the deprecated overloads that take an explicit component. Those
 * overloads hand R.layout.act_agency_center to ViewDataBinding, which builds the concrete binding.
 * No variables or setters are declared here, so code works with the views through these fields
 * alone.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.xd.R;
import com.netease.nim.uikit.business.team.ui.RoundImageView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

/**
 * Abstract, so instances come only from inflate or bind, which return the concrete subclass for
 * this layout. The public final fields let callers reach each view directly instead of calling
 * findViewById.
 */
public abstract class ActAgencyCenterBinding extends ViewDataBinding {
    /**
     * Fields are sorted by name in character-code order, with upper case before lower case, so
     * tvAgId precedes tvAgency and tvChat2Tip precedes tvChat2l. The constructor parameters follow
     * the same order.
     */
    @NonNull
    public final ConstraintLayout clAgencyCenter;
    @NonNull
    public final ConstraintLayout clTab1;
    @NonNull
    public final ConstraintLayout clTab2;
    /**
     * HeadImageView here and RoundImageView in ivHeader come from the NIM UIKit library, so
     * building this class needs those classes on the classpath.
     */
    @NonNull
    public final HeadImageView ivAgHead;
    @NonNull
    public final ImageView ivFeed;
    @NonNull
    public final ImageView ivFriend;
    @NonNull
    public final RoundImageView ivHeader;
    @NonNull
    public final ImageView ivService;
    @NonNull
    public final ImageView ivTab;
    @NonNull
    public final LinearLayout llAgencyHistory;
    @NonNull
    public final LinearLayout llAgencyInfo;
    @NonNull
    public final LinearLayout llAgencyLastWeek;
    @NonNull
    public final LinearLayout llAgentInfo;
    @NonNull
    public final LinearLayout llHistory;
    /**
     * This field is typed TextView even though its name starts with ll like the LinearLayout
     * fields, so only TextView methods are available on it.
     */
    @NonNull
    public final TextView llJoind;
    @NonNull
    public final LinearLayout llLastWeek;
    @NonNull
    public final LinearLayout llMoneyAgency;
    @NonNull
    public final LinearLayout llMoneyAgent;
    /**
     * This class sets no adapter on rvAgentTask or rvBestAc; whatever list content they show must
     * be attached by the code holding the binding.
     */
    @NonNull
    public final RecyclerView rvAgentTask;
    @NonNull
    public final RecyclerView rvBestAc;
    @NonNull
    public final TextView tvAgId;
    @NonNull
    public final TextView tvAgName;
    @NonNull
    public final TextView tvAgency;
    @NonNull
    public final TextView tvAgencyFreeze;
    @NonNull
    public final TextView tvAgencyFreezeTip;
    @NonNull
    public final TextView tvAgencyHistory;
    @NonNull
    public final TextView tvAgencyLastWeek;
    @NonNull
    public final TextView tvAgencyMember;
    @NonNull
    public final TextView tvAgencyRecord;
    @NonNull
    public final TextView tvAgencyRecord2;
    @NonNull
    public final TextView tvAgencyTip1;
    @NonNull
    public final TextView tvAgencyTip1More;
    @NonNull
    public final TextView tvAgencyTip2;
    @NonNull
    public final TextView tvAgencyTip3;
    @NonNull
    public final TextView tvAgencyToMember;
    @NonNull
    public final TextView tvAgencyToWithdraw;
    @NonNull
    public final TextView tvAgencyUnwithdrawal;
    @NonNull
    public final TextView tvAgencyWithdrawal;
    @NonNull
    public final TextView tvAgent;
    @NonNull
    public final TextView tvAgentTip1;
    @NonNull
    public final TextView tvAgentTip1More;
    @NonNull
    public final TextView tvAgentTip2;
    @NonNull
    public final TextView tvAgentTip2More;
    @NonNull
    public final TextView tvApplyNumber;
    @NonNull
    public final TextView tvChat2Tip;
    @NonNull
    public final TextView tvChat2l;
    @NonNull
    public final TextView tvChat2r;
    @NonNull
    public final TextView tvChatTip;
    @NonNull
    public final TextView tvChatl;
    @NonNull
    public final TextView tvChatr;
    @NonNull
    public final TextView tvFreeze;
    @NonNull
    public final TextView tvFreezeTip;
    @NonNull
    public final TextView tvHistory;
    @NonNull
    public final TextView tvHostGuide;
    @NonNull
    public final TextView tvId;
    @NonNull
    public final TextView tvLastWeek;
    @NonNull
    public final TextView tvMember;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPeopleNumber;
    @NonNull
    public final TextView tvPolicyMatters;
    @NonNull
    public final TextView tvRecord;
    @NonNull
    public final TextView tvRecord2;
    @NonNull
    public final TextView tvTab1;
    @NonNull
    public final TextView tvTab2;
    @NonNull
    public final TextView tvToWithdraw;
    @NonNull
    public final TextView tvUnwithdrawal;
    @NonNull
    public final TextView tvWeek1Tip;
    @NonNull
    public final TextView tvWeek1l;
    @NonNull
    public final TextView tvWeek1r;
    @NonNull
    public final TextView tvWithdrawal;

    /**
     * The parent receives the component, the root view and the number of observable fields. The
     * views are then stored by position, so swapping two parameters of the same type, such as
     * tvChatl and tvChatr, would still compile but bind the wrong view to each field.
     */
    protected ActAgencyCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clAgencyCenter,
            ConstraintLayout clTab1,
            ConstraintLayout clTab2,
            HeadImageView ivAgHead,
            ImageView ivFeed,
            ImageView ivFriend,
            RoundImageView ivHeader,
            ImageView ivService,
            ImageView ivTab,
            LinearLayout llAgencyHistory,
            LinearLayout llAgencyInfo,
            LinearLayout llAgencyLastWeek,
            LinearLayout llAgentInfo,
            LinearLayout llHistory,
            TextView llJoind,
            LinearLayout llLastWeek,
            LinearLayout llMoneyAgency,
            LinearLayout llMoneyAgent,
            RecyclerView rvAgentTask,
            RecyclerView rvBestAc,
            TextView tvAgId,
            TextView tvAgName,
            TextView tvAgency,
            TextView tvAgencyFreeze,
            TextView tvAgencyFreezeTip,
            TextView tvAgencyHistory,
            TextView tvAgencyLastWeek,
            TextView tvAgencyMember,
            TextView tvAgencyRecord,
            TextView tvAgencyRecord2,
            TextView tvAgencyTip1,
            TextView tvAgencyTip1More,
            TextView tvAgencyTip2,
            TextView tvAgencyTip3,
            TextView tvAgencyToMember,
            TextView tvAgencyToWithdraw,
            TextView tvAgencyUnwithdrawal,
            TextView tvAgencyWithdrawal,
            TextView tvAgent,
            TextView tvAgentTip1,
            TextView tvAgentTip1More,
            TextView tvAgentTip2,
            TextView tvAgentTip2More,
            TextView tvApplyNumber,
            TextView tvChat2Tip,
            TextView tvChat2l,
            TextView tvChat2r,
            TextView tvChatTip,
            TextView tvChatl,
            TextView tvChatr,
            TextView tvFreeze,
            TextView tvFreezeTip,
            TextView tvHistory,
            TextView tvHostGuide,
            TextView tvId,
            TextView tvLastWeek,
            TextView tvMember,
            TextView tvName,
            TextView tvPeopleNumber,
            TextView tvPolicyMatters,
            TextView tvRecord,
            TextView tvRecord2,
            TextView tvTab1,
            TextView tvTab2,
            TextView tvToWithdraw,
            TextView tvUnwithdrawal,
            TextView tvWeek1Tip,
            TextView tvWeek1l,
            TextView tvWeek1r,
            TextView tvWithdrawal) {
        // Must come first, as Java requires. _localFieldCount sizes the parent's table of observed
        // fields, and the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.clAgencyCenter = clAgencyCenter;
        this.clTab1 = clTab1;
        this.clTab2 = clTab2;
        this.ivAgHead = ivAgHead;
        this.ivFeed = ivFeed;
        this.ivFriend = ivFriend;
        this.ivHeader = ivHeader;
        this.ivService = ivService;
        this.ivTab = ivTab;
        this.llAgencyHistory = llAgencyHistory;
        this.llAgencyInfo = llAgencyInfo;
        this.llAgencyLastWeek = llAgencyLastWeek;
        this.llAgentInfo = llAgentInfo;
        this.llHistory = llHistory;
        this.llJoind = llJoind;
        this.llLastWeek = llLastWeek;
        this.llMoneyAgency = llMoneyAgency;
        this.llMoneyAgent = llMoneyAgent;
        this.rvAgentTask = rvAgentTask;
        this.rvBestAc = rvBestAc;
        this.tvAgId = tvAgId;
        this.tvAgName = tvAgName;
        this.tvAgency = tvAgency;
        this.tvAgencyFreeze = tvAgencyFreeze;
        this.tvAgencyFreezeTip = tvAgencyFreezeTip;
        this.tvAgencyHistory = tvAgencyHistory;
        this.tvAgencyLastWeek = tvAgencyLastWeek;
        this.tvAgencyMember = tvAgencyMember;
        this.tvAgencyRecord = tvAgencyRecord;
        this.tvAgencyRecord2 = tvAgencyRecord2;
        this.tvAgencyTip1 = tvAgencyTip1;
        this.tvAgencyTip1More = tvAgencyTip1More;
        this.tvAgencyTip2 = tvAgencyTip2;
        this.tvAgencyTip3 = tvAgencyTip3;
        this.tvAgencyToMember = tvAgencyToMember;
        this.tvAgencyToWithdraw = tvAgencyToWithdraw;
        this.tvAgencyUnwithdrawal = tvAgencyUnwithdrawal;
        this.tvAgencyWithdrawal = tvAgencyWithdrawal;
        this.tvAgent = tvAgent;
        this.tvAgentTip1 = tvAgentTip1;
        this.tvAgentTip1More = tvAgentTip1More;
        this.tvAgentTip2 = tvAgentTip2;
        this.tvAgentTip2More = tvAgentTip2More;
        this.tvApplyNumber = tvApplyNumber;
        this.tvChat2Tip = tvChat2Tip;
        this.tvChat2l = tvChat2l;
        this.tvChat2r = tvChat2r;
        this.tvChatTip = tvChatTip;
        this.tvChatl = tvChatl;
        this.tvChatr = tvChatr;
        this.tvFreeze = tvFreeze;
        this.tvFreezeTip = tvFreezeTip;
        this.tvHistory = tvHistory;
        this.tvHostGuide = tvHostGuide;
        this.tvId = tvId;
        this.tvLastWeek = tvLastWeek;
        this.tvMember = tvMember;
        this.tvName = tvName;
        this.tvPeopleNumber = tvPeopleNumber;
        this.tvPolicyMatters = tvPolicyMatters;
        this.tvRecord = tvRecord;
        this.tvRecord2 = tvRecord2;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.tvToWithdraw = tvToWithdraw;
        this.tvUnwithdrawal = tvUnwithdrawal;
        this.tvWeek1Tip = tvWeek1Tip;
        this.tvWeek1l = tvWeek1l;
        this.tvWeek1r = tvWeek1r;
        this.tvWithdrawal = tvWithdrawal;
    }

    /**
     * Uses whatever component was registered through DataBindingUtil.setDefaultComponent. The root
     * supplies layout params for the inflated view, and with attachToRoot true the new view is
     * also added to it.
     */
    @NonNull
    public static ActAgencyCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.act_agency_center through ViewDataBinding.inflateInternal, which creates
     * the binding class registered for that layout id and passes the given component into it.
     */
    @Deprecated
    @NonNull
    public static ActAgencyCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActAgencyCenterBinding>inflateInternal(inflater, R.layout.act_agency_center, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the new root view gets no layout params from a container.
     */
    @NonNull
    public static ActAgencyCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActAgencyCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false attach mean the returned binding's root view is detached; the
        // caller must add it to a hierarchy before it can appear on screen.
        return ViewDataBinding.<ActAgencyCenterBinding>inflateInternal(inflater, R.layout.act_agency_center, null, false, component);
    }

    /**
     * Wraps views that already exist instead of inflating new ones. The view must be the root of a
     * tree inflated from act_agency_center, since the binding is found through that view and the
     * layout id.
     */
    public static ActAgencyCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActAgencyCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id along so ViewDataBinding can pick the binding class registered for
        // act_agency_center. The result is cast back to this type.
        return (ActAgencyCenterBinding)bind(component, view, R.layout.act_agency_center);
    }
}
