/*
 * Gives typed access to the views of the act_super_proxy_member layout. The inflate overloads
 * create the layout, and the bind overloads wrap a view already inflated from it. The overloads
 * without a component forward to the deprecated ones with DataBindingUtil's default component, so
 * every path ends in inflateInternal or bind with R.layout.act_super_proxy_member. The protected
 * constructor stores the views a subclass passes in.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.xd.R;
import com.draletia.xd.weight.appBar.XAppBarLayout;

public abstract class ActSuperProxyMemberBinding extends ViewDataBinding {
    /**
     * Each view field is final, set once by the constructor, and annotated as never null.
     */
    @NonNull
    public final XAppBarLayout appBarLayout;
    @NonNull
    public final EditText etId;
    @NonNull
    public final ImageView ivClean;
    @NonNull
    public final RecyclerView recyleView;

    @Nullable
    public static ActSuperProxyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ActSuperProxyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActSuperProxyMemberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_super_proxy_member, root, attachToRoot, component);
    }

    @Nullable
    public static ActSuperProxyMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ActSuperProxyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return (ActSuperProxyMemberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_super_proxy_member, null, false, component);
    }

    /**
     * Wraps an existing view rather than inflating; rootView is expected to come from
     * act_super_proxy_member.
     */
    public static ActSuperProxyMemberBinding bind(@NonNull View rootView) {
        return bind(rootView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSuperProxyMemberBinding bind(@NonNull View rootView, @Nullable Object component) {
        return (ActSuperProxyMemberBinding) bind(component, rootView, R.layout.act_super_proxy_member);
    }

    protected ActSuperProxyMemberBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
                         @NonNull XAppBarLayout appBarLayout,
                         @NonNull EditText etId,
                         @NonNull ImageView ivClean,
                         @NonNull RecyclerView recyleView) {
        // _localFieldCount goes to the base class as the number of observed fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.etId = etId;
        this.ivClean = ivClean;
        this.recyleView = recyleView;
    }
}
