/*
 * Lists agent tasks with title, description, the received reward formatted as money, and the
 * receivedRewardMoney label. The money amount is drawn in a bundled display font.
 */
package com.draletia.xd.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RespTask
import com.netease.nim.uikit.common.media.imagepicker.Utils

class AgentTaskAdapter : BaseQuickAdapter<RespTask, BaseViewHolder>(R.layout.item_agent_task) {

    override fun convert(helper: BaseViewHolder, item: RespTask) {
        // The font is created from assets on every bind and applied before the amount is set.
        // Typeface.createFromAsset throws if the file is missing.
        val typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/Akrobat-ExtraBold.otf")
        helper.itemView.findViewById<TextView>(R.id.tvMoney).setTypeface(typeFace)
        helper.setText(R.id.tv_title, item.name)
        helper.setText(R.id.tv_des, item.remark)
        helper.setText(R.id.tvMoney, Utils.numToMoney(item.receivedReward))
        helper.setText(R.id.tvAbout, item.receivedRewardMoney)
    }
}
