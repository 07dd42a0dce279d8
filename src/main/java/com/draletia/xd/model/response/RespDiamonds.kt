/*
 * Bundles two RespDiamond goods lists with PayCodeBean currencies and balances; all lists start
 * empty rather than null.
 */
package com.draletia.xd.model.response

import com.draletia.xd.model.bean.PayCodeBean
import java.util.ArrayList

class RespDiamonds
{
    var goodsList = ArrayList<RespDiamond>()
    var goodsCoinsList = ArrayList<RespDiamond>()
    var currencyList = ArrayList<PayCodeBean>()
    var diamond: Long = 0
    var memberCoins: Long = 0
    var returnedDiamond: Long = 0
    var xLevel: Int = 0
}
