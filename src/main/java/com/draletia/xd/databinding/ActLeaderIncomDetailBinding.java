/*
 * Gives typed access to the views of the act_leader_incom_detail layout: an XAppBarLayout, three
 * groups of LinearLayout, TextView and View for this week, last week and history, and a
 * ViewPager2. Callers get an instance through the static inflate or bind methods, which hand
 * R.layout.act_leader_incom_detail to the data binding runtime. The runtime builds a subclass such
 * as ActLeaderIncomDetailBindingImpl, whose constructor passes each located view to the protected
 * constructor here. Every view field is final, so one binding stays tied to one view tree.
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

public abstract class ActLeaderIncomDetailBinding extends ViewDataBinding {
    @NonNull
    public final XAppBarLayout appBarLayout;
    @NonNull
    public final View lineHistory;
    @NonNull
    public final View lineLastWeek;
    @NonNull
    public final View lineThisWeek;
    @NonNull
    public final LinearLayout llHistory;
    @NonNull
    public final LinearLayout llLastWeek;
    @NonNull
    public final LinearLayout llThisWeek;
    @NonNull
    public final TextView tvHistory;
    @NonNull
    public final TextView tvLastWeek;
    @NonNull
    public final TextView tvThisWeek;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * _localFieldCount goes to ViewDataBinding to size its tracking of observed fields, and the
     * subclass passes 0. The views are stored as given with no checks, so the caller's argument
     * order must match this parameter list exactly.
     */
    protected ActLeaderIncomDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            XAppBarLayout appBarLayout, View lineHistory, View lineLastWeek, View lineThisWeek,
            LinearLayout llHistory, LinearLayout llLastWeek, LinearLayout llThisWeek, TextView tvHistory,
            TextView tvLastWeek, TextView tvThisWeek, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.lineHistory = lineHistory;
        this.lineLastWeek = lineLastWeek;
        this.lineThisWeek = lineThisWeek;
        this.llHistory = llHistory;
        this.llLastWeek = llLastWeek;
        this.llThisWeek = llThisWeek;
        this.tvHistory = tvHistory;
        this.tvLastWeek = tvLastWeek;
        this.tvThisWeek = tvThisWeek;
        this.viewPager = viewPager;
    }

    /**
     * Inflates with the app's default binding component. If root is non-null and attachToRoot is
     * false, root only supplies layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static ActLeaderIncomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component. inflateInternal inflates R.layout.act_leader_incom_detail and
     * returns the binding created for its root view.
     */
    @NonNull
    @Deprecated
    public static ActLeaderIncomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActLeaderIncomDetailBinding>inflateInternal(inflater, R.layout.act_leader_incom_detail, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned root has no parent layout parameters until it is
     * added to a container.
     */
    @NonNull
    public static ActLeaderIncomDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActLeaderIncomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the same detached inflation happens as with a null root.
        return ViewDataBinding.<ActLeaderIncomDetailBinding>inflateInternal(inflater, R.layout.act_leader_incom_detail, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one,
     * using the default component.
     */
    public static ActLeaderIncomDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActLeaderIncomDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks the binding up by layout id and returns a ViewDataBinding, so this
        // cast relies on that id producing this type.
        return (ActLeaderIncomDetailBinding)bind(component, view, R.layout.act_leader_incom_detail);
    }
}
