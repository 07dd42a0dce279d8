/*
 * Gives typed access to the views of the act_user_info layout: ConstraintLayout sections, image
 * views of three kinds, LinearLayouts, a NestedScrollView, a PAGView, two RecyclerViews, many
 * TextViews and a ViewPager2. The inflate overloads create the layout, and the bind overloads wrap
 * a view already inflated from it. The overloads without a component forward DataBindingUtil's
 * default component to the deprecated ones, which end in inflateInternal or bind with
 * R.layout.act_user_info. A subclass finds each view and passes it through the protected
 * constructor, which only stores it.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.draletia.xd.R;
import com.netease.nim.uikit.business.team.ui.RoundImageView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import org.libpag.PAGView;

public abstract class ActUserInfoBinding extends ViewDataBinding {
    /**
     * All fields are public final and annotated as never null: each is assigned once in the
     * constructor and cannot be replaced afterwards.
     */
    @NonNull
    public final ConstraintLayout clGift;
    @NonNull
    public final ConstraintLayout clGuard;
    @NonNull
    public final ConstraintLayout clTitle;
    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final ConstraintLayout clUserVip;
    /**
     * icLeft1 to icLeft3 are RoundImageViews, while icRight1 to icRight3 and ivHead are
     * HeadImageViews; both types come from the uikit package, so code that casts or assigns these
     * views must use the matching type.
     */
    @NonNull
    public final RoundImageView icLeft1;
    @NonNull
    public final RoundImageView icLeft2;
    @NonNull
    public final RoundImageView icLeft3;
    @NonNull
    public final HeadImageView icRight1;
    @NonNull
    public final HeadImageView icRight2;
    @NonNull
    public final HeadImageView icRight3;
    /**
     * These are plain ImageViews, apart from ivHead further down.
     */
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCopy;
    @NonNull
    public final ImageView ivCrownMsg;
    @NonNull
    public final ImageView ivFriend;
    @NonNull
    public final ImageView ivFuzzy;
    /**
     * ivHead sorts among the ImageViews by name but is a HeadImageView, like icRight1 to icRight3.
     */
    @NonNull
    public final HeadImageView ivHead;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivPlayerState;
    @NonNull
    public final ImageView ivPopular;
    @NonNull
    public final ImageView ivRemark;
    @NonNull
    public final ImageView ivVip;
    @NonNull
    public final ImageView ivWat;
    /**
     * These are LinearLayout containers; only their type is fixed here, not what they hold.
     */
    @NonNull
    public final LinearLayout llChat;
    @NonNull
    public final LinearLayout llChatContant;
    @NonNull
    public final LinearLayout llFriend;
    @NonNull
    public final LinearLayout llLable;
    @NonNull
    public final LinearLayout llMsg;
    @NonNull
    public final LinearLayout llRemark;
    @NonNull
    public final LinearLayout llState;
    @NonNull
    public final LinearLayout llVideo;
    @NonNull
    public final LinearLayout llWatTip;
    /**
     * A NestedScrollView, which supports nested scrolling with children that also scroll.
     */
    @NonNull
    public final NestedScrollView nsv;
    /**
     * A PAGView from the libpag library, which renders PAG animation files.
     */
    @NonNull
    public final PAGView pagTop;
    /**
     * These are two separate RecyclerViews; each needs its own adapter and layout manager before
     * it shows items.
     */
    @NonNull
    public final RecyclerView recyleView;
    @NonNull
    public final RecyclerView recyleViewLable;
    /**
     * TextViews in name order; the tvDetail group runs from tvDetailBirthday to tvDetailSmoke.
     */
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvDetailBirthday;
    @NonNull
    public final TextView tvDetailConstellation;
    @NonNull
    public final TextView tvDetailEdu;
    @NonNull
    public final TextView tvDetailHeight;
    @NonNull
    public final TextView tvDetailLove;
    @NonNull
    public final TextView tvDetailPets;
    @NonNull
    public final TextView tvDetailReligion;
    @NonNull
    public final TextView tvDetailSexual;
    @NonNull
    public final TextView tvDetailSmoke;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRegion;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvSignature;
    @NonNull
    public final TextView tvTitleName;
    @NonNull
    public final TextView tvUserid;
    @NonNull
    public final TextView tvVipMsg;
    @NonNull
    public final TextView tvWat;
    @NonNull
    public final TextView tvWatTip;
    /**
     * A ViewPager2, which shows pages only once an adapter such as a RecyclerView.Adapter or
     * FragmentStateAdapter is set.
     */
    @NonNull
    public final ViewPager2 viewPager2;

    @Nullable
    public static ActUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both arguments go through to LayoutInflater: with attachToRoot true, the new views are
        // added to root, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ActUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This is the deprecated overload that the one above reaches; component may be null.
        return (ActUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_user_info, root, attachToRoot, component);
    }

    @Nullable
    public static ActUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ActUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place getRoot() in a
        // container, for example through an activity's setContentView.
        return (ActUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_user_info, null, false, component);
    }

    public static ActUserInfoBinding bind(@NonNull View rootView) {
        // Wraps a view already inflated from act_user_info rather than inflating a new tree.
        return bind(rootView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActUserInfoBinding bind(@NonNull View rootView, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this
        // type.
        return (ActUserInfoBinding) bind(component, rootView, R.layout.act_user_info);
    }

    /**
     * Takes every view positionally, in the same order as the fields. Many parameters share a
     * type, such as the TextViews from tvAge to tvWatTip and the four HeadImageViews, so a
     * subclass that passes two of them in swapped order still compiles but fills the wrong fields.
     * Adding a view means adding a field, a parameter and an assignment in matching places.
     */
    protected ActUserInfoBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
                         @NonNull ConstraintLayout clGift,
                         @NonNull ConstraintLayout clGuard,
                         @NonNull ConstraintLayout clTitle,
                         @NonNull ConstraintLayout clTop,
                         @NonNull ConstraintLayout clUserVip,
                         @NonNull RoundImageView icLeft1,
                         @NonNull RoundImageView icLeft2,
                         @NonNull RoundImageView icLeft3,
                         @NonNull HeadImageView icRight1,
                         @NonNull HeadImageView icRight2,
                         @NonNull HeadImageView icRight3,
                         @NonNull ImageView ivBack,
                         @NonNull ImageView ivCopy,
                         @NonNull ImageView ivCrownMsg,
                         @NonNull ImageView ivFriend,
                         @NonNull ImageView ivFuzzy,
                         @NonNull HeadImageView ivHead,
                         @NonNull ImageView ivMore,
                         @NonNull ImageView ivPlayerState,
                         @NonNull ImageView ivPopular,
                         @NonNull ImageView ivRemark,
                         @NonNull ImageView ivVip,
                         @NonNull ImageView ivWat,
                         @NonNull LinearLayout llChat,
                         @NonNull LinearLayout llChatContant,
                         @NonNull LinearLayout llFriend,
                         @NonNull LinearLayout llLable,
                         @NonNull LinearLayout llMsg,
                         @NonNull LinearLayout llRemark,
                         @NonNull LinearLayout llState,
                         @NonNull LinearLayout llVideo,
                         @NonNull LinearLayout llWatTip,
                         @NonNull NestedScrollView nsv,
                         @NonNull PAGView pagTop,
                         @NonNull RecyclerView recyleView,
                         @NonNull RecyclerView recyleViewLable,
                         @NonNull TextView tvAge,
                         @NonNull TextView tvDetailBirthday,
                         @NonNull TextView tvDetailConstellation,
                         @NonNull TextView tvDetailEdu,
                         @NonNull TextView tvDetailHeight,
                         @NonNull TextView tvDetailLove,
                         @NonNull TextView tvDetailPets,
                         @NonNull TextView tvDetailReligion,
                         @NonNull TextView tvDetailSexual,
                         @NonNull TextView tvDetailSmoke,
                         @NonNull TextView tvName,
                         @NonNull TextView tvRegion,
                         @NonNull TextView tvRemark,
                         @NonNull TextView tvSex,
                         @NonNull TextView tvSignature,
                         @NonNull TextView tvTitleName,
                         @NonNull TextView tvUserid,
                         @NonNull TextView tvVipMsg,
                         @NonNull TextView tvWat,
                         @NonNull TextView tvWatTip,
                         @NonNull ViewPager2 viewPager2) {
        // The base class is built first with the binding component, the root and the count of
        // observed fields, before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // These are plain stores with no null checks; the @NonNull annotations only document what
        // the caller must supply.
        this.clGift = clGift;
        this.clGuard = clGuard;
        this.clTitle = clTitle;
        this.clTop = clTop;
        this.clUserVip = clUserVip;
        this.icLeft1 = icLeft1;
        this.icLeft2 = icLeft2;
        this.icLeft3 = icLeft3;
        this.icRight1 = icRight1;
        this.icRight2 = icRight2;
        this.icRight3 = icRight3;
        this.ivBack = ivBack;
        this.ivCopy = ivCopy;
        this.ivCrownMsg = ivCrownMsg;
        this.ivFriend = ivFriend;
        this.ivFuzzy = ivFuzzy;
        this.ivHead = ivHead;
        this.ivMore = ivMore;
        this.ivPlayerState = ivPlayerState;
        this.ivPopular = ivPopular;
        this.ivRemark = ivRemark;
        this.ivVip = ivVip;
        this.ivWat = ivWat;
        this.llChat = llChat;
        this.llChatContant = llChatContant;
        this.llFriend = llFriend;
        this.llLable = llLable;
        this.llMsg = llMsg;
        this.llRemark = llRemark;
        this.llState = llState;
        this.llVideo = llVideo;
        this.llWatTip = llWatTip;
        this.nsv = nsv;
        this.pagTop = pagTop;
        this.recyleView = recyleView;
        this.recyleViewLable = recyleViewLable;
        this.tvAge = tvAge;
        this.tvDetailBirthday = tvDetailBirthday;
        this.tvDetailConstellation = tvDetailConstellation;
        this.tvDetailEdu = tvDetailEdu;
        this.tvDetailHeight = tvDetailHeight;
        this.tvDetailLove = tvDetailLove;
        this.tvDetailPets = tvDetailPets;
        this.tvDetailReligion = tvDetailReligion;
        this.tvDetailSexual = tvDetailSexual;
        this.tvDetailSmoke = tvDetailSmoke;
        this.tvName = tvName;
        this.tvRegion = tvRegion;
        this.tvRemark = tvRemark;
        this.tvSex = tvSex;
        this.tvSignature = tvSignature;
        this.tvTitleName = tvTitleName;
        this.tvUserid = tvUserid;
        this.tvVipMsg = tvVipMsg;
        this.tvWat = tvWat;
        this.tvWatTip = tvWatTip;
        // This is the last assignment; once the constructor returns, every field holds the view
        // passed in for it.
        this.viewPager2 = viewPager2;
    }
}
