/*
 * Declares typed, public references to the views of layout frag_rank_event, plus the static ways
 * to obtain them. A subclass passes the views it finds to the protected constructor, which stores
 * each one in a final field. Callers get an instance through inflate, which builds a new tree from
 * R.layout.frag_rank_event, or through bind, which wraps a tree that already exists. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones.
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

import com.draletia.xd.R;
import com.netease.nim.uikit.business.team.ui.RoundImageView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragRankEventBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clBg;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final TextView clTopKa;

    /**
     * Typed as the MagicIndicator library widget, so the view found at this id must be of that
     * type or the subclass's cast fails.
     */
    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final ImageView ivBottom1;

    @NonNull
    public final ImageView ivBottom2;

    @NonNull
    public final HeadImageView ivHead;

    @NonNull
    public final RoundImageView ivHead1;

    @NonNull
    public final RoundImageView ivHead2;

    @NonNull
    public final RoundImageView ivHead3;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivIcon1;

    @NonNull
    public final ImageView ivIcon2;

    @NonNull
    public final ImageView ivIcon3;

    @NonNull
    public final ImageView ivTip;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final ImageView ivTop2;

    @NonNull
    public final ImageView ivTopBg;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llEmpy;

    @NonNull
    public final LinearLayout llListTip;

    @NonNull
    public final NestedScrollView ns;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final RecyclerView rvGift;

    @NonNull
    public final TextView tvMoney1;

    @NonNull
    public final TextView tvMoney2;

    @NonNull
    public final TextView tvMoney3;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvName1;

    @NonNull
    public final TextView tvName2;

    @NonNull
    public final TextView tvName3;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTip1;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final LinearLayout viewTop1;

    @NonNull
    public final LinearLayout viewTop2;

    @NonNull
    public final LinearLayout viewTop3;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the views are
     * stored in the order given, so a subclass must pass them in exactly this parameter order.
     */
    protected FragRankEventBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBg,
        ConstraintLayout clTop, TextView clTopKa, MagicIndicator indicator, ImageView ivBottom1,
        ImageView ivBottom2, HeadImageView ivHead, RoundImageView ivHead1, RoundImageView ivHead2,
        RoundImageView ivHead3, ImageView ivIcon, ImageView ivIcon1, ImageView ivIcon2,
        ImageView ivIcon3, ImageView ivTip, ImageView ivTop, ImageView ivTop2, ImageView ivTopBg,
        LinearLayout llBottom, LinearLayout llEmpy, LinearLayout llListTip, NestedScrollView ns,
        RecyclerView rv, RecyclerView rvGift, TextView tvMoney1, TextView tvMoney2, TextView tvMoney3,
        TextView tvName, TextView tvName1, TextView tvName2, TextView tvName3, TextView tvNum,
        TextView tvTip1, TextView tvValue, LinearLayout viewTop1, LinearLayout viewTop2,
        LinearLayout viewTop3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBg = clBg;
        this.clTop = clTop;
        this.clTopKa = clTopKa;
        this.indicator = indicator;
        this.ivBottom1 = ivBottom1;
        this.ivBottom2 = ivBottom2;
        this.ivHead = ivHead;
        this.ivHead1 = ivHead1;
        this.ivHead2 = ivHead2;
        this.ivHead3 = ivHead3;
        this.ivIcon = ivIcon;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
        this.ivTip = ivTip;
        this.ivTop = ivTop;
        this.ivTop2 = ivTop2;
        this.ivTopBg = ivTopBg;
        this.llBottom = llBottom;
        this.llEmpy = llEmpy;
        this.llListTip = llListTip;
        this.ns = ns;
        this.rv = rv;
        this.rvGift = rvGift;
        this.tvMoney1 = tvMoney1;
        this.tvMoney2 = tvMoney2;
        this.tvMoney3 = tvMoney3;
        this.tvName = tvName;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.tvNum = tvNum;
        this.tvTip1 = tvTip1;
        this.tvValue = tvValue;
        this.viewTop1 = viewTop1;
        this.viewTop2 = viewTop2;
        this.viewTop3 = viewTop3;
    }

    /**
     * With attachToRoot false the new tree is not added to root, though root can still supply
     * layout parameters for its top view.
     */
    @NonNull
    public static FragRankEventBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates R.layout.frag_rank_event and returns the binding made for it, typed
     * as this class.
     */
    @NonNull
    @Deprecated
    public static FragRankEventBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragRankEventBinding>inflateInternal(inflater, R.layout.frag_rank_event, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the top view gets no layout parameters from a container until it
     * is added to one.
     */
    @NonNull
    public static FragRankEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument form with root null and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static FragRankEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragRankEventBinding>inflateInternal(inflater, R.layout.frag_rank_event, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of building a new tree, using the
     * default component.
     */
    public static FragRankEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id passed tells the lookup which layout the view must come from; the result is
     * then cast to this class.
     */
    @Deprecated
    public static FragRankEventBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragRankEventBinding)bind(component, view, R.layout.frag_rank_event);
    }
}
