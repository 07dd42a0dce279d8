/*
 * Holds a lucky-draw status response: free-draw count and end time, diamond costs for one and ten
 * draws, ten and hundred progress counters, a box key count, an award list and a nested
 * TreasureBox. Every field is non-null with a default, so an instance built without data reads as
 * zero, empty string or empty list.
 */
package com.draletia.xd.model.response

class RespLuckyDrawMsg {
    var freeTotal:Int =0;
    var freeEndTime:Long=0
    var oneDiamond:Int=0
    var tenDiamond:Int=0
    var tenTotal:Int=0
    var tenCurrent:Int=0
    var hundredTotal:Int=0
    var hundredCurrent:Int=0
    var boxKeyNum:Int=0
    var awardList=ArrayList<RankListAwardItem>()
    var treasureBox=TreasureBox()
    /**
     * Carries the box's display strings, such as images, ratios, colour, button texts and rule,
     * and its start and end times as Long values.
     */
    class TreasureBox{
        var id:Int=0
        var advertise:String=""
        var advertiseRatio:String=""
        var background:String=""
        var backgroundRatio:String=""
        var backgroundColor:String=""
        var buttonOne:String=""
        var buttonTen:String=""
        var desk:String=""
        var homeIcon:String=""
        var rule:String=""
        var startTime:Long=0
        var endTime:Long=0
        var boxing:String=""
        var unboxing:String=""
        var awardIcon:String=""
        var awardName:String=""
        var luckdrawIcon1:String=""
        var luckdrawIcon2:String=""
    }
}
