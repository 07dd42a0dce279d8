/*
 * Casts data to RespGameFoodWin, so null throws, and stores it.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.model.response.RespGameFoodWin

fun GameFoodViewModel.gameWinSuccessCoroutine(data: Any?, gameFoodViewModel: GameFoodViewModel) {
    gameFoodViewModel.gameWinInfo = data as RespGameFoodWin
}
