/*
 * Binds leaderboard rows whose look depends on two fields the caller sets: iconResId for the row
 * icon, and type for the value colour and the extra badges. Every row shows head, name, value and
 * a rank cell. Types 2 and 3 add a level badge, while types 4 and 5 add a popularity tag and skip
 * the VIP and wealth icons. Tapping a row opens that user's profile.
 */
package com.draletia.xd.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.bean.RankBean
import com.draletia.xd.my.UserInfoActivity
import com.draletia.xd.utils.ClickUtil
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.netease.nim.uikit.support.glide.GlideLoader
import java.util.Locale

class RankingCaifuAdapter :
    BaseQuickAdapter<RankBean, BaseViewHolder>(R.layout.item_rank_caifu, null) {

    /**
     * Drawable put into every row's ivIcon; the caller sets it before binding.
     */
    @DrawableRes
    var iconResId = 0

    /**
     * Chooses the styling branch in convert. Any value outside 1 to 5 gets only the shared parts
     * plus the VIP and wealth icons.
     */
    var type = 0

    /**
     * Loaded once per adapter on first use and shared by all rows, so the font asset is not read
     * on each bind.
     */
    val tf by lazy {
        Typeface.createFromAsset(context.assets, "fonts/Akrobat-ExtraBold.otf")
    }

    override fun convert(holder: BaseViewHolder, item: RankBean) {
        holder.setImageResource(R.id.ivIcon, iconResId)
        holder.getView<TextView>(R.id.tvValue).typeface = tf
        when(this.type){
            1 -> {
                holder.setTextColor(R.id.tvValue, Color.parseColor("#FFFFDB26"))
            }
            2,3 -> {
                holder.setTextColor(R.id.tvValue, Color.parseColor("#FFFFDB26"))
                holder.setGone(R.id.flLv, false)
                // The grade is converted to an integer before display, so its text has no
                // fractional part.
                holder.setText(R.id.tvLv, item.gameGrade.toInt().toString())
                val ivLv = holder.getView<ImageView>(R.id.ivLv)
                GlideLoader.load(ivLv,item.gameGradeIcon)
            }
            4,5 -> {
                holder.setTextColor(R.id.tvValue, Color.parseColor("#FFFFFFFF"))
                // The tag is hidden first because rows are recycled. Only taglevel 1, 2 or 3 shows
                // it again with the matching icon; any other level leaves it hidden.
                holder.setGone(R.id.ivPopular, true)
                if (item.taglevel == 1) {
                    holder.setGone(R.id.ivPopular, false)
                    holder.setImageResource(R.id.ivPopular, R.drawable.icon_normal)
                } else if (item.taglevel == 2) {
                    holder.setGone(R.id.ivPopular, false)
                    holder.setImageResource(R.id.ivPopular, R.drawable.icon_popular)
                } else if (item.taglevel == 3) {
                    holder.setGone(R.id.ivPopular, false)
                    holder.setImageResource(R.id.ivPopular, R.drawable.icon_hot)
                }
            }
        }
        val headerView = holder.getView<HeadImageView>(R.id.ivHead)
        headerView?.upHead(item.pic, item.frameUrl)
        holder.setText(R.id.tvName,item.nickName)
        holder.setText(R.id.tvValue,item.value)
        var tv = holder.itemView.findViewById<TextView>(R.id.tvNum)
        if (tv != null) {
            // Ranks 1 to 3 get a medal background and no text. Other ranks are zero-padded to two
            // digits, so 7 becomes "07" and 12 stays "12", and their background is cleared so a
            // recycled medal row does not keep its medal.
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

        // Types 4 and 5 leave the VIP and wealth icons as the layout has them. Other types show
        // each icon only when its URL is non-empty.
        if (type == 4 || type == 5) {
        } else {
            var ivVip = holder.itemView.findViewById<ImageView>(R.id.ivVip)
            if (ivVip != null) {
                if (item.vipIcon.isEmpty()) {
                    ivVip.visibility = View.GONE
                } else {
                    ivVip.visibility = View.VISIBLE
                    GlideLoader.load(ivVip, item.vipIcon)
                }
            }
            var ivCaifu = holder.itemView.findViewById<ImageView>(R.id.ivCaifu)
            if (ivCaifu != null) {
                if (item.wealthIcon.isEmpty()) {
                    ivCaifu.visibility = View.GONE
                } else {
                    ivCaifu.visibility = View.VISIBLE
                    GlideLoader.load(ivCaifu, item.wealthIcon)
                }
            }
        }
        holder.itemView.setOnClickListener {
            // The profile opens only when ClickUtil.canClick() allows it.
            if (ClickUtil.canClick()) {
                UserInfoActivity.newInstance(context, item.userId, "", true)
            }
        }
    }

}
