package com.draletia.xd.model.bean

import java.io.Serializable

/** A prop given with a game; receive is 1 once claimed. */
class GamePropBean : Serializable {
    var id = 0
    var type = 0
    var icon = ""
    var name = ""
    var oneNum = 0
    var receive = 0
}
