/*
 * Binds item_at_invite: nine required children, seven TextViews and two ImageViews, under a
 * ConstraintLayout root. bind checks them one by one in a nested chain, each step first recording
 * the ID it is about to look up. Only after all nine resolve does it build the holder, in the
 * constructor's parameter order. inflate creates the view tree from the layout, optionally
 * attaches it to a parent, then hands it to bind; getRoot returns the root for placing in a
 * container.
 */
package com.draletia.xd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class ItemAtInviteBinding implements ViewBinding {
    /**
     * The top-level view of the inflated layout, returned unchanged by getRoot.
     */
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView itemFriendsId;
    @NonNull
    public final TextView itemFriendsInvite;
    @NonNull
    public final TextView itemFriendsName;
    @NonNull
    public final TextView itemFriendsStatu1;
    @NonNull
    public final TextView itemFriendsStatu2;
    @NonNull
    public final TextView itemFriendsStatu3;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final ImageView ivStatu;
    @NonNull
    public final TextView tvNum;

    /**
     * Private, so each instance comes from bind, where every argument has already been checked
     * non-null.
     */
    private ItemAtInviteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemFriendsId, @NonNull TextView itemFriendsInvite, @NonNull TextView itemFriendsName, @NonNull TextView itemFriendsStatu1, @NonNull TextView itemFriendsStatu2, @NonNull TextView itemFriendsStatu3, @NonNull ImageView ivPic, @NonNull ImageView ivStatu, @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.itemFriendsId = itemFriendsId;
        this.itemFriendsInvite = itemFriendsInvite;
        this.itemFriendsName = itemFriendsName;
        this.itemFriendsStatu1 = itemFriendsStatu1;
        this.itemFriendsStatu2 = itemFriendsStatu2;
        this.itemFriendsStatu3 = itemFriendsStatu3;
        this.ivPic = ivPic;
        this.ivStatu = ivStatu;
        this.tvNum = tvNum;
    }

    @NonNull
    public static ItemAtInviteBinding bind(@NonNull View view) {
        // The nesting depth equals the number of child fields. Adding a view to the layout and
        // holder means adding one more level here, setting missingId before its lookup, and
        // extending the constructor call.
        int missingId = R.id.item_friends_id;
        TextView itemFriendsId = (TextView) ViewBindings.findChildViewById(view, R.id.item_friends_id);
        if (itemFriendsId != null) {
            missingId = R.id.item_friends_invite;
            TextView itemFriendsInvite = (TextView) ViewBindings.findChildViewById(view, R.id.item_friends_invite);
            if (itemFriendsInvite != null) {
                missingId = R.id.item_friends_name;
                TextView itemFriendsName = (TextView) ViewBindings.findChildViewById(view, R.id.item_friends_name);
                if (itemFriendsName != null) {
                    missingId = R.id.item_friends_statu1;
                    TextView itemFriendsStatu1 = (TextView) ViewBindings.findChildViewById(view, R.id.item_friends_statu1);
                    if (itemFriendsStatu1 != null) {
                        missingId = R.id.item_friends_statu2;
                        TextView itemFriendsStatu2 = (TextView) ViewBindings.findChildViewById(view, R.id.item_friends_statu2);
                        if (itemFriendsStatu2 != null) {
                            missingId = R.id.item_friends_statu3;
                            TextView itemFriendsStatu3 = (TextView) ViewBindings.findChildViewById(view, R.id.item_friends_statu3);
                            if (itemFriendsStatu3 != null) {
                                // Lookups follow a fixed order, so with both ivPic and tvNum
                                // absent, only ivPic is reported, because the chain stops at the
                                // first failure.
                                missingId = R.id.ivPic;
                                ImageView ivPic = (ImageView) ViewBindings.findChildViewById(view, R.id.ivPic);
                                if (ivPic != null) {
                                    missingId = R.id.ivStatu;
                                    ImageView ivStatu = (ImageView) ViewBindings.findChildViewById(view, R.id.ivStatu);
                                    if (ivStatu != null) {
                                        missingId = R.id.tvNum;
                                        TextView tvNum = (TextView) ViewBindings.findChildViewById(view, R.id.tvNum);
                                        if (tvNum != null) {
                                            // Seven parameters share the TextView type, so the
                                            // order here must match the constructor exactly. A
                                            // swap would compile and silently bind the wrong text
                                            // views.
                                            return new ItemAtInviteBinding((ConstraintLayout) view, itemFriendsId, itemFriendsInvite, itemFriendsName, itemFriendsStatu1, itemFriendsStatu2, itemFriendsStatu3, ivPic, ivStatu, tvNum);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its resource name using the view's own
        // Resources, which gives a readable message instead of a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ItemAtInviteBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemAtInviteBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the returned view is the inflated root even when a parent is
        // given. With z true, the parent must be non-null for addView.
        View inflate = layoutInflater.inflate(R.layout.item_at_invite, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
