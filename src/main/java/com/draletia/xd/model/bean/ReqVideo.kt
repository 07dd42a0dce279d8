package com.draletia.xd.model.bean

import com.draletia.xd.base.BaseReq

/** A video request: the own video ids, an upload key ask (fileName, title) or an upload (videoId, way). */
class ReqVideo : BaseReq() {
    var ids: List<String> = listOf()
    var fileName: String = ""
    var title: String = ""
    var videoId: String = ""
    var way: Int = 0
}
