package com.draletia.xd.base

import com.android.billingclient.api.BillingClient
import com.draletia.xd.model.response.RespVipList
import com.draletia.xd.utils.GooglePayUtil

/**
 * Fills the VIP list with subscription prices from Google Play when billing is connected,
 * then stores it in the view model and delivers it on the main handler.
 */
internal class VipListBillingCallback(
    private val viewModel: AppViewModel,
    private val resp: RespVipList,
    private val sucess: (RespVipList) -> Unit,
) : (Boolean, Int, Int) -> Unit {
    override fun invoke(connected: Boolean, index: Int, count: Int) {
        // Without a billing connection, the list is stored and delivered without Play prices.
        if (!connected) {
            GooglePayUtil.destory()
            viewModel.respVip = resp
            viewModel.handler.post { sucess(resp) }
            return
        }

        GooglePayUtil.getProducts(
            BillingClient.SkuType.SUBS,
            resp.lists.map { it.vipInfo.androidProductId }.toMutableList(),
        ) { list, _ ->
            if (list.isNotEmpty()) {
                // Entries are keyed by SKU. A VIP whose product id has no match keeps its current
                // price2.
                val mapPrice = list.associateBy({ it.sku }, { it })
                resp.lists.forEach { vip ->
                    mapPrice[vip.vipInfo.androidProductId]?.let {
                        vip.vipInfo.price2 = it.price
                    }
                }
            }
            // This also runs when the query returns nothing, so sucess still fires.
            viewModel.respVip = resp
            viewModel.handler.post { sucess(resp) }
        }
    }
}
