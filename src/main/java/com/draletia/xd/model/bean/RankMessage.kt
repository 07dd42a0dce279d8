package com.draletia.xd.model.bean

import com.draletia.xd.model.response.SimpleUserInfo

class RankMessage {
    var user: SimpleUserInfo = SimpleUserInfo()
    var top: String = ""
    var remark: String = ""
    var rankType: Int = 0
    var jumpId: Int = 0
    var rankEtTme: Long = 0
    var rankDate: String = ""
    var rightUser: SimpleUserInfo = SimpleUserInfo()
}
