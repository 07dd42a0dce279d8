/*
 * Gives typed access to three views of the act_match layout: an XAppBarLayout, the LinearLayout
 * llTurnOn and the appcompat SwitchCompat scAutoMatch. The static inflate and bind methods pass
 * R.layout.act_match to the data binding runtime. That returns a subclass that fills these final
 * fields through the protected constructor.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;
import com.draletia.xd.weight.appBar.XAppBarLayout;

public abstract class ActMatchBinding extends ViewDataBinding {
    @NonNull
    public final XAppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout llTurnOn;
    /**
     * scAutoMatch is an appcompat SwitchCompat, so act_match must use that class for this id or
     * the subclass cast fails.
     */
    @NonNull
    public final SwitchCompat scAutoMatch;

    /**
     * Stores the three views in parameter order without checks. _localFieldCount sizes the base's
     * tracking of observed fields.
     */
    protected ActMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            XAppBarLayout appBarLayout, LinearLayout llTurnOn, SwitchCompat scAutoMatch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.llTurnOn = llTurnOn;
        this.scAutoMatch = scAutoMatch;
    }

    @NonNull
    public static ActMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component. A non-null root with attachToRoot false only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.act_match with the given component and returns the binding for its
        // root.
        return ViewDataBinding.<ActMatchBinding>inflateInternal(inflater, R.layout.act_match, root, attachToRoot, component);
    }

    @NonNull
    public static ActMatchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActMatchBinding>inflateInternal(inflater, R.layout.act_match, null, false, component);
    }

    /**
     * Wraps an act_match view that already exists instead of inflating a new one.
     */
    public static ActMatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActMatchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on R.layout.act_match producing an ActMatchBinding.
        return (ActMatchBinding)bind(component, view, R.layout.act_match);
    }
}
