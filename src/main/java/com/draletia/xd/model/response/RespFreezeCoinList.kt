/*
 * Two Int freeze totals, zero by default, plus a page list that starts empty.
 */
package com.draletia.xd.model.response

import java.util.ArrayList

class RespFreezeCoinList {
    var coinFreeze: Int = 0
    var coinFreeze2: Int = 0
    var pageList: ArrayList<RespIncomDetail> = arrayListOf()
}
