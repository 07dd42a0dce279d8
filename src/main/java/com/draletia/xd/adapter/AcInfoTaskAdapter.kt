/*
 * Binds RespTask rows in two layouts chosen by itemType: 0 is a plain task row, and 1 is an invite
 * row whose tvMoreTask button opens ActInvite. Both kinds show the icon, title, remark and
 * received reward, with the amount drawn in a font bundled in assets.
 */
package com.draletia.xd.adapter

import android.content.Intent
import android.graphics.Typeface
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RespTask
import com.draletia.xd.my.ActInvite
import com.draletia.xd.utils.ClickUtil
import com.netease.nim.uikit.common.media.imagepicker.Utils
import com.netease.nim.uikit.support.glide.GlideLoader

class AcInfoTaskAdapter :
    BaseMultiItemQuickAdapter<RespTask, BaseViewHolder>() {

    init {
        addItemType(0, R.layout.item_ac_info_task)
        addItemType(1, R.layout.item_ac_info_task_invite)
    }

    override fun convert(holder: BaseViewHolder, item: RespTask) {
        // The font file is read from assets on every bind, once for each row shown.
        val tf = Typeface.createFromAsset(context.assets, "fonts/Akrobat-ExtraBold.otf")

        GlideLoader.load(holder.getView(R.id.icon), item.icon)
        holder.getView<TextView>(R.id.tvMoney).typeface = tf
        holder.setText(R.id.tv_title, item.name)
        holder.setText(R.id.tv_des, item.remark)
        // receivedReward goes through numToMoney, while receivedRewardMoney is shown as it stands.
        holder.setText(R.id.tvMoney, Utils.numToMoney(item.receivedReward))
        holder.setText(R.id.tvAbout,item.receivedRewardMoney)

        if (item.itemType == 1) {
            // Only invite rows look up tvMoreTask. ClickUtil.canClick gates rapid repeat taps.
            holder.getView<TextView>(R.id.tvMoreTask).setOnClickListener {
                if (ClickUtil.canClick()) {
                    context.startActivity(Intent(context, ActInvite::class.java))
                }
            }
        }

    }
}
