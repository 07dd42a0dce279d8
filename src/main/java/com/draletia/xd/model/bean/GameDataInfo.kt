/*
 * Holds one game's settings, round timing and status, with its food entries in dataList and
 * hisFoodOddsList; it is Serializable so it can be passed whole, and every field starts with a
 * non-null default.
 */
package com.draletia.xd.model.bean

import java.io.Serializable

class GameDataInfo :Serializable{
    var hot : Int=0
    var coinsRule: String=""
    var content : String=""
    var icon : String=""
    var icon2 : String=""
    var id : Int=0
    var name : String=""
    var pic : String=""
    var roundCurrent : Int=0
    var assetType : Int=0
    var roundCurrentSec : Int=0
    var roundRule : String=""
    var roundSec : Int=0
    var status : Int=0
    var type : Int=0
    var userId : Int=0
    var groupType : Int=0
    var gameUrl : String=""
    var halfMethod : Int=0
    var pickOn : Int=0
    var groupCompanyType : Int=0
    /**
     * Both lists start empty rather than null.
     */
    var dataList : ArrayList<GameFoodInfo> = ArrayList()
    var hisFoodOddsList : ArrayList<GameFoodInfo> = ArrayList()
    var gameMode: String= "3"//游戏模式
    var roomId: String= ""
}
