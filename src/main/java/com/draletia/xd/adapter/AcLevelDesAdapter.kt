/*
 * Sectioned privilege list. Headers show a section title, and normal rows show a privilege's name
 * and icon. A row is dimmed and locked when its privilege starts above vipType, and tapping its
 * icon opens DialogVipDes for that privilege.
 */
package com.draletia.xd.adapter

import android.view.View

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.dialog.DialogVipDes
import com.draletia.xd.model.bean.VipDesSection
import com.draletia.xd.utils.ClickUtil
import com.netease.nim.uikit.support.glide.GlideLoader

class AcLevelDesAdapter : BaseSectionQuickAdapter<VipDesSection, BaseViewHolder>(
    R.layout.item_ac_level_head
) {
    init {
        setNormalLayout(R.layout.item_acleveldes_info)
    }

    /**
     * Read only while binding, so a new value affects only rows bound after the change. It
     * defaults to 1.
     */
    public var vipType = 1

    override fun convertHeader(helper: BaseViewHolder, item: VipDesSection) {
        helper.setText(R.id.tvname, item.title)
    }

    override fun convert(helper: BaseViewHolder, item: VipDesSection) {
        helper.setText(R.id.tvname, item.respVipPrivilege?.name)
        GlideLoader.load(helper.getView(R.id.ivPic), item.respVipPrivilege?.icon2)

        // A missing privilege counts as typeStart 1. For example, typeStart 3 with vipType 2 shows
        // the lock at half alpha. Both branches set alpha, so recycled rows are reset.
        if ((item.respVipPrivilege?.typeStart ?: 1) > vipType) {
            helper.setVisible(R.id.ivLock, true)
            helper.getView<View>(R.id.tvname).alpha = 0.5f
            helper.getView<View>(R.id.ivPic).alpha = 0.5f
        } else {
            helper.setVisible(R.id.ivLock, false)
            helper.getView<View>(R.id.tvname).alpha = 1f
            helper.getView<View>(R.id.ivPic).alpha = 1f
        }

        // The listener is replaced on every bind, so it always refers to the row's current item.
        helper.getView<View>(R.id.ivPic)
            .setOnClickListener {
                if (ClickUtil.canClick()) {
                    item.respVipPrivilege?.let { privilege ->
                        DialogVipDes(context, privilege).show()
                    }
                }
            }
    }
}
