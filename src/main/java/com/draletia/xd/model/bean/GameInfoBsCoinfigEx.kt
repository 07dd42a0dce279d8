/*
 * Serializable nested config with currencyIcon and sceneMode for GameInfoBsCoinfig.
 */
package com.draletia.xd.model.bean

import java.io.Serializable

class GameInfoBsCoinfigEx : Serializable {
    var currencyIcon:String=""
    var sceneMode:Int=0
}
