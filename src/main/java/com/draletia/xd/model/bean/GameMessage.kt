/*
 * Message tying a never-null user and an optional game to remark, date and diamond text.
 */
package com.draletia.xd.model.bean

import com.draletia.xd.model.response.SimpleUserInfo

class GameMessage {

    var user:SimpleUserInfo

    var game:GameDataInfo?=null

    init {
        user = SimpleUserInfo()
    }

    var remark:String=""
    var betDate:String=""
    var diamond:String=""
}
