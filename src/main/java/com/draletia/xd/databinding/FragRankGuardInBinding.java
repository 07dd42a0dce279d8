/*
 * Holds typed, public references to the ten views of layout frag_rank_guard_in, which a subclass
 * finds and passes to the protected constructor. The inflate overloads create a fresh tree from
 * R.layout.frag_rank_guard_in, and the bind overloads wrap an existing one. The overloads without
 * a component argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * forms, which call into ViewDataBinding.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.xd.R;
import com.netease.nim.uikit.business.team.ui.RoundImageView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public abstract class FragRankGuardInBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivGuardMid;

    @NonNull
    public final HeadImageView ivGuardPicAc2;

    @NonNull
    public final RoundImageView ivGuardUser;

    @NonNull
    public final ImageView ivGuardUserEmpty;

    @NonNull
    public final RecyclerView rvGuard;

    @NonNull
    public final TextView tvGuardAcName;

    @NonNull
    public final TextView tvGuardTip;

    @NonNull
    public final TextView tvGuardTopTotal;

    @NonNull
    public final TextView tvGuardUserEmpty;

    @NonNull
    public final TextView tvGuardUserName;

    /**
     * Stores each view in the final field of the same name after the base constructor records the
     * root and the count of observed fields; the subclass must pass the views in this parameter
     * order.
     */
    protected FragRankGuardInBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivGuardMid, HeadImageView ivGuardPicAc2, RoundImageView ivGuardUser,
        ImageView ivGuardUserEmpty, RecyclerView rvGuard, TextView tvGuardAcName, TextView tvGuardTip,
        TextView tvGuardTopTotal, TextView tvGuardUserEmpty, TextView tvGuardUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGuardMid = ivGuardMid;
        this.ivGuardPicAc2 = ivGuardPicAc2;
        this.ivGuardUser = ivGuardUser;
        this.ivGuardUserEmpty = ivGuardUserEmpty;
        this.rvGuard = rvGuard;
        this.tvGuardAcName = tvGuardAcName;
        this.tvGuardTip = tvGuardTip;
        this.tvGuardTopTotal = tvGuardTopTotal;
        this.tvGuardUserEmpty = tvGuardUserEmpty;
        this.tvGuardUserName = tvGuardUserName;
    }

    /**
     * When attachToRoot is false the inflated tree is returned without being added to root.
     */
    @NonNull
    public static FragRankGuardInBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragRankGuardInBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragRankGuardInBinding>inflateInternal(inflater, R.layout.frag_rank_guard_in, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent container and without attaching, like the four-argument form with
     * root null and false.
     */
    @NonNull
    public static FragRankGuardInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragRankGuardInBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragRankGuardInBinding>inflateInternal(inflater, R.layout.frag_rank_guard_in, null, false, component);
    }

    /**
     * Wraps a view already inflated from frag_rank_guard_in instead of inflating a new one.
     */
    public static FragRankGuardInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragRankGuardInBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the lookup which layout the view must belong to; the result is cast
        // to this class.
        return (FragRankGuardInBinding)bind(component, view, R.layout.frag_rank_guard_in);
    }
}
