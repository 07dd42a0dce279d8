/*
 * A Long creation time and award plus an Int round, all zero by default.
 */
package com.draletia.xd.model.response

class RespGameFoodOrder {
    var createTime = 0L
    var coinsAward = 0L
    var gameRound = 0
}
