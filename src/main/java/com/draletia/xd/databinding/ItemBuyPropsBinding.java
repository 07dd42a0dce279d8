/*
 * Binds item_buy_props: a ConstraintLayout root with two images, a LinearLayout, and two
 * TextViews, all required. bind resolves them in a fixed nested order, and the local i tracks the
 * ID being looked up so the exception names the first one absent. inflate builds the tree from the
 * layout, optionally attaches it, and passes it to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.xd.R;

public final class ItemBuyPropsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivProp;
    /**
     * A second image view, separate from ivProp. Both must exist in the layout, because bind
     * requires each of them.
     */
    @NonNull
    public final ImageView ivPropBig;
    @NonNull
    public final LinearLayout llImg;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNameBig;

    private ItemBuyPropsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivProp, @NonNull ImageView ivPropBig, @NonNull LinearLayout llImg, @NonNull TextView tvName, @NonNull TextView tvNameBig) {
        this.rootView = rootView;
        this.ivProp = ivProp;
        this.ivPropBig = ivPropBig;
        this.llImg = llImg;
        this.tvName = tvName;
        this.tvNameBig = tvNameBig;
    }

    @NonNull
    public static ItemBuyPropsBinding bind(@NonNull View view) {
        // i plays the missing-ID role. If iv_prop and iv_prop_big resolve but ll_img does not, i
        // holds ll_img when the loop of checks ends and the message names it.
        int i = R.id.iv_prop;
        ImageView ivProp = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_prop);
        if (ivProp != null) {
            i = R.id.iv_prop_big;
            ImageView ivPropBig = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_prop_big);
            if (ivPropBig != null) {
                i = R.id.ll_img;
                LinearLayout llImg = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_img);
                if (llImg != null) {
                    i = R.id.tv_name;
                    TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                    if (tvName != null) {
                        i = R.id.tv_name_big;
                        TextView tvNameBig = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name_big);
                        if (tvNameBig != null) {
                            // ivProp and ivPropBig share a type, as do tvName and tvNameBig, so
                            // the argument order must match the constructor or the pairs get
                            // swapped without a compile error.
                            return new ItemBuyPropsBinding((ConstraintLayout) view, ivProp, ivPropBig, llImg, tvName, tvNameBig);
                        }
                    }
                }
            }
        }
        // getResourceName turns i into a readable resource name using the view's own Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemBuyPropsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemBuyPropsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The inflater is told not to attach, so it returns the inflated root; the addView below
        // attaches it only when z is true, with a non-null viewGroup required.
        View inflate = layoutInflater.inflate(R.layout.item_buy_props, viewGroup, false);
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
