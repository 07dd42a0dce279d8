/*
 * Holds typed references to the views of the act_host_center layout and offers static factories
 * that inflate or wrap that layout and cast the result to this type. A subclass finds the views
 * and hands them to the protected constructor, which stores each one once in a public final field,
 * so callers read views directly instead of searching the tree. The factories without a component
 * argument fetch the default component from DataBindingUtil and delegate to the deprecated
 * overloads, which pass the layout resource to the library; bind does the same for a view tree
 * that is already inflated.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyjingfish.formattextview.FormatTextView;
import com.draletia.xd.R;
import com.draletia.xd.weight.appBar.XAppBarLayout;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import org.libpag.PAGView;

/**
 * Declares no layout variables or setters, so the whole surface is view fields plus factories;
 * rebind scheduling and lifecycle come from ViewDataBinding.
 */
public abstract class ActHostCenterBinding extends ViewDataBinding {

    /**
     * Each field is final and filled only by the constructor, so if a view is later replaced in
     * the hierarchy the field still points at the old instance.
     */
    @NonNull
    public final XAppBarLayout appBarLayout;
    @NonNull
    public final ConstraintLayout clAcTask;
    @NonNull
    public final ConstraintLayout clTab1;
    @NonNull
    public final ConstraintLayout clTab2;
    @NonNull
    public final ConstraintLayout clUnJoind;
    /**
     * The seven day images are separate fields with no array behind them, so code that walks them
     * in order must list ivDay1 through ivDay7 by hand.
     */
    @NonNull
    public final ImageView ivDay1;
    @NonNull
    public final ImageView ivDay2;
    @NonNull
    public final ImageView ivDay3;
    @NonNull
    public final ImageView ivDay4;
    @NonNull
    public final ImageView ivDay5;
    @NonNull
    public final ImageView ivDay6;
    @NonNull
    public final ImageView ivDay7;
    @NonNull
    public final ImageView ivFeed;
    /**
     * Typed as HeadImageView rather than ImageView, so callers can use that class's own loading
     * methods without a cast.
     */
    @NonNull
    public final HeadImageView ivHeader;
    @NonNull
    public final ImageView ivStatu;
    @NonNull
    public final ImageView ivTab;
    /**
     * The LinearLayout group follows the same rule as every field here: the type must match the
     * view class in the layout, or the subclass's cast fails at construction.
     */
    @NonNull
    public final LinearLayout llAgentInfo;
    @NonNull
    public final LinearLayout llBan;
    @NonNull
    public final LinearLayout llDailyDay;
    @NonNull
    public final LinearLayout llDailyTask;
    @NonNull
    public final LinearLayout llHistory;
    @NonNull
    public final LinearLayout llJoind;
    @NonNull
    public final LinearLayout llLastWeek;
    @NonNull
    public final LinearLayout llMoneyAgent;
    /**
     * A PAGView sits among plain views, so whoever shows or hides this screen is responsible for
     * its playback state; the binding never touches it.
     */
    @NonNull
    public final PAGView pagBan;
    /**
     * The field name follows the view id as written, so renaming either the id or the field alone
     * breaks callers.
     */
    @NonNull
    public final RecyclerView recyleView2;
    @NonNull
    public final NestedScrollView scroll;
    @NonNull
    public final TextView tvAcTip2;
    @NonNull
    public final TextView tvAcTip3;
    @NonNull
    public final TextView tvAgentTip1;
    @NonNull
    public final TextView tvBan;
    @NonNull
    public final TextView tvChat;
    @NonNull
    public final TextView tvChat2;
    @NonNull
    public final TextView tvChat2Tip;
    @NonNull
    public final TextView tvChatTip;
    @NonNull
    public final TextView tvDailyCoin;
    /**
     * These two are FormatTextView rather than TextView, and code that sets formatted text on them
     * depends on that narrower type.
     */
    @NonNull
    public final FormatTextView tvDailyDay;
    @NonNull
    public final FormatTextView tvDailyDayInfo;
    @NonNull
    public final TextView tvDailyFail;
    @NonNull
    public final TextView tvDailyOk;
    @NonNull
    public final TextView tvDetail;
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
    public final TextView tvInvite;
    @NonNull
    public final TextView tvInvite1;
    @NonNull
    public final TextView tvInvite2;
    @NonNull
    public final TextView tvInviteNumber;
    @NonNull
    public final TextView tvInviteTip1;
    @NonNull
    public final TextView tvInviteTip2;
    @NonNull
    public final TextView tvInviteTitle;
    @NonNull
    public final TextView tvLastWeek;
    @NonNull
    public final TextView tvMoreTask;
    @NonNull
    public final TextView tvMoreTask2;
    @NonNull
    public final TextView tvName;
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
    public final TextView tvTask1Tip;
    @NonNull
    public final TextView tvTask2;
    @NonNull
    public final TextView tvTask2Tip;
    @NonNull
    public final TextView tvTask3Tip;
    @NonNull
    public final TextView tvThisWeek;
    /**
     * Names such as tvThisWeekLable are kept exactly as the ids spell them, since callers refer to
     * them by these names.
     */
    @NonNull
    public final TextView tvThisWeekLable;
    @NonNull
    public final TextView tvTipToday;
    @NonNull
    public final TextView tvTipWeek;
    @NonNull
    public final TextView tvToWithdraw;
    @NonNull
    public final TextView tvTodayChat;
    @NonNull
    public final TextView tvTodayChat2;
    @NonNull
    public final TextView tvTodayChat2Tip;
    @NonNull
    public final TextView tvTodayChatTip;
    @NonNull
    public final TextView tvTodayWeek1;
    @NonNull
    public final TextView tvTodayWeek1Tip;
    @NonNull
    public final TextView tvTodayWeek2;
    @NonNull
    public final TextView tvTodayWeek2Tip;
    @NonNull
    public final TextView tvUnwithdrawal;
    @NonNull
    public final TextView tvWeek1;
    @NonNull
    public final TextView tvWeek1Tip;
    @NonNull
    public final TextView tvWeek2;
    @NonNull
    public final TextView tvWeek2Tip;
    @NonNull
    public final TextView tvWithdrawal;
    /**
     * view1 and view3 are ConstraintLayouts while view2 is an ImageView, so the numbered names
     * carry no shared type.
     */
    @NonNull
    public final ConstraintLayout view1;
    @NonNull
    public final ImageView view2;
    @NonNull
    public final ConstraintLayout view3;
    /**
     * Despite its name, viewMid is a TextView.
     */
    @NonNull
    public final TextView viewMid;
    @NonNull
    public final ConstraintLayout viewToday;
    @NonNull
    public final ConstraintLayout viewWeek;

    /**
     * Parameters come in the same order as the fields, alphabetical by name. The subclass passes
     * them by position, so two arguments of the same type swapped in that call still compile and
     * silently wire the wrong views. Adding or removing a view means changing this signature and
     * that call together.
     */
    protected ActHostCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        XAppBarLayout appBarLayout, ConstraintLayout clAcTask, ConstraintLayout clTab1,
        ConstraintLayout clTab2, ConstraintLayout clUnJoind, ImageView ivDay1, ImageView ivDay2,
        ImageView ivDay3, ImageView ivDay4, ImageView ivDay5, ImageView ivDay6, ImageView ivDay7,
        ImageView ivFeed, HeadImageView ivHeader, ImageView ivStatu, ImageView ivTab,
        LinearLayout llAgentInfo, LinearLayout llBan, LinearLayout llDailyDay,
        LinearLayout llDailyTask, LinearLayout llHistory, LinearLayout llJoind,
        LinearLayout llLastWeek, LinearLayout llMoneyAgent, PAGView pagBan,
        RecyclerView recyleView2, NestedScrollView scroll, TextView tvAcTip2, TextView tvAcTip3,
        TextView tvAgentTip1, TextView tvBan, TextView tvChat, TextView tvChat2, TextView tvChat2Tip,
        TextView tvChatTip, TextView tvDailyCoin, FormatTextView tvDailyDay,
        FormatTextView tvDailyDayInfo, TextView tvDailyFail, TextView tvDailyOk, TextView tvDetail,
        TextView tvFreeze, TextView tvFreezeTip, TextView tvHistory, TextView tvHostGuide,
        TextView tvId, TextView tvInvite, TextView tvInvite1, TextView tvInvite2,
        TextView tvInviteNumber, TextView tvInviteTip1, TextView tvInviteTip2,
        TextView tvInviteTitle, TextView tvLastWeek, TextView tvMoreTask, TextView tvMoreTask2,
        TextView tvName, TextView tvPolicyMatters, TextView tvRecord, TextView tvRecord2,
        TextView tvTab1, TextView tvTab2, TextView tvTask1Tip, TextView tvTask2, TextView tvTask2Tip,
        TextView tvTask3Tip, TextView tvThisWeek, TextView tvThisWeekLable, TextView tvTipToday,
        TextView tvTipWeek, TextView tvToWithdraw, TextView tvTodayChat, TextView tvTodayChat2,
        TextView tvTodayChat2Tip, TextView tvTodayChatTip, TextView tvTodayWeek1,
        TextView tvTodayWeek1Tip, TextView tvTodayWeek2, TextView tvTodayWeek2Tip,
        TextView tvUnwithdrawal, TextView tvWeek1, TextView tvWeek1Tip, TextView tvWeek2,
        TextView tvWeek2Tip, TextView tvWithdrawal, ConstraintLayout view1, ImageView view2,
        ConstraintLayout view3, TextView viewMid, ConstraintLayout viewToday, ConstraintLayout viewWeek) {
        // The count sizes the base class's table of observed fields; as a Java rule this call must
        // run before any field below is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Every final field must be assigned exactly once in this constructor, so leaving one out
        // stops the class from compiling.
        this.appBarLayout = appBarLayout;
        this.clAcTask = clAcTask;
        this.clTab1 = clTab1;
        this.clTab2 = clTab2;
        this.clUnJoind = clUnJoind;
        this.ivDay1 = ivDay1;
        this.ivDay2 = ivDay2;
        this.ivDay3 = ivDay3;
        this.ivDay4 = ivDay4;
        this.ivDay5 = ivDay5;
        this.ivDay6 = ivDay6;
        this.ivDay7 = ivDay7;
        this.ivFeed = ivFeed;
        this.ivHeader = ivHeader;
        this.ivStatu = ivStatu;
        this.ivTab = ivTab;
        this.llAgentInfo = llAgentInfo;
        this.llBan = llBan;
        this.llDailyDay = llDailyDay;
        this.llDailyTask = llDailyTask;
        this.llHistory = llHistory;
        this.llJoind = llJoind;
        this.llLastWeek = llLastWeek;
        this.llMoneyAgent = llMoneyAgent;
        this.pagBan = pagBan;
        this.recyleView2 = recyleView2;
        this.scroll = scroll;
        this.tvAcTip2 = tvAcTip2;
        this.tvAcTip3 = tvAcTip3;
        this.tvAgentTip1 = tvAgentTip1;
        this.tvBan = tvBan;
        this.tvChat = tvChat;
        this.tvChat2 = tvChat2;
        this.tvChat2Tip = tvChat2Tip;
        this.tvChatTip = tvChatTip;
        this.tvDailyCoin = tvDailyCoin;
        this.tvDailyDay = tvDailyDay;
        this.tvDailyDayInfo = tvDailyDayInfo;
        this.tvDailyFail = tvDailyFail;
        this.tvDailyOk = tvDailyOk;
        this.tvDetail = tvDetail;
        this.tvFreeze = tvFreeze;
        this.tvFreezeTip = tvFreezeTip;
        this.tvHistory = tvHistory;
        this.tvHostGuide = tvHostGuide;
        this.tvId = tvId;
        this.tvInvite = tvInvite;
        this.tvInvite1 = tvInvite1;
        this.tvInvite2 = tvInvite2;
        this.tvInviteNumber = tvInviteNumber;
        this.tvInviteTip1 = tvInviteTip1;
        this.tvInviteTip2 = tvInviteTip2;
        this.tvInviteTitle = tvInviteTitle;
        this.tvLastWeek = tvLastWeek;
        this.tvMoreTask = tvMoreTask;
        this.tvMoreTask2 = tvMoreTask2;
        this.tvName = tvName;
        this.tvPolicyMatters = tvPolicyMatters;
        this.tvRecord = tvRecord;
        this.tvRecord2 = tvRecord2;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.tvTask1Tip = tvTask1Tip;
        this.tvTask2 = tvTask2;
        this.tvTask2Tip = tvTask2Tip;
        this.tvTask3Tip = tvTask3Tip;
        this.tvThisWeek = tvThisWeek;
        this.tvThisWeekLable = tvThisWeekLable;
        this.tvTipToday = tvTipToday;
        this.tvTipWeek = tvTipWeek;
        this.tvToWithdraw = tvToWithdraw;
        this.tvTodayChat = tvTodayChat;
        this.tvTodayChat2 = tvTodayChat2;
        this.tvTodayChat2Tip = tvTodayChat2Tip;
        this.tvTodayChatTip = tvTodayChatTip;
        this.tvTodayWeek1 = tvTodayWeek1;
        this.tvTodayWeek1Tip = tvTodayWeek1Tip;
        this.tvTodayWeek2 = tvTodayWeek2;
        this.tvTodayWeek2Tip = tvTodayWeek2Tip;
        this.tvUnwithdrawal = tvUnwithdrawal;
        this.tvWeek1 = tvWeek1;
        this.tvWeek1Tip = tvWeek1Tip;
        this.tvWeek2 = tvWeek2;
        this.tvWeek2Tip = tvWeek2Tip;
        this.tvWithdrawal = tvWithdrawal;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.viewMid = viewMid;
        this.viewToday = viewToday;
        // After this line every view field is set; nothing else in the class writes them.
        this.viewWeek = viewWeek;
    }

    /**
     * Inflates with no parent and does not attach, so the caller must place getRoot() itself, for
     * example as an activity's content view.
     */
    @NonNull
    public static ActHostCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed as Object and passed through unchanged; the cast assumes the library
     * returns this binding type for this layout resource.
     */
    @Deprecated
    @NonNull
    public static ActHostCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, LayoutInflater cannot resolve the root's layout_ attributes against
        // any container, so sizes on the root element may not apply until the view is added
        // somewhere.
        return ((ActHostCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_host_center, null, false, component));
    }

    /**
     * Passing a parent lets the root's layout parameters be built for that container; attachToRoot
     * true also adds the view to it, while false leaves adding it to the caller, as list adapters
     * expect.
     */
    @NonNull
    public static ActHostCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActHostCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end here or in the overload above, so the layout resource is named in
        // only two places for inflation.
        return ((ActHostCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_host_center, root, attachToRoot, component));
    }

    /**
     * Wraps a view tree already inflated from act_host_center, for example one a fragment or
     * adapter created, instead of inflating a new one.
     */
    @NonNull
    public static ActHostCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActHostCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout resource tells the library which binding to build for view; the cast holds
        // only if view really came from this layout.
        return (ActHostCenterBinding)bind(component, view, R.layout.act_host_center);
    }
}
