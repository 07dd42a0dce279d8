/*
 * Pairs a GameDataInfo with a GameUserInfo, each built eagerly so neither starts null.
 */
package com.draletia.xd.model.response

import com.draletia.xd.model.bean.GameDataInfo
import com.draletia.xd.model.bean.GameUserInfo

class RespGameFoodInfo {
    var gameInfo = GameDataInfo()
    var coinsInfo = GameUserInfo()
}
