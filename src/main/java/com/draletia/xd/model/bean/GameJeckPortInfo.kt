/*
 * Jackpot counts for foods, the winning user, and a derived progress percent.
 */
package com.draletia.xd.model.bean

class GameJeckPortInfo {

    var foodJackpotCoins: Long = 0
    var foodJackpotPercent = 0
    var foodJackpotTotal = 0
    var foodTotal = 0
    var remainFoodJackpotTotal = 0
    var id = 2
    var type = 2
    var name = ""
    var winnerUser: GameUserInfo= GameUserInfo()
    /**
     * The remainder of foodTotal over foodJackpotPercent as a percentage: 250 and 100 give 50, and
     * a zero divisor throws, so it yields 0.
     */
    val percent: Int
        get() = try {
            ((foodTotal % foodJackpotPercent) * 100.0f / foodJackpotPercent).toInt()
        } catch (e: Exception) {
            0
        }
}
