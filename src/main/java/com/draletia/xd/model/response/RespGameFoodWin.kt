/*
 * Int coins and option id, an initially empty GameFoodWinBean list, and a separate myRank bean.
 */
package com.draletia.xd.model.response

import com.draletia.xd.model.bean.GameFoodWinBean

class RespGameFoodWin {
    var memberCoins = 0
    var luckOptionId = 0
    var list = arrayListOf<GameFoodWinBean>()
    var myRank = GameFoodWinBean()
}
