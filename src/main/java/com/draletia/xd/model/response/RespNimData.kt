/*
 * Holds a NimData1010 info value that stays null until it is set.
 */
package com.draletia.xd.model.response

import com.draletia.xd.nimdata.NimData1010

class RespNimData {
    var info :NimData1010? = null
}
