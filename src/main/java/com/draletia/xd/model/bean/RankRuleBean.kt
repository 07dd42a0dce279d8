package com.draletia.xd.model.bean

class RankRuleBean {
    var rankType: Int = 0
    var url: String = ""
}
