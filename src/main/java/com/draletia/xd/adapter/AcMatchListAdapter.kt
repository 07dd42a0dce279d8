/*
 * Lists past video-chat records with load-more paging. Each row shows the start time and a title
 * built from the match source label and the peer's nickname. It also shows a duration string built
 * from the shorter of two recorded durations.
 */
package com.draletia.xd.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RespAcMatch

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AcMatchListAdapter(data: MutableList<RespAcMatch>) :
    BaseQuickAdapter<RespAcMatch, BaseViewHolder>(R.layout.item_ac_match, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RespAcMatch) {
        holder.itemView.findViewById<TextView>(R.id.tv_time)?.let {
            // startTime is read as epoch milliseconds and printed in the device's default time
            // zone. A new formatter is created on each bind.
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            val date = Date(item.startTime)
            val time: String = format.format(date)
            it.text = time
        }

        // sourceType 1 to 8 maps to a localized label. Any other value gives an empty prefix, so
        // the title then starts with a space.
        val sourceTitle = when {
            item.sourceType == 1 -> {
                context.getString(R.string.Message)
            }
            item.sourceType == 2 -> {
                context.getString(R.string.Pick)
            }
            item.sourceType == 3 -> {
                context.getString(R.string.Record)
            }
            item.sourceType == 4 -> {
                context.getString(R.string.Match)
            }
            item.sourceType == 5 -> {
                context.getString(R.string.Card)
            }
            item.sourceType == 6 -> {
                context.getString(R.string.Fllowers)
            }
            item.sourceType == 7 -> {
                context.getString(R.string.Following)
            }
            item.sourceType == 8 -> {
                context.getString(R.string.Discover)
            }
            else -> ""
        }

        holder.itemView.findViewById<TextView>(R.id.tv_title)?.let {
            it.text = sourceTitle + " " + it.context.getString(R.string.Video_Chat_with) + item.nickName
        }

        val tv_long = holder.itemView.findViewById<TextView>(R.id.tv_long)
        // The shown duration is the smaller of durationDeduction and durationChat, so 130 and 95
        // give 95.
        val seconds = if (item.durationDeduction > item.durationChat)
            item.durationChat
        else
            item.durationDeduction

        when {
            // Worked cases: 45 gives "45s", 125 gives "2min5s", 120 gives "2min" and 3725 gives
            // "1h2min5s". 3605 gives "1h0min5s", because the hour form always prints minutes.
            seconds < 60 -> {
                tv_long.text = "${seconds}s"
            }
            60 <= seconds && seconds < 3600 -> {
                val m = seconds / 60
                val s = seconds % 60
                if (s > 0) {
                    tv_long.text = "${m}min${s}s"
                } else {
                    tv_long.text = "${m}min"
                }
            }
            else -> {
                val h = seconds / 3600
                val yu = seconds % 3600
                val m = yu / 60
                val s = yu % 60

                if (s > 0) {
                    tv_long.text = "${h}h${m}min${s}s"
                } else {
                    tv_long.text = "${h}h${m}min"
                }
            }
        }
    }
}
