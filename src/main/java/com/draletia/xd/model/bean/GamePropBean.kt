package com.draletia.xd.model.bean

import java.io.Serializable

/** A prop given with a game. */
class GamePropBean : Serializable {
    var id = 0
    var type = 0
    var icon = ""
    var receive = 0
}
