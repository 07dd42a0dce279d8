/*
 * Wraps one NimData1010 info value, which stays null until assigned.
 */
package com.draletia.xd.model.response

import com.draletia.xd.nimdata.NimData1010

class RespCacheVideo
{
    var info: NimData1010? = null
}
