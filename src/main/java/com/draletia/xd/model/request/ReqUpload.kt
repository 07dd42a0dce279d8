package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

/** Asks for an upload key for a file. */
class ReqUpload : BaseReq() {
    var fileName: String = ""
}
