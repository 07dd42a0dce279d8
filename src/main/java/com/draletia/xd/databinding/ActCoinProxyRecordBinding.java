/*
 * Holds the thirteen views of the act_coin_proxy_record layout as final typed fields: an app bar,
 * a ConstraintLayout root, several LinearLayouts and TextViews, a SwipeRefreshLayout and a
 * SwipeRecyclerView. The static inflate and bind methods all pass the same layout id to
 * ViewDataBinding. ViewDataBinding creates the concrete subclass, which fills these fields through
 * the protected constructor. The overloads without a component delegate to the deprecated ones,
 * handing them DataBindingUtil's default component.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.draletia.xd.R;
import com.draletia.xd.weight.appBar.XAppBarLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActCoinProxyRecordBinding extends ViewDataBinding {
    @NonNull
    public final XAppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout clTab;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final LinearLayout llIncome;
    @NonNull
    public final LinearLayout llPayout;
    /**
     * The subclass fills this field from slot 0, the layout root. It is therefore the same view
     * that getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout meetLayout;
    /**
     * This is the yanzhenjie SwipeRecyclerView, so its library API is available alongside
     * RecyclerView's.
     */
    @NonNull
    public final SwipeRecyclerView rv;
    /**
     * This is the androidx SwipeRefreshLayout; refresh callbacks and the spinner state are set on
     * it by whoever inflates this binding.
     */
    @NonNull
    public final SwipeRefreshLayout swipeLayout;
    @NonNull
    public final TextView tvIncome;
    @NonNull
    public final TextView tvIncomeIndex;
    @NonNull
    public final TextView tvPayout;
    @NonNull
    public final TextView tvPayoutIndex;
    @NonNull
    public final TextView tvTip;

    /**
     * Parameters run in name order, not layout order. A subclass must cast each slot to the
     * matching position, and mixing up the five TextViews would still compile.
     */
    protected ActCoinProxyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , XAppBarLayout appBarLayout, LinearLayout clTab, LinearLayout llEmpty,
        LinearLayout llIncome, LinearLayout llPayout, ConstraintLayout meetLayout,
        SwipeRecyclerView rv, SwipeRefreshLayout swipeLayout, TextView tvIncome,
        TextView tvIncomeIndex, TextView tvPayout, TextView tvPayoutIndex, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.clTab = clTab;
        this.llEmpty = llEmpty;
        this.llIncome = llIncome;
        this.llPayout = llPayout;
        this.meetLayout = meetLayout;
        this.rv = rv;
        this.swipeLayout = swipeLayout;
        this.tvIncome = tvIncome;
        this.tvIncomeIndex = tvIncomeIndex;
        this.tvPayout = tvPayout;
        this.tvPayoutIndex = tvPayoutIndex;
        this.tvTip = tvTip;
    }

    @NonNull
    public static ActCoinProxyRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component, which may be null if none was registered.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActCoinProxyRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root has no parent layout params, and the caller attaches getRoot()
        // itself.
        return ViewDataBinding.<ActCoinProxyRecordBinding>inflateInternal(inflater, R.layout.act_coin_proxy_record, null, false, component);
    }

    @NonNull
    public static ActCoinProxyRecordBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActCoinProxyRecordBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // attachToParent true adds the root to parent immediately. False uses parent only to build
        // layout params.
        return ViewDataBinding.<ActCoinProxyRecordBinding>inflateInternal(inflater, R.layout.act_coin_proxy_record, parent, attachToParent, component);
    }

    public static ActCoinProxyRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActCoinProxyRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an act_coin_proxy_record inflation; otherwise the lookup
        // cannot produce this type.
        return (ActCoinProxyRecordBinding)bind(component, view, R.layout.act_coin_proxy_record);
    }
}
