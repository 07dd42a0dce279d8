package com.draletia.xd.model.response

import java.io.Serializable

class RespProp : Serializable {
    var itemId: Int = 0 //道具id ,
    var name: String = "" //道具名称 ,
    var icon: String = "" //道具图标 ,
    var picUrl: String = "" //道具图片
    var remark: String = "" //道具介绍 ,
    /**
     * 0 means the price is hidden, so check it before showing a price.
     */
    var diamond: Long = 0 //定价，为0时不显示道具价格 ,
    var minute: Int = 0 //体验时长 ,
}
