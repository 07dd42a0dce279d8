package com.draletia.xd.adapter

import android.app.Activity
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
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.init
import com.draletia.xd.model.bean.RankBean
import com.draletia.xd.my.UserInfoActivity
import com.draletia.xd.utils.ClickUtil
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.netease.nim.uikit.support.glide.GlideLoader

import java.util.Locale

/**
 * Binds one ranking row per RankBean, with a horizontal gift strip, rank badge or number, optional
 * VIP and wealth icons, and an avatar that can open the user's profile.
 */
class RankingGuardAdapter(
    val ctx: Activity
) : BaseQuickAdapter<RankBean, BaseViewHolder>(R.layout.item_rank_guard) {
    /**
     * Only when true does convert attach the avatar click that opens UserInfoActivity; when false,
     * convert sets no listener.
     */
    var isMe = false
    override fun convert(holder: BaseViewHolder, item: RankBean) {
        // The typeface is read from assets again on every bind, and only tvValue uses it.
        val typeface = Typeface.createFromAsset(context.assets, "fonts/Akrobat-ExtraBold.otf")
        // Each bind creates a fresh gift adapter and attaches it to this row's horizontal
        // RecyclerView; it is filled further down from item.userGiftVoList.
        val giftAdapter = GuardGiftAdapter()
        holder.getView<RecyclerView>(R.id.rv).init(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false), giftAdapter)
        holder.getView<TextView>(R.id.tvValue).setTypeface(typeface)
        holder.itemView.findViewById<TextView>(R.id.tvName)?.text = item.nickName
        holder.itemView.findViewById<TextView>(R.id.tvValue)?.text = item.value
        // The divider tvLine shows only when lastadd is exactly 1.
        holder.setVisible(R.id.tvLine, item.lastadd == 1)
        // Rank 1 gets a fixed overlay on the avatar instead of the user's frameUrl, and a badge
        // drawable instead of a number.
        if (item.rank == 1) {
            holder.itemView.findViewById<HeadImageView>(R.id.ivHead)?.apply {
                upHead(item.pic)
                imgFrame.beVisiable(true)
                imgFrame.setImageResource(R.drawable.ic_guard_blur)
            }
            // The text is cleared so that only the rank-1 badge background shows.
            holder.setText(R.id.tvNum, "")
            holder.setBackgroundResource(R.id.tvNum, R.drawable.ic_guard_no1)
        } else {
            holder.itemView.findViewById<HeadImageView>(R.id.ivHead)?.upHead(item.pic, item.frameUrl)
            // Ranks above 999 show as "999+", and the rest are zero-padded to two digits, e.g. 7
            // gives "07" and 123 gives "123"; Locale.ENGLISH keeps the digits ASCII.
            holder.setText(R.id.tvNum, if (item.rank > 999) "999+" else "%02d".format(Locale.ENGLISH, item.rank))
            // Clearing the background is needed because a recycled holder may still carry the
            // rank-1 badge.
            holder.setBackgroundResource(R.id.tvNum, 0)
            // Ranks 2 and 3 get their own text colors, and every other rank shares one default
            // color.
            when (item.rank) {
                2 -> holder.setTextColor(R.id.tvNum, Color.parseColor("#FFC2D2FF"))
                3 -> holder.setTextColor(R.id.tvNum, Color.parseColor("#FFB5966A"))
                else -> {
                    holder.setTextColor(R.id.tvNum, Color.parseColor("#FFBBBBBB"))
                }
            }
        }
        // An empty vipIcon hides the view; otherwise it is shown and the icon is loaded through
        // GlideLoader.
        holder.itemView.findViewById<ImageView>(R.id.ivVip)?.apply {
            if (item.vipIcon.isEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                GlideLoader.load(this, item.vipIcon)
            }
        }
        // The wealth icon follows the same rule: hidden when the URL is empty, loaded otherwise.
        holder.itemView.findViewById<ImageView>(R.id.ivCaifu)?.apply {
            if (item.wealthIcon.isEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                GlideLoader.load(this, item.wealthIcon)
            }
        }
        // Only the first five gifts are shown, and the label tv1 is visible only when the gift
        // list has any entries.
        giftAdapter.setList(item.userGiftVoList.take(5))
        holder.setVisible(R.id.tv1, item.userGiftVoList.isNotEmpty())
        // The click is throttled by ClickUtil.canClick and opens the profile of item.userId.
        if (isMe) holder.itemView.findViewById<HeadImageView>(R.id.ivHead)
            .setOnClickListener {
                if (ClickUtil.canClick())
                    UserInfoActivity.newInstance(ctx, item.userId)
            }
    }
}
