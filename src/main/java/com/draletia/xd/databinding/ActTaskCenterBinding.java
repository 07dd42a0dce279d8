/*
 * Gives typed access to the views of the act_task_center layout: an app bar, two LinearLayouts,
 * two TextViews and two plain Views named for daily and bounty, and a ViewPager2. Inflate
 * overloads create the layout, and bind overloads wrap a view already inflated from it. The
 * overloads without a component forward DataBindingUtil's default component to the deprecated
 * ones, which call inflateInternal or bind with R.layout.act_task_center. A subclass supplies all
 * the views through the protected constructor.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.draletia.xd.R;
import com.draletia.xd.weight.appBar.XAppBarLayout;

public abstract class ActTaskCenterBinding extends ViewDataBinding {
    @NonNull
    public final XAppBarLayout appBarLayout;
    /**
     * lineBounty and lineDaily are typed only as View, so only base View methods are available on
     * them without a cast.
     */
    @NonNull
    public final View lineBounty;
    @NonNull
    public final View lineDaily;
    @NonNull
    public final LinearLayout llBounty;
    @NonNull
    public final LinearLayout llDaily;
    @NonNull
    public final TextView tvBounty;
    @NonNull
    public final TextView tvDaily;
    @NonNull
    public final ViewPager2 viewPager;

    @Nullable
    public static ActTaskCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both arguments go through to LayoutInflater: with attachToRoot true, the result is added
        // to root, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ActTaskCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActTaskCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_task_center, root, attachToRoot, component);
    }

    @Nullable
    public static ActTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ActTaskCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place getRoot() in a
        // container.
        return (ActTaskCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_task_center, null, false, component);
    }

    public static ActTaskCenterBinding bind(@NonNull View rootView) {
        // Wraps a view already inflated from act_task_center without building a new tree.
        return bind(rootView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActTaskCenterBinding bind(@NonNull View rootView, @Nullable Object component) {
        return (ActTaskCenterBinding) bind(component, rootView, R.layout.act_task_center);
    }

    /**
     * Several parameters share a type, such as the two TextViews and the two LinearLayouts, so a
     * subclass that swaps two of them still compiles but fills the wrong fields.
     */
    protected ActTaskCenterBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
                         @NonNull XAppBarLayout appBarLayout,
                         @NonNull View lineBounty,
                         @NonNull View lineDaily,
                         @NonNull LinearLayout llBounty,
                         @NonNull LinearLayout llDaily,
                         @NonNull TextView tvBounty,
                         @NonNull TextView tvDaily,
                         @NonNull ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.lineBounty = lineBounty;
        this.lineDaily = lineDaily;
        this.llBounty = llBounty;
        this.llDaily = llDaily;
        this.tvBounty = tvBounty;
        this.tvDaily = tvDaily;
        this.viewPager = viewPager;
    }
}
