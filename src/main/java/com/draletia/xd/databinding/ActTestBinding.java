/*
 * Gives typed access to appBarLayout and llParent from the act_test layout. The inflate overloads
 * create the layout, and the bind overloads wrap a view already inflated from it. The overloads
 * without a component forward to the deprecated ones with DataBindingUtil's default component,
 * ending in inflateInternal or bind with R.layout.act_test.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draletia.xd.R;
import com.draletia.xd.weight.appBar.XAppBarLayout;

public abstract class ActTestBinding extends ViewDataBinding {
    @NonNull
    public final XAppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout llParent;

    @Nullable
    public static ActTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the new views are added to root, which may be null.
     */
    @Nullable
    @Deprecated
    public static ActTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActTestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_test, root, attachToRoot, component);
    }

    @Nullable
    public static ActTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ActTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, so the caller must add getRoot() to a container.
        return (ActTestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_test, null, false, component);
    }

    /**
     * Wraps a view already inflated from act_test without inflating again.
     */
    public static ActTestBinding bind(@NonNull View rootView) {
        return bind(rootView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActTestBinding bind(@NonNull View rootView, @Nullable Object component) {
        return (ActTestBinding) bind(component, rootView, R.layout.act_test);
    }

    protected ActTestBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
                         @NonNull XAppBarLayout appBarLayout,
                         @NonNull LinearLayout llParent) {
        // _localFieldCount goes to the base class, which tracks that many observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.llParent = llParent;
    }
}
