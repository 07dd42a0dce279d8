/*
 * Carries one lucky-draw tip: a creation time, two counts, and pet, name and key strings.
 */
package com.draletia.xd.model.response

class RespLuckyDrawTips {
    var createTime:Long=0
    var num:Int=0
    var oneNum:Int=0
    var petName:String=""
    var name:String=""
    var key:String=""
}
