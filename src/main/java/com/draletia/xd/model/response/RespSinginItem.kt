/*
 * Describes one sign-in reward by icon, name, type, count, diamond amounts and sign type, each
 * defaulting to empty or zero.
 */
package com.draletia.xd.model.response

import com.draletia.xd.base.BaseReq

class RespSinginItem:BaseReq() {
    var icon:String= ""
    var name:String= ""
    var diamond:Long= 0
    var type:Int= 0
    var num:Int= 0
    var diamondTotal:Long= 0
    var signType:Int= 0

}
