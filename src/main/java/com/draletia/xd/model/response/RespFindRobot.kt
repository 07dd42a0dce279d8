/*
 * Wraps a list of NimData1010 entries, empty rather than null initially.
 */
package com.draletia.xd.model.response

import com.draletia.xd.nimdata.NimData1010
import java.util.ArrayList

class RespFindRobot
{
    var list = ArrayList<NimData1010>()
}
