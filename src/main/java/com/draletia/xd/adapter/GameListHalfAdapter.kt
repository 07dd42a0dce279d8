/*
 * Shows game icons in a half-height list and leaves the action to the caller. Each tap that
 * ClickUtil.canClick allows passes the item to cb.
 */
package com.draletia.xd.adapter

import android.app.Activity
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.bean.GameDataInfo
import com.draletia.xd.utils.ClickUtil
import com.netease.nim.uikit.support.glide.GlideLoader

class GameListHalfAdapter(
    val ctx: Activity,
    val cb: (GameDataInfo) -> Unit
) : BaseQuickAdapter<GameDataInfo, BaseViewHolder>(R.layout.item_game_half_list, null) {
    /**
     * Unlike GameListAdapter, no placeholder is set before the icon loads.
     */
    override fun convert(helper: BaseViewHolder, item: GameDataInfo) {
        GlideLoader.load(helper.getView<ImageView>(R.id.ivPic), item.icon)

        helper.itemView.setOnClickListener {
            if (ClickUtil.canClick()) {
                cb(item)
            }
        }
    }

}
