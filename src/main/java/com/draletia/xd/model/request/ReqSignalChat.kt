/*
 * Holds neteaseAccid, empty by default, and a nullable targetId string.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqSignalChat : BaseReq() {
    var neteaseAccid = ""
    var targetId: String? = null
}
