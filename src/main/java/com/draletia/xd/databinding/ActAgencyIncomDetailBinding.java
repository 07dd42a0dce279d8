/*
 * Holds the views of the act_agency_incom_detail layout, namely an app bar, a ViewPager2 and three
 * matching sets of LinearLayout, TextView and plain View named for history, last week and this
 * week. It also offers static factories that inflate that layout or wrap a tree already inflated
 * from it. The constructor stores each view once in a public final field, matched by parameter
 * position. The public inflate and bind overloads forward DataBindingUtil's default component to
 * the deprecated overloads, which pass R.layout.act_agency_incom_detail to ViewDataBinding.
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

public abstract class ActAgencyIncomDetailBinding extends ViewDataBinding {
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
    /**
     * This class sets no adapter on the ViewPager2, so any pages must be supplied by the code
     * holding the binding.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Views are matched to fields by position, so two parameters of the same type, such as
     * lineHistory and lineLastWeek, can be swapped without a compile error.
     */
    protected ActAgencyIncomDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, XAppBarLayout appBarLayout, View lineHistory, View lineLastWeek,
            View lineThisWeek, LinearLayout llHistory, LinearLayout llLastWeek,
            LinearLayout llThisWeek, TextView tvHistory, TextView tvLastWeek, TextView tvThisWeek,
            ViewPager2 viewPager) {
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

    @NonNull
    public static ActAgencyIncomDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. With attachToRoot true, the inflated
        // view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActAgencyIncomDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActAgencyIncomDetailBinding>inflateInternal(inflater, R.layout.act_agency_incom_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActAgencyIncomDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and gets no container layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActAgencyIncomDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActAgencyIncomDetailBinding>inflateInternal(inflater, R.layout.act_agency_incom_detail, null, false, component);
    }

    public static ActAgencyIncomDetailBinding bind(@NonNull View view) {
        // Wraps an existing root view inflated from act_agency_incom_detail instead of inflating
        // new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActAgencyIncomDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActAgencyIncomDetailBinding)bind(component, view, R.layout.act_agency_incom_detail);
    }
}
