/*
 * Binds one ranked couple row per RankCPBean: both users' heads and names, the reward value in an
 * asset font, rank-based styling, two gift areas and tap handling. convert styles the row by rank
 * and fills a new horizontal GuardGiftAdapter with up to four couple gifts. It then hands the
 * three award icon slots to setGiftViews. Taps either open UserInfoActivity directly or go back to
 * the owner through cb, whose second argument is 1 for the head area and 0 for the gift area.
 */
package com.draletia.xd.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.ext.init
import com.draletia.xd.model.bean.RankCPBean
import com.draletia.xd.my.UserInfoActivity
import com.draletia.xd.utils.ClickUtil
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.netease.nim.uikit.support.glide.GlideLoader
import java.util.Locale

/**
 * cb receives the tapped row's bean and a type code: 0 from flGift, 1 from tvHead. The item layout
 * must contain every view id that convert looks up.
 */
class RankingRankCoupelAdapter(val cb: (rankCPBean: RankCPBean, type: Int) -> Unit) :
    BaseQuickAdapter<RankCPBean, BaseViewHolder>(R.layout.item_cp_event, null) {
    override fun convert(holder: BaseViewHolder, item: RankCPBean) {
        // A new gift adapter is built and attached on every bind, so its color and list come only
        // from the current item. The color is set inside the rank branch and the list after it.
        var guardianAdapter = GuardGiftAdapter()
        //gift
        holder.getView<RecyclerView>(R.id.rvGift)
            .init(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), guardianAdapter)

        // 加载自定义字体
        val MyTypeface = Typeface.createFromAsset(context.assets, "fonts/Akrobat-ExtraBold.otf");
        // 设置文本的字体
        holder.getView<TextView>(R.id.tvValue).typeface = MyTypeface;


        // The left user fills slot 1 and the right user fills slot 2; upHead receives each user's
        // picture and frame URL.
        holder.getView<HeadImageView>(R.id.ivHead1).upHead(item.leftUser.pic, item.leftUser.frameUrl)
        holder.getView<TextView>(R.id.tvName1).text=item.leftUser.nickName
        holder.getView<HeadImageView>(R.id.ivHead2).upHead(item.rightUser.pic, item.rightUser.frameUrl)
        holder.getView<TextView>(R.id.tvName2).text=item.rightUser.nickName
        holder.getView<TextView>(R.id.tvReward).text=context.getString(R.string.Reward)+":"
        // tvValue already has the asset font applied above; the value string is shown as given,
        // with no formatting.
        holder.getView<TextView>(R.id.tvValue).text=item.value

        // Rank decides the whole row style. Every branch sets the number text, all four text
        // colors, the gift adapter color and the tvNum, clBg and ivMid backgrounds, so a recycled
        // holder keeps no styling from a row with another rank.
        holder.getView<TextView>(R.id.tvNum).let {
            //第一名
            if (item.rank == 1){
                // Ranks 1 to 3 show a medal drawable as tvNum's background instead of digits.
                it.text=""

                holder.getView<TextView>(R.id.tvName1).setTextColor(Color.parseColor("#ffffff"))
                holder.getView<TextView>(R.id.tvName2).setTextColor(Color.parseColor("#ffffff"))
                // Apart from the drawables, only this value color sets rank 1 apart from ranks 2
                // and 3.
                holder.getView<TextView>(R.id.tvValue).setTextColor(Color.parseColor("#FF9E5A09"))
                holder.getView<TextView>(R.id.tvReward).setTextColor(Color.parseColor("#ffffff"))
                // The top three rows pass an empty color string to the gift adapter; only rows in
                // the last branch pass a color value.
                guardianAdapter.color = ""

                it.setBackgroundResource(R.drawable.ic_activity_event1)
                holder.getView<View>(R.id.clBg).setBackgroundResource(R.drawable.bg_event_cp_item_1)
                holder.getView<ImageView>(R.id.ivMid).setBackgroundResource(R.drawable.bg_event_cp_item_mid_1)
            }else  if (item.rank == 2){
                it.text=""

                holder.getView<TextView>(R.id.tvName1).setTextColor(Color.parseColor("#ffffff"))
                holder.getView<TextView>(R.id.tvName2).setTextColor(Color.parseColor("#ffffff"))
                holder.getView<TextView>(R.id.tvValue).setTextColor(Color.parseColor("#FFFFDB26"))
                holder.getView<TextView>(R.id.tvReward).setTextColor(Color.parseColor("#ffffff"))
                guardianAdapter.color = ""

                it.setBackgroundResource(R.drawable.ic_activity_event2)
                holder.getView<View>(R.id.clBg).setBackgroundResource(R.drawable.bg_event_cp_item_2)
                holder.getView<ImageView>(R.id.ivMid).setBackgroundResource(R.drawable.bg_event_cp_item_mid_2)
            }else  if (item.rank == 3){
                it.text=""

                holder.getView<TextView>(R.id.tvName1).setTextColor(Color.parseColor("#ffffff"))
                holder.getView<TextView>(R.id.tvName2).setTextColor(Color.parseColor("#ffffff"))
                holder.getView<TextView>(R.id.tvValue).setTextColor(Color.parseColor("#FFFFDB26"))
                holder.getView<TextView>(R.id.tvReward).setTextColor(Color.parseColor("#ffffff"))
                guardianAdapter.color = ""

                it.setBackgroundResource(R.drawable.ic_activity_event3)
                holder.getView<View>(R.id.clBg).setBackgroundResource(R.drawable.bg_event_cp_item_3)
                holder.getView<ImageView>(R.id.ivMid).setBackgroundResource(R.drawable.bg_event_cp_item_mid_3)
            }else{
                // Any rank other than 1 to 3 lands here, including 0 or negative values, and uses
                // one color for names, value, reward label and gift adapter.
                holder.getView<TextView>(R.id.tvName1).setTextColor(Color.parseColor("#FF835EFB"))
                holder.getView<TextView>(R.id.tvName2).setTextColor(Color.parseColor("#FF835EFB"))
                holder.getView<TextView>(R.id.tvValue).setTextColor(Color.parseColor("#FF835EFB"))
                holder.getView<TextView>(R.id.tvReward).setTextColor(Color.parseColor("#FF835EFB"))
                guardianAdapter.color = "#FF835EFB"

                holder.getView<View>(R.id.clBg).setBackgroundResource(R.drawable.bg_event_cp_item_4)
                // The number is zero-padded to at least two digits, with a fixed locale for the
                // digits: rank 7 shows "07", rank 12 shows "12" and rank 123 shows "123".
                it.text = String.format(Locale.ENGLISH, "%02d", item.rank)
                // This clears a medal background that a recycled top-three holder may still carry.
                it.setBackgroundResource(0)
                // Only rank 4 gets its own middle drawable; ranks 5 and above share one.
                if (item.rank == 4)
                holder.getView<ImageView>(R.id.ivMid).setBackgroundResource(R.drawable.bg_event_cp_item_mid_4)
                else
                    holder.getView<ImageView>(R.id.ivMid).setBackgroundResource(R.drawable.bg_event_cp_item_mid_5)
            }

        }



        //礼物
        guardianAdapter.setList(item.coupleGifts.take(4))
        // Whether the gift block is visible depends on coupleGifts, but the three icons inside it
        // come from awardList in setGiftViews.
        if (item.coupleGifts.isEmpty()) {
            holder.setGone(R.id.llGift, true)
        } else {
            holder.setGone(R.id.llGift, false)
            setGiftViews(holder, item)
        }

        // Talent users open the tapped user's profile from either head. Everyone else gets a
        // single tvHead target that reports type 1. Which listeners get attached depends on
        // appViewModel.userInfo at the moment of binding.
        if (appViewModel.userInfo.talentUser) {
            holder.getView<View>(R.id.ivHead1).setOnClickListener {
                if (ClickUtil.canClick()) {
                    UserInfoActivity.newInstance(context, item.leftUser.userId, null,true)
                }
            }
            holder.getView<View>(R.id.ivHead2).setOnClickListener {
                if (ClickUtil.canClick()) {
                    UserInfoActivity.newInstance(context, item.rightUser.userId, null,true)
                }
            }
        }else{
            holder.getView<View>(R.id.tvHead).setOnClickListener {
                if (ClickUtil.canClick()) {
                    cb(item,1)
                }
            }
        }
        holder.getView<View>(R.id.flGift).setOnClickListener {
            // The gift tap reports type 0 only when coupleGifts is non-empty, which is the same
            // check that shows llGift.
            if (ClickUtil.canClick() && item.coupleGifts.isNotEmpty()) {
                cb(item,0)
            }
        }
    }

    /**
     * Fills up to three fixed icon slots from awardList. All slots are hidden first, so a recycled
     * holder shows none of its last item's icons. Then entry i shows slot i and loads its icon.
     * With five awards only the first three appear; with none, all three stay hidden.
     */
    fun setGiftViews(holder: BaseViewHolder, item: RankCPBean) {
        // The two lists are paired by index: flGiftViews[i] is the frame to show and
        // ivGiftViews[i] is the image to load.
        val flGiftViews = listOf(R.id.flGift1, R.id.flGift2, R.id.flGift3)
        val ivGiftViews = listOf(R.id.ivGift1, R.id.ivGift2, R.id.ivGift3)
        // 隐藏所有的 FrameLayout
        flGiftViews.forEach { holder.setGone(it, true) }
        // 获取前三个礼物列表
        if (item.awardList.isNotEmpty()) {
            item.awardList.forEachIndexed { index, gift ->
                if (index < ivGiftViews.size) {
                    holder.setGone(flGiftViews[index], false) // 显示对应的 FrameLayout
                    val ivGift = holder.getView<ImageView>(ivGiftViews[index])
                    // 加载礼物图标
                    GlideLoader.load(ivGift, gift.icon)
                }
            }
        }
    }
}
