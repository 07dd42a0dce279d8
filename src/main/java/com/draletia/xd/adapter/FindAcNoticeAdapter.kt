/*
 * Shows each AcDocBean's context text as one line of the notice list, and binds nothing else from
 * the item.
 */
package com.draletia.xd.adapter

import android.os.Handler
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.bean.AcDocBean

/**
 * 公告列表
 */
class FindAcNoticeAdapter() :
    BaseQuickAdapter<AcDocBean, BaseViewHolder>(R.layout.item_find_ac_notice){

    val handler = Handler()
    override fun convert(helper: BaseViewHolder, item: AcDocBean) {
        helper.setText(R.id.tvAcNotice, item.context)
    }
}
