/*
 * Wraps a page of match items with a pop count and a NimData1010 info object.
 */
package com.draletia.xd.model.response

import com.draletia.xd.nimdata.NimData1010

class RespMatch {
    var pageList = ArrayList<RespMatchItem>()
    var popCount = 0
    var info = NimData1010()
}
