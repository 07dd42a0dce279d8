/*
 * Three Int fields defaulting to zero; coinsAward is Int here, while RespGameFoodOrder keeps it as
 * Long.
 */
package com.draletia.xd.model.response

class RespGameJackPortWin {
    var luckOptionId =0
    var coinsAward =0
    var memberCoins =0
}
