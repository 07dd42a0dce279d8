/*
 * Wraps a single GameJeckPortInfo, created eagerly so gameInfo starts non-null.
 */
package com.draletia.xd.model.response

import com.draletia.xd.model.bean.GameJeckPortInfo

class RespGameJackPortInfo {
    var gameInfo=GameJeckPortInfo()
}
