/*
 * Serializable config made only of string fields, each defaulting to an empty string.
 */
package com.draletia.xd.model.bean

import java.io.Serializable

class GameInfoYomiCoinfigEx : Serializable {
    var currencyIcon:String=""
    var merchantId:String=""
    var platform:String=""
    var userId:String=""
    var headURL:String=""
    var code:String=""
    var gameMode:String=""
    var language:String=""
}
