/*
 * Serializable food entry with its odds and Long joined coins.
 */
package com.draletia.xd.model.bean

import java.io.Serializable

class GameFoodInfo : Serializable {
    var coinsJoin = 0L
    var icon = ""
    var id = 0
    var odds = 0
    var name = ""
}
