/*
 * Gift definition with its diamond price, effect, icons and count.
 */
package com.draletia.xd.model.bean

class GiftBean {
    var diamond:Long=0
    var effectUrl:String=""
    var giftId:Int=0
    var icon:String=""
    var integral:Int=0
    var name:String=""
    var picLogo:String=""
    var jumpTreasureBox:Int=0
    var num: Int = 0
}
