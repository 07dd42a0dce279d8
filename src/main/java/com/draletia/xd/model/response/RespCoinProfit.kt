/*
 * Groups a page of RespProfitDetail rows with its PageInfo, a cash status and three integral
 * strings.
 */
package com.draletia.xd.model.response

import com.draletia.xd.model.bean.PageInfo
import java.util.ArrayList

class RespCoinProfit
{
    var cashStatus:Int = 0
    var pageList = ArrayList<RespProfitDetail>()
    var pageInfo = PageInfo()
    var todayIntegral = ""
    var totalIntegral = ""
    var integral = ""
}
