/*
 * Shows the game list and opens a screen when an entry is tapped. Each entry first gets a
 * placeholder image, which Glide then replaces with a picture chosen by device level. Taps are
 * gated by ClickUtil.canClick. Entries with groupType 0 open ActGameFoot, and the rest open
 * ActGame with the whole item.
 */
package com.draletia.xd.adapter

import android.app.Activity
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.ActGame
import com.draletia.xd.R
import com.draletia.xd.model.bean.GameDataInfo
import com.draletia.xd.my.ActGameFoot
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.Themis
import com.netease.nim.uikit.support.glide.GlideLoader

class GameListAdapter(
    val ctx: Activity
) : BaseQuickAdapter<GameDataInfo, BaseViewHolder>(R.layout.item_game_list, null) {
    override fun convert(helper: BaseViewHolder, item: GameDataInfo) {
        // The placeholder is set before loading so a reused row shows it, not the previous item's
        // picture, while the new one loads.
        helper.getView<ImageView>(R.id.ivPic).setImageResource(R.drawable.ic_game_hold)

        // icon is used when Themis.judgeDeviceLevel returns above 0, and icon2 is used otherwise.
        val picUrl = if (Themis.judgeDeviceLevel(context) > 0) item.icon else item.icon2
        GlideLoader.load(helper.getView<ImageView>(R.id.ivPic), picUrl)

        helper.itemView.setOnClickListener {
            if (ClickUtil.canClick()) {
                // groupType 为0 时，为所有非游戏，
                if (item.groupType == 0) {
                    // Type 1 passes false and type 3 passes true to ActGameFoot; any other type
                    // does nothing.
                    if (item.type == 1) {
                        ActGameFoot.newInstance(ctx, false)
                    } else if (item.type == 3) {
                        ActGameFoot.newInstance(ctx,true)

                    }

                } else {
                    ActGame.start(ctx, item)
                }
            }
        }
    }

}
