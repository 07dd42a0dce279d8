/*
 * Pairs a call type and NimData1010 info with a list of RespDiscoverItem entries.
 */
package com.draletia.xd.model.response

import com.draletia.xd.nimdata.NimData1010
import java.util.ArrayList

class RespDiscoverPrivate
{

    var callType: Int = 0
    var info = NimData1010()
    var acList = ArrayList<RespDiscoverItem>()
}
