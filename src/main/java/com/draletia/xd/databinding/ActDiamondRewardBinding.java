/*
 * Holds the nineteen views of the act_diamond_reward layout as final typed fields. These are an
 * app bar, four ConstraintLayout groups, several ImageViews and TextViews, and a RecyclerView.
 * Static inflate and bind methods pass the layout id to ViewDataBinding, which builds the concrete
 * subclass and fills every field through the protected constructor. Overloads without a component
 * delegate to the deprecated ones, using DataBindingUtil's default component, so both kinds of
 * call end in the same inflateInternal or bind lookup.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.xd.R;
import com.draletia.xd.weight.appBar.XAppBarLayout;

public abstract class ActDiamondRewardBinding extends ViewDataBinding {
    @NonNull
    public final XAppBarLayout appBarLayout;
    /**
     * Each of the four ConstraintLayout fields exposes a group container. Visibility set on a
     * container applies to all of its children.
     */
    @NonNull
    public final ConstraintLayout cl1;
    @NonNull
    public final ConstraintLayout cl2;
    @NonNull
    public final ConstraintLayout cl3;
    @NonNull
    public final ConstraintLayout clEmpty;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ImageView ivGet;
    @NonNull
    public final ImageView ivRule;
    @NonNull
    public final ImageView ivTip;
    /**
     * This field uses the plain androidx RecyclerView, so adapter and layout manager come from the
     * caller.
     */
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvBlance;
    @NonNull
    public final TextView tvBlanceTotal;
    /**
     * This field is typed as an ImageView, not a TextView, so it takes drawables and click
     * listeners but no text.
     */
    @NonNull
    public final ImageView tvEarnDiamond;
    @NonNull
    public final TextView tvRecharge1;
    @NonNull
    public final TextView tvRecharge2;
    @NonNull
    public final TextView tvReward1;
    @NonNull
    public final TextView tvReward2;
    @NonNull
    public final TextView tvTip2;

    /**
     * The nineteen views arrive in alphabetical order by parameter name. The subclass must cast
     * each slot to its matching position: swapping two of the nine TextViews or five ImageViews
     * would compile but bind the wrong view.
     */
    protected ActDiamondRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , XAppBarLayout appBarLayout, ConstraintLayout cl1, ConstraintLayout cl2,
        ConstraintLayout cl3, ConstraintLayout clEmpty, ImageView emptyImage, TextView emptyText,
        ImageView ivGet, ImageView ivRule, ImageView ivTip, RecyclerView rv, TextView tvBlance,
        TextView tvBlanceTotal, ImageView tvEarnDiamond, TextView tvRecharge1, TextView tvRecharge2,
        TextView tvReward1, TextView tvReward2, TextView tvTip2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.cl1 = cl1;
        this.cl2 = cl2;
        this.cl3 = cl3;
        this.clEmpty = clEmpty;
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
        this.ivGet = ivGet;
        this.ivRule = ivRule;
        this.ivTip = ivTip;
        this.rv = rv;
        this.tvBlance = tvBlance;
        this.tvBlanceTotal = tvBlanceTotal;
        this.tvEarnDiamond = tvEarnDiamond;
        this.tvRecharge1 = tvRecharge1;
        this.tvRecharge2 = tvRecharge2;
        this.tvReward1 = tvReward1;
        this.tvReward2 = tvReward2;
        this.tvTip2 = tvTip2;
    }

    @NonNull
    public static ActDiamondRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the registered default component, which is null if none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActDiamondRewardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and no attach give the root no parent layout params. The caller must add
        // getRoot() to a container itself.
        return ViewDataBinding.<ActDiamondRewardBinding>inflateInternal(inflater, R.layout.act_diamond_reward, null, false, component);
    }

    @NonNull
    public static ActDiamondRewardBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent, boolean attachToParent) {
        // The parent is non-null here, so the root's layout params are built for that container.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActDiamondRewardBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // attachToParent true adds the root to parent immediately. False uses parent only for
        // layout params.
        return ViewDataBinding.<ActDiamondRewardBinding>inflateInternal(inflater, R.layout.act_diamond_reward, parent, attachToParent, component);
    }

    public static ActDiamondRewardBinding bind(@NonNull View view) {
        // Binds with the default component; the view must already be the inflated root of this
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActDiamondRewardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an act_diamond_reward inflation carrying its binding tags.
        // The cast relies on ViewDataBinding resolving that layout id to this type.
        return (ActDiamondRewardBinding)bind(component, view, R.layout.act_diamond_reward);
    }
}
