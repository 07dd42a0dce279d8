/*
 * Shows VIP privileges in sections, with one header layout and one item layout. An item's
 * privilege is locked when its vipTypeStart is above the adapter's vipType. Locked items show a
 * lock icon and are drawn at half opacity. Tapping an icon opens a detail dialog.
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

class VipDesAdapter : BaseSectionQuickAdapter<VipDesSection, BaseViewHolder>(R.layout.item_vipdes_head) {

    /**
     * This is the level that privileges are compared against. Changing it does not rebind rows, so
     * the caller must notify the adapter.
     */
    var vipType = 1

    init {
        setNormalLayout(R.layout.item_vipdes)
    }

    override fun convertHeader(helper: BaseViewHolder, item: VipDesSection) {
        helper.setText(R.id.tvname, item.title)
    }

    override fun convert(helper: BaseViewHolder, item: VipDesSection) {
        val respVipPrivilege = item.respVipPrivilege
        helper.setText(R.id.tvname,respVipPrivilege?.name)
        GlideLoader.load(helper.getView(R.id.ivPic),item.respVipPrivilege?.icon2)
        // If the privilege or its start level is missing, the start level counts as 1, so the item
        // is unlocked whenever vipType is at least 1.
        val vipTypeStart = item.respVipPrivilege?.vipTypeStart ?: 1
        // For example, with vipType 1 and vipTypeStart 3, the lock shows and the name and icon
        // drop to 0.5 alpha. Both branches set the lock and alpha explicitly because holders are
        // reused.
        if (vipTypeStart > vipType) {
            helper.setVisible(R.id.ivLock,true)
            helper.getView<View>(R.id.tvname).alpha = 0.5f
            helper.getView<View>(R.id.ivPic).alpha = 0.5f
        } else {
            helper.setVisible(R.id.ivLock,false)
            helper.getView<View>(R.id.tvname).alpha = 1f
            helper.getView<View>(R.id.ivPic).alpha = 1f
        }
        helper.getView<View>(R.id.ivPic).setOnClickListener {
            if (ClickUtil.canClick()) {
                // The privilege is read again when clicked, and a null stops the click. Locked
                // items still open the dialog.
                val respVipPrivilege = item.respVipPrivilege
                respVipPrivilege ?: return@setOnClickListener
                DialogVipDes(context, respVipPrivilege).show()
            }
        }
    }
}
