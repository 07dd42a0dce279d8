/*
 * Supplies banner pages that describe each activity level. Each RespAcLevelList page gets its name
 * and remark, the background art and level-specific artwork. It also gets a lock marker tied to
 * the user's taglevel and a count of the privileges reachable at that level.
 */
package com.draletia.xd.adapter

import android.widget.TextView

import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.model.response.RespAcLevelList
import com.netease.nim.uikit.support.glide.GlideLoader
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * 活动等级
 */
class AcLevel : BaseBannerAdapter<RespAcLevelList>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_ac_level_des
    }

    override fun bindData(
        holder: BaseViewHolder<RespAcLevelList>,
        item: RespAcLevelList,
        position: Int,
        pageSize: Int
    ) {
        holder.setText(R.id.tvVip, item.name)

        // Ids 1, 2 and 3 pick their own middle and right artwork. Any other id sets no images
        // here.
        when (item.id) {

            1 -> {
                holder.setImageResource(R.id.llInfo, R.drawable.ic_des_ac_n_mid)
                holder.setImageResource(R.id.ivIcon, R.drawable.ic_des_ac_n_right)
            }

            2 -> {
                holder.setImageResource(R.id.llInfo, R.drawable.ic_des_ac_p_mid)
                holder.setImageResource(R.id.ivIcon, R.drawable.ic_des_ac_p_right)

            }

            3 -> {
                holder.setImageResource(R.id.llInfo, R.drawable.ic_des_ac_h_mid)
                holder.setImageResource(R.id.ivIcon, R.drawable.ic_des_ac_h_right)
            }

        }

        // The flag is true when the user's taglevel is below this level's id, for example taglevel
        // 1 on level 2.
        beVisiable(
            holder.findViewById<TextView>(R.id.tvLock),
            appViewModel.userInfo.taglevel < item.id
        )

        GlideLoader.loadWebP(holder.findViewById(R.id.ivBg), GlideLoader.wrapperAsset("vipdes_bg.webp"))

        holder.setText(R.id.tvTip2_left, item.remark)

        val tvTip = holder.findViewById<TextView>(R.id.tvTip1)
        // Counts the privileges whose typeStart is at most the level id. With typeStart values 1,
        // 1, 2, 3, 3 on level 2, the label reads "3/5" after the Privilege text.
        val size = item.privilegeList.filter {
            it.typeStart <= item.id
        }.size
        tvTip.text="${tvTip.context.getString(R.string.Privilege)} $size/${item.privilegeList.size}"
    }
}
