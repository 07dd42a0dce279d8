package com.draletia.xd.model.bean

class SearchGameBean {
    var keyword: String = ""
    var name: String = ""
    var remark: String = ""
    var icon: String = ""
    var gameUrl: String = ""
    var id: Int = 0
}
