/*
 * Wraps the item_agency_member layout, whose ConstraintLayout root holds twenty-three required
 * children: image views, many TextViews, and three nested containers. inflate builds the tree from
 * the resource and, if asked, adds it to a parent, then always delegates to bind. bind looks up
 * every id in a fixed order, stopping at the first missing one with a NullPointerException that
 * names it. Only when all twenty-three resolve does it construct the holder, so every public field
 * is non-null. The field list, constructor parameters and lookup sequence must be kept in the same
 * order when the layout changes.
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
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class ItemAgencyMemberBinding implements ViewBinding {
    /**
     * getRoot returns this root; it is the view a list adapter or parent should display and
     * recycle.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBest;

    /**
     * ivHeader is typed HeadImageView. If the layout's iv_header element is changed to a different
     * view class, the assignment in bind fails with ClassCastException, not with the missing-id
     * message.
     */
    @NonNull
    public final HeadImageView ivHeader;

    @NonNull
    public final ImageView ivStatu;

    @NonNull
    public final TextView tvBest;

    @NonNull
    public final TextView tvChat;

    @NonNull
    public final TextView tvChat2;

    @NonNull
    public final TextView tvChat2Tip;

    @NonNull
    public final TextView tvChatTip;

    /**
     * tvId and tvName are found through the snake_case ids tv_id and tv_name, while most siblings
     * use camelCase ids. Renaming either resource id requires changing the matching lookup in
     * bind.
     */
    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTask1Tip;

    @NonNull
    public final TextView tvTask2;

    @NonNull
    public final TextView tvTask2Tip;

    @NonNull
    public final TextView tvTask3Tip;

    @NonNull
    public final TextView tvWeek1;

    @NonNull
    public final TextView tvWeek1Tip;

    @NonNull
    public final TextView tvWeek2;

    @NonNull
    public final TextView tvWeek2Tip;

    /**
     * view1 and view3 must be ConstraintLayouts and view2 an ImageView in the layout. bind assigns
     * the lookups to those types, so a class change in the layout breaks binding.
     */
    @NonNull
    public final ConstraintLayout view1;

    @NonNull
    public final ImageView view2;

    @NonNull
    public final ConstraintLayout view3;

    /**
     * Takes twenty-three child views after the root, in the same order as the fields. Because most
     * of them are TextViews, a misordered argument in bind would compile and silently bind the
     * wrong view.
     */
    private ItemAgencyMemberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBest,
                                    @NonNull HeadImageView ivHeader, @NonNull ImageView ivStatu, @NonNull TextView tvBest,
                                    @NonNull TextView tvChat, @NonNull TextView tvChat2, @NonNull TextView tvChat2Tip,
                                    @NonNull TextView tvChatTip, @NonNull TextView tvId, @NonNull TextView tvMoney,
                                    @NonNull TextView tvName, @NonNull TextView tvTask1Tip, @NonNull TextView tvTask2,
                                    @NonNull TextView tvTask2Tip, @NonNull TextView tvTask3Tip, @NonNull TextView tvWeek1,
                                    @NonNull TextView tvWeek1Tip, @NonNull TextView tvWeek2, @NonNull TextView tvWeek2Tip,
                                    @NonNull ConstraintLayout view1, @NonNull ImageView view2,
                                    @NonNull ConstraintLayout view3) {
        this.rootView = rootView;
        this.ivBest = ivBest;
        this.ivHeader = ivHeader;
        this.ivStatu = ivStatu;
        this.tvBest = tvBest;
        this.tvChat = tvChat;
        this.tvChat2 = tvChat2;
        this.tvChat2Tip = tvChat2Tip;
        this.tvChatTip = tvChatTip;
        this.tvId = tvId;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvTask1Tip = tvTask1Tip;
        this.tvTask2 = tvTask2;
        this.tvTask2Tip = tvTask2Tip;
        this.tvTask3Tip = tvTask3Tip;
        this.tvWeek1 = tvWeek1;
        this.tvWeek1Tip = tvWeek1Tip;
        this.tvWeek2 = tvWeek2;
        this.tvWeek2Tip = tvWeek2Tip;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    @NonNull @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAgencyMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAgencyMemberBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and then calling addView, instead of passing true, keeps the return value
        // as the inflated root. With true, inflate would return parent, and bind would search from
        // parent rather than the item.
        View root = inflater.inflate(R.layout.item_agency_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAgencyMemberBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id and breaks on null, so after the block id names the first absent
        // view. For example, if ivBest through tvChat resolve but tvChat2 is missing, id is
        // R.id.tvChat2, and the remaining seventeen ids are never searched.
        missingId: {
            id = R.id.ivBest;
            // findChildViewById scans rootView's children in order and returns the first match
            // within each child subtree. If two children carried the same id, the earlier one
            // would be bound.
            ImageView ivBest = ViewBindings.findChildViewById(rootView, id);
            if (ivBest == null) {
                break missingId;
            }

            id = R.id.iv_header;
            HeadImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.ivStatu;
            ImageView ivStatu = ViewBindings.findChildViewById(rootView, id);
            if (ivStatu == null) {
                break missingId;
            }

            id = R.id.tvBest;
            TextView tvBest = ViewBindings.findChildViewById(rootView, id);
            if (tvBest == null) {
                break missingId;
            }

            id = R.id.tvChat;
            TextView tvChat = ViewBindings.findChildViewById(rootView, id);
            if (tvChat == null) {
                break missingId;
            }

            id = R.id.tvChat2;
            TextView tvChat2 = ViewBindings.findChildViewById(rootView, id);
            if (tvChat2 == null) {
                break missingId;
            }

            id = R.id.tvChat2Tip;
            TextView tvChat2Tip = ViewBindings.findChildViewById(rootView, id);
            if (tvChat2Tip == null) {
                break missingId;
            }

            id = R.id.tvChatTip;
            TextView tvChatTip = ViewBindings.findChildViewById(rootView, id);
            if (tvChatTip == null) {
                break missingId;
            }

            // tv_id is looked up between the camelCase ids tvChatTip and tvMoney; its position in
            // this sequence only affects which id is reported when several are missing.
            id = R.id.tv_id;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tvMoney;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTask1Tip;
            TextView tvTask1Tip = ViewBindings.findChildViewById(rootView, id);
            if (tvTask1Tip == null) {
                break missingId;
            }

            id = R.id.tvTask2;
            TextView tvTask2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTask2 == null) {
                break missingId;
            }

            id = R.id.tvTask2Tip;
            TextView tvTask2Tip = ViewBindings.findChildViewById(rootView, id);
            if (tvTask2Tip == null) {
                break missingId;
            }

            id = R.id.tvTask3Tip;
            TextView tvTask3Tip = ViewBindings.findChildViewById(rootView, id);
            if (tvTask3Tip == null) {
                break missingId;
            }

            id = R.id.tvWeek1;
            TextView tvWeek1 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek1 == null) {
                break missingId;
            }

            id = R.id.tvWeek1Tip;
            TextView tvWeek1Tip = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek1Tip == null) {
                break missingId;
            }

            id = R.id.tvWeek2;
            TextView tvWeek2 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek2 == null) {
                break missingId;
            }

            id = R.id.tvWeek2Tip;
            TextView tvWeek2Tip = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek2Tip == null) {
                break missingId;
            }

            // The nested containers are looked up last. Views inside them are still found by the
            // earlier lookups, because each search covers whole child subtrees, not just direct
            // children.
            id = R.id.view1;
            ConstraintLayout view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            ImageView view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            ConstraintLayout view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            // The root cast happens only after all children resolve. A layout whose root is not a
            // ConstraintLayout therefore throws ClassCastException here rather than a missing-id
            // error.
            return new ItemAgencyMemberBinding((ConstraintLayout) rootView, ivBest, ivHeader, ivStatu,
                    tvBest, tvChat, tvChat2, tvChat2Tip, tvChatTip, tvId, tvMoney, tvName,
                    tvTask1Tip, tvTask2, tvTask2Tip, tvTask3Tip, tvWeek1, tvWeek1Tip, tvWeek2,
                    tvWeek2Tip, view1, view2, view3);
        }
        // getResourceName turns the failed id into its package:type/entry name; the same-named
        // String does not clash with the block label, since Java keeps labels and variables apart.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
