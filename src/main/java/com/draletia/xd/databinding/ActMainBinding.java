/*
 * Gives typed access to the 29 views of the act_main layout. These are a ViewPager2, the
 * LinearLayout clNav, ten rl containers each named alongside a la PAGView, three
 * TUnreadNotifyLayout views, and the pairs flDiamonOff/tvDiamonOff and flMyTip/pagMyTip. The
 * static inflate and bind methods pass R.layout.act_main to the data binding runtime. The subclass
 * ActMainBindingImpl then fills every final field through the protected constructor in its
 * parameter order.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.draletia.xd.R;
import com.draletia.xd.weight.TUnreadNotifyLayout;

import org.libpag.PAGView;

public abstract class ActMainBinding extends ViewDataBinding {
    /**
     * Each field's type must match the class of the view with that id in act_main, because the
     * subclass casts to exactly these types.
     */
    @NonNull
    public final LinearLayout clNav;
    /**
     * flDiamonOff and tvDiamonOff are separate fields, so the container and its text can be
     * reached on their own.
     */
    @NonNull
    public final FrameLayout flDiamonOff;
    @NonNull
    public final FrameLayout flMyTip;
    /**
     * Eleven fields in total are org.libpag PAGView: the ten la views and pagMyTip.
     */
    @NonNull
    public final PAGView laAgent;
    @NonNull
    public final PAGView laBox;
    @NonNull
    public final PAGView laCoinProxy;
    @NonNull
    public final PAGView laDiscover;
    @NonNull
    public final PAGView laFind;
    @NonNull
    public final PAGView laForyou;
    @NonNull
    public final PAGView laHistory;
    @NonNull
    public final PAGView laMsg;
    @NonNull
    public final PAGView laMy;
    @NonNull
    public final PAGView laSuperProxy;
    /**
     * mainUnreadHistory, mainUnreadMessage and myAgencyNumber share the app's own
     * TUnreadNotifyLayout type from com.draletia.xd.weight.
     */
    @NonNull
    public final TUnreadNotifyLayout mainUnreadHistory;
    @NonNull
    public final TUnreadNotifyLayout mainUnreadMessage;
    @NonNull
    public final TUnreadNotifyLayout myAgencyNumber;
    @NonNull
    public final PAGView pagMyTip;
    /**
     * The rl prefix does not fix the type. rlAgent, rlHistory and rlMsg are RelativeLayouts, while
     * the other seven rl fields are FrameLayouts.
     */
    @NonNull
    public final RelativeLayout rlAgent;
    /**
     * Changing one of these containers' classes in act_main means changing this field type and the
     * matching cast in the subclass.
     */
    @NonNull
    public final FrameLayout rlBox;
    @NonNull
    public final FrameLayout rlCoinProxy;
    @NonNull
    public final FrameLayout rlDiscover;
    @NonNull
    public final FrameLayout rlFind;
    @NonNull
    public final FrameLayout rlForYou;
    @NonNull
    public final RelativeLayout rlHistory;
    @NonNull
    public final RelativeLayout rlMsg;
    @NonNull
    public final FrameLayout rlMy;
    @NonNull
    public final FrameLayout rlSuperProxy;
    @NonNull
    public final TextView tvDiamonOff;
    /**
     * vp is the ViewPager2 that sViewsWithIds places first, at slot 1.
     */
    @NonNull
    public final ViewPager2 vp;

    /**
     * _localFieldCount comes in as 0 from the subclass. The 29 views are stored exactly as passed,
     * so a reordered argument silently lands in the wrong field when the types agree.
     */
    protected ActMainBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clNav,
            FrameLayout flDiamonOff, FrameLayout flMyTip, PAGView laAgent, PAGView laBox, PAGView laCoinProxy,
            PAGView laDiscover, PAGView laFind, PAGView laForyou, PAGView laHistory, PAGView laMsg, PAGView laMy,
            PAGView laSuperProxy, TUnreadNotifyLayout mainUnreadHistory,
            TUnreadNotifyLayout mainUnreadMessage, TUnreadNotifyLayout myAgencyNumber, PAGView pagMyTip,
            RelativeLayout rlAgent, FrameLayout rlBox, FrameLayout rlCoinProxy, FrameLayout rlDiscover,
            FrameLayout rlFind, FrameLayout rlForYou, RelativeLayout rlHistory, RelativeLayout rlMsg,
            FrameLayout rlMy, FrameLayout rlSuperProxy, TextView tvDiamonOff, ViewPager2 vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clNav = clNav;
        this.flDiamonOff = flDiamonOff;
        this.flMyTip = flMyTip;
        this.laAgent = laAgent;
        this.laBox = laBox;
        this.laCoinProxy = laCoinProxy;
        this.laDiscover = laDiscover;
        this.laFind = laFind;
        this.laForyou = laForyou;
        this.laHistory = laHistory;
        this.laMsg = laMsg;
        this.laMy = laMy;
        this.laSuperProxy = laSuperProxy;
        this.mainUnreadHistory = mainUnreadHistory;
        this.mainUnreadMessage = mainUnreadMessage;
        this.myAgencyNumber = myAgencyNumber;
        this.pagMyTip = pagMyTip;
        this.rlAgent = rlAgent;
        this.rlBox = rlBox;
        this.rlCoinProxy = rlCoinProxy;
        this.rlDiscover = rlDiscover;
        this.rlFind = rlFind;
        this.rlForYou = rlForYou;
        this.rlHistory = rlHistory;
        this.rlMsg = rlMsg;
        this.rlMy = rlMy;
        this.rlSuperProxy = rlSuperProxy;
        this.tvDiamonOff = tvDiamonOff;
        this.vp = vp;
    }

    @NonNull
    public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates with the default component. A non-null root with attachToRoot false only
        // provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.act_main with the given component and returns the binding built for
        // its root.
        return ViewDataBinding.<ActMainBinding>inflateInternal(inflater, R.layout.act_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached until added.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActMainBinding>inflateInternal(inflater, R.layout.act_main, null, false, component);
    }

    /**
     * Wraps an act_main view that already exists instead of inflating a new one.
     */
    public static ActMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on R.layout.act_main producing an ActMainBinding.
        return (ActMainBinding)bind(component, view, R.layout.act_main);
    }
}
