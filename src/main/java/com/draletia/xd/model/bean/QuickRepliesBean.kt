package com.draletia.xd.model.bean

import com.draletia.xd.base.BaseReq

class QuickRepliesBean : BaseReq() {
    var id: Long = 0
    var content = ""
}
