/*
 * Gives typed access to the views of the act_login layout: three ImageViews, three LinearLayouts,
 * a TextView and a VideoView from the xyz.doikki video player library. The static inflate and bind
 * methods pass R.layout.act_login to the data binding runtime. That returns a subclass such as
 * ActLoginBindingImpl, which fills these final fields through the protected constructor.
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

import com.draletia.xd.R;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActLoginBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final LinearLayout llFacebook;
    @NonNull
    public final LinearLayout llGoogle;
    @NonNull
    public final LinearLayout llOldCheck;
    @NonNull
    public final ImageView loginEmail;
    /**
     * loginPlayer has a third-party VideoView type, so that library's class must be present
     * whenever act_login is inflated.
     */
    @NonNull
    public final VideoView loginPlayer;
    @NonNull
    public final TextView loginSignIn;
    @NonNull
    public final ImageView loginTiktop;

    /**
     * Stores each view as given without checks. The subclass passes _localFieldCount 0 and
     * supplies the views in this parameter order.
     */
    protected ActLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLogo,
            LinearLayout llFacebook, LinearLayout llGoogle, LinearLayout llOldCheck, ImageView loginEmail,
            VideoView loginPlayer, TextView loginSignIn, ImageView loginTiktop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.llFacebook = llFacebook;
        this.llGoogle = llGoogle;
        this.llOldCheck = llOldCheck;
        this.loginEmail = loginEmail;
        this.loginPlayer = loginPlayer;
        this.loginSignIn = loginSignIn;
        this.loginTiktop = loginTiktop;
    }

    /**
     * Uses the default component. A non-null root with attachToRoot false only supplies layout
     * parameters.
     */
    @NonNull
    public static ActLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.act_login with the given component and returns the binding made for
        // its root.
        return ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.act_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.act_login, null, false, component);
    }

    /**
     * Wraps a view already inflated from act_login instead of inflating a new one.
     */
    public static ActLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id R.layout.act_login producing an ActLoginBinding.
        return (ActLoginBinding)bind(component, view, R.layout.act_login);
    }
}
