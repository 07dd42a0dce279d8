/*
 * Exposes the views of the act_coin_profit layout as final typed fields, and offers static
 * factories that either inflate that layout or attach to a root that is already inflated. Every
 * inflate or bind call goes through ViewDataBinding. It builds the concrete subclass for the
 * layout id, finds each view that has an id and passes them to the protected constructor. Callers
 * then reach views through these fields instead of findViewById.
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

import com.draletia.xd.R;
import com.draletia.xd.weight.appBar.XAppBarLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActCoinProfitBinding extends ViewDataBinding {
    @NonNull
    public final XAppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout llAllIntegral;
    @NonNull
    public final LinearLayout llNoData;
    @NonNull
    public final LinearLayout llTodayIntegral;
    /**
     * This field's type is the yanzhenjie SwipeRecyclerView, so callers can use that library's API
     * as well as the RecyclerView methods it inherits.
     */
    @NonNull
    public final SwipeRecyclerView recyleView;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvNowProfit;
    @NonNull
    public final TextView tvToday;

    /**
     * Only a subclass supplies the views. Arguments must arrive in exactly this order: four
     * TextViews sit side by side, so a swapped pair would still compile and silently bind the
     * wrong text field.
     */
    protected ActCoinProfitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , XAppBarLayout appBarLayout, LinearLayout llAllIntegral, LinearLayout llNoData,
        LinearLayout llTodayIntegral, SwipeRecyclerView recyleView, TextView tvAll,
        TextView tvBalance, TextView tvNowProfit, TextView tvToday) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.llAllIntegral = llAllIntegral;
        this.llNoData = llNoData;
        this.llTodayIntegral = llTodayIntegral;
        this.recyleView = recyleView;
        this.tvAll = tvAll;
        this.tvBalance = tvBalance;
        this.tvNowProfit = tvNowProfit;
        this.tvToday = tvToday;
    }

    @NonNull
    public static ActCoinProfitBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component registered on DataBindingUtil, which is null when none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActCoinProfitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attach false means the root gets no parent layout params, and the
        // caller must add getRoot() to a container itself.
        return ViewDataBinding.<ActCoinProfitBinding>inflateInternal(inflater, R.layout.act_coin_profit, null, false, component);
    }

    @NonNull
    public static ActCoinProfitBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent, boolean attachToParent) {
        // Same as the two-argument form, but the parent supplies layout params for the root.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActCoinProfitBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the root is added to parent at once. With false, parent only
        // shapes the layout params.
        return ViewDataBinding.<ActCoinProfitBinding>inflateInternal(inflater, R.layout.act_coin_profit, parent, attachToParent, component);
    }

    public static ActCoinProfitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActCoinProfitBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an act_coin_profit inflation carrying its binding tags. The
        // cast relies on ViewDataBinding mapping that layout id to this type.
        return (ActCoinProfitBinding)bind(component, view, R.layout.act_coin_profit);
    }
}
