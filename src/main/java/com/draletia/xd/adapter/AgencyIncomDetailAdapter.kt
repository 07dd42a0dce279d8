/*
 * Renders each RespAgencyIncomItem as name, ID, acCoinCount and youProfitCoin. It is the income
 * counterpart of AgencyFreezeCoinDetailAdapter over the same item type.
 */
package com.draletia.xd.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RespAgencyIncomItem

class AgencyIncomDetailAdapter : BaseQuickAdapter<RespAgencyIncomItem, BaseViewHolder>(R.layout.item_agency_incom_detail) {

    override fun convert(helper: BaseViewHolder, item: RespAgencyIncomItem) {
        helper.setText(R.id.tv_name, item.acName)
        helper.setText(R.id.tv_id, item.acId)
        helper.setText(R.id.tv_host_value, item.acCoinCount)
        helper.setText(R.id.tv_detail_value, item.youProfitCoin)
    }
}
