/*
 * Lists agency members' frozen coins as one row per RespAgencyIncomItem with name, ID and
 * coinFreeze. It uses the same item type as AgencyIncomDetailAdapter but shows a different field.
 */
package com.draletia.xd.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RespAgencyIncomItem

class AgencyFreezeCoinDetailAdapter : BaseQuickAdapter<RespAgencyIncomItem, BaseViewHolder>(R.layout.item_agency_freezecoin_detail) {

    override fun convert(helper: BaseViewHolder, item: RespAgencyIncomItem) {
        helper.setText(R.id.tv_name, item.acName)
        helper.setText(R.id.tv_id, item.acId)
        helper.setText(R.id.tv_detail_value, item.coinFreeze)
    }
}
