/*
 * Binds event leaderboard rows with the user, rank and value, a horizontal list of activity icons,
 * and up to three award slots. When the gift area is tapped on a row that has awards, cb receives
 * that row's item and adapter position. setGiftViews fills the award slots and, on the current
 * user's own row, adds a claimed-state overlay.
 */
package com.draletia.xd.adapter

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
import com.draletia.xd.model.bean.RankBean
import com.draletia.xd.my.UserInfoActivity
import com.draletia.xd.utils.ClickUtil
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.netease.nim.uikit.support.glide.GlideLoader
import java.util.Locale

class RankingEventAdapter(val cb:(RankBean, selectPosition:Int)->Unit) : BaseQuickAdapter<RankBean, BaseViewHolder>(R.layout.item_rank_event, null) {

    /**
     * Image path or URL loaded into every row's ivIcon. It is a string here, unlike the drawable
     * id used by the wealth ranking adapter.
     */
    var iconResId = ""

    override fun convert(holder: BaseViewHolder, item: RankBean) {
        // 礼物列表
        val giftAdapter = GuardGiftAdapter()
        holder.getView<RecyclerView>(R.id.rvGift).init(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false), giftAdapter)
        giftAdapter.setList(item.activityIconList.take(4))

        GlideLoader.load(holder.getView<ImageView>(R.id.ivIcon), iconResId)
        // The font is read from assets on every bind rather than cached.
        val tf: Typeface = Typeface.createFromAsset(context.assets, "fonts/Akrobat-ExtraBold.otf")
        holder.getView<TextView>(R.id.tvValue).typeface = tf
        val headerView = holder.itemView.findViewById<HeadImageView?>(R.id.ivHead)
        headerView?.upHead(item.pic, item.frameUrl)
        holder.setText(R.id.tvName, item.nickName)
        holder.setText(R.id.tvValue, item.value)
        var tv = holder.itemView.findViewById<TextView>(R.id.tvNum)
        if (tv != null) {
            // Same rank cell rule as the wealth ranking: medals for ranks 1 to 3, otherwise a
            // two-digit number such as "05" with the background cleared.
            if (item.rank == 1) {
                tv.text = ""
                tv?.setBackgroundResource(R.drawable.ic_activity_event1)
            } else if (item.rank == 2) {
                tv.text = ""
                tv?.setBackgroundResource(R.drawable.ic_activity_event2)
            } else if (item.rank == 3) {
                tv.text = ""
                tv?.setBackgroundResource(R.drawable.ic_activity_event3)
            } else {
                val str = String.format(Locale.ENGLISH, "%02d", item.rank)
                tv.text = str
                tv?.setBackgroundResource(0)
            }
        }

        // The award strip appears only when the user has awards.
        if (item.awardList.isNotEmpty()) {
            holder.setGone(R.id.llGift, false)
            setGiftViews(holder, item)
        } else {
            holder.setGone(R.id.llGift, true)
        }

        holder.getView<View>(R.id.ivHead).setOnClickListener {
            if (ClickUtil.canClick()) {
                UserInfoActivity.newInstance(context, item.userId, "", true)
            }
        }
        holder.getView<View>(R.id.flGift).setOnClickListener {
            // The position is read when the tap happens, not at bind time, so the callback gets
            // the row's current place after inserts or removals.
            if (ClickUtil.canClick() && item.awardList.isNotEmpty()) {
                this@RankingEventAdapter.cb.invoke(
                    item, holder.adapterPosition
                )
            }
        }
    }

    fun setGiftViews(holder: BaseViewHolder, item: RankBean) {
        val ivGiftIds = listOf(R.id.ivGift1, R.id.ivGift2, R.id.ivGift3)
        val flGiftIds = listOf(R.id.flGift1, R.id.flGift2, R.id.flGift3)
        val ivGiftStateIds = listOf(R.id.ivGift1Light, R.id.ivGift2Light, R.id.ivGift3Light)
        // All slots and overlays are hidden first, because the holder may still carry a previous
        // row's state; only slots that have an award are shown again.
        flGiftIds.forEach {
            holder.setGone(it,true)
        }
        ivGiftStateIds.forEach {
            holder.setGone(it,true)
        }
        if (item.awardList.isNotEmpty()) {
            item.awardList.forEachIndexed { index, award ->
                if (index < ivGiftIds.size) {
                    holder.setGone(flGiftIds[index],false)
                    val ivGift = holder.getView<ImageView>(ivGiftIds[index])
                    GlideLoader.load(ivGift, award.icon)

                    // 当前用户领取显示状态
                    if(item.userId==appViewModel.userInfo.userId){
                        if(item.activityAwardState==1){
                            holder.setGone(ivGiftStateIds[index],false)
                            val iv = holder.getView<ImageView>(ivGiftStateIds[index])
                            GlideLoader.loadWebP(iv,GlideLoader.wrapperAsset("activity_event_get.webp"))
                        }

                    }
                }
            }
        }
    }
}
