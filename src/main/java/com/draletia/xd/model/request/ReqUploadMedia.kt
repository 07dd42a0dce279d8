/*
 * Holds a resType integer plus picUrl and miniUrl, both null until set.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqUploadMedia : BaseReq() {
    var resType = 0
    var picUrl: String? = null
    var miniUrl: String? = null
}
