/*
 * Renders apply-record rows in which a record with userId 0 is drawn as a header of column titles
 * and every other record describes one applicant. Header rows hide the avatar and show the member
 * label, while data rows do the reverse. Data rows load the avatar and fill in the ID, identity,
 * coin, formatted creation time and a colored status text. Paging is supported through
 * LoadMoreModule.
 */
package com.draletia.xd.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RespApplyRecord
import com.netease.nim.uikit.common.util.sys.TimeUtil
import com.netease.nim.uikit.support.glide.GlideLoader

class ApplyRecordListAdapter :
    BaseQuickAdapter<RespApplyRecord, BaseViewHolder>(R.layout.item_apply_record), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RespApplyRecord) {

        // Any record whose userId is 0 is drawn as the header, and none of its other fields are
        // read.
        if (item.userId == 0L) { // 是头部

            holder.setGone(R.id.tv_member, false)
            holder.setGone(R.id.iv_header, true)
            holder.setText(R.id.tv_member, context.getString(R.string.Member))
            holder.setText(R.id.tv_member_id, "ID")
            holder.setText(R.id.tv_idetity, context.getString(R.string.Identity))
            holder.setText(R.id.tv_coin, context.getString(R.string.Coin))
            holder.setText(
                R.id.tv_application_data,
                context.getString(R.string.Application_Data)
            )
            holder.setText(R.id.tv_process, context.getString(R.string.Process))
            // The process color is set back to black because rows are recycled, and a data row may
            // have left a status color on this view.
            holder.setTextColorRes(R.id.tv_process, R.color.black)

        } else {

            holder.setGone(R.id.tv_member, true)
            holder.setGone(R.id.iv_header, false)

            GlideLoader.loadCircle(holder.getView(R.id.iv_header), item.pic)
            holder.setText(R.id.tv_member_id, item.userId.toString())
            // An identity of 1 shows Agent; any other value, including 0, shows Host.
            holder.setText(
                R.id.tv_idetity,
                context.getString(
                    if (item.identity == 1) R.string.Agent else R.string.Host
                )
            )
            holder.setText(R.id.tv_coin, item.coin.toString())
            holder.setText(
                R.id.tv_application_data,
                TimeUtil.getDateTimeString(item.createTime, "yyyy-MM-dd HH:mm:ss")
            )
            val tvProcess = holder.itemView.findViewById<TextView>(R.id.tv_process)
            // The text starts empty, so a status outside 0 to 4 shows blank text and keeps the
            // color the recycled view last had.
            var s = ""
            when (item.status) {
                // 0_查看中 1_通过 2_拒绝 3_完成 4_失败
                0 -> {
                    s = context.getString(R.string.rewviewing)
                    tvProcess.setTextColor(context.resources.getColor(R.color.color_999999))
                }
                1 -> {
                    s = context.getString(R.string.approved)
                    tvProcess.setTextColor(context.resources.getColor(R.color.color_999999))
                }
                2 -> {
                    s = context.getString(R.string.not_approved)
                    tvProcess.setTextColor(context.resources.getColor(R.color.color_999999))
                }
                3 -> {
                    s = context.getString(R.string.Completed)
                    tvProcess.setTextColor(context.resources.getColor(R.color.black))
                }
                // Failed is the only status drawn in the accent color; statuses 0 to 2 are gray
                // and 3 is black.
                4 -> {
                    s = context.getString(R.string.Failed)
                    tvProcess.setTextColor(context.resources.getColor(R.color.c_f22acb))
                }
            }
            holder.setText(R.id.tv_process, s)
        }
    }
}
