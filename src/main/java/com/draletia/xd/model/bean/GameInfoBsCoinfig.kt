/*
 * Serializable game launch config whose nested gameConfig repeats the currencyIcon and sceneMode
 * fields.
 */
package com.draletia.xd.model.bean

import java.io.Serializable

class GameInfoBsCoinfig : Serializable {
    var appId:Long =0
    var appChannel:String=""
    var code:String=""
    var currencyCoinsIcon:String=""
    var currencyIcon:String=""
    var gsp:Int=0
    var language:String=""
    var gameMode:String= "3"
    var roomId:String=""
    var sceneMode:Int=0
    var userId:String=""
    /**
     * Never null by default; it starts as an empty GameInfoBsCoinfigEx.
     */
    var gameConfig: GameInfoBsCoinfigEx = GameInfoBsCoinfigEx()
}
