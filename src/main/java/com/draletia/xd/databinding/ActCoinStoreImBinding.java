/*
 * Exposes eleven views of the act_coin_store_im layout as final typed fields, and provides static
 * factories that inflate the layout or bind to an existing root of it. Each factory passes the
 * layout id to ViewDataBinding, which builds the concrete subclass and supplies the views to the
 * protected constructor. The layout root is not a field here and is reached through getRoot().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.xd.R;

public abstract class ActCoinStoreImBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout clTop;
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final ImageView ivCurrency;
    /**
     * This field uses the plain androidx RecyclerView type, so adapter and layout manager must be
     * set by the caller.
     */
    @NonNull
    public final RecyclerView recyleView;
    @NonNull
    public final TextView tvBlance;
    @NonNull
    public final TextView tvDiamondTip;
    /**
     * This field is typed as a LinearLayout, not a TextView, so it has no setText. Text changes go
     * to its child views, and the field itself mainly takes click listeners or visibility.
     */
    @NonNull
    public final LinearLayout tvEarnDiamond;
    /**
     * Also typed as a LinearLayout, like tvPay below.
     */
    @NonNull
    public final LinearLayout tvExch;
    @NonNull
    public final LinearLayout tvPay;
    @NonNull
    public final TextView tvProtocol;
    @NonNull
    public final TextView tvTop;

    /**
     * Views arrive in alphabetical parameter order. A subclass must keep each cast aligned,
     * because several LinearLayouts and TextViews are interchangeable at compile time.
     */
    protected ActCoinStoreImBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout clTop, ImageView ivBanner, ImageView ivCurrency, RecyclerView recyleView,
        TextView tvBlance, TextView tvDiamondTip, LinearLayout tvEarnDiamond, LinearLayout tvExch,
        LinearLayout tvPay, TextView tvProtocol, TextView tvTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTop = clTop;
        this.ivBanner = ivBanner;
        this.ivCurrency = ivCurrency;
        this.recyleView = recyleView;
        this.tvBlance = tvBlance;
        this.tvDiamondTip = tvDiamondTip;
        this.tvEarnDiamond = tvEarnDiamond;
        this.tvExch = tvExch;
        this.tvPay = tvPay;
        this.tvProtocol = tvProtocol;
        this.tvTop = tvTop;
    }

    @NonNull
    public static ActCoinStoreImBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, null when none is set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActCoinStoreImBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and no attach leave the root without parent layout params. The caller must
        // add getRoot() to a container.
        return ViewDataBinding.<ActCoinStoreImBinding>inflateInternal(inflater, R.layout.act_coin_store_im, null, false, component);
    }

    @NonNull
    public static ActCoinStoreImBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActCoinStoreImBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the root joins parent at once. With false, parent only supplies
        // layout params.
        return ViewDataBinding.<ActCoinStoreImBinding>inflateInternal(inflater, R.layout.act_coin_store_im, parent, attachToParent, component);
    }

    public static ActCoinStoreImBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActCoinStoreImBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an act_coin_store_im inflation, or no binding of this type
        // can be produced.
        return (ActCoinStoreImBinding)bind(component, view, R.layout.act_coin_store_im);
    }
}
