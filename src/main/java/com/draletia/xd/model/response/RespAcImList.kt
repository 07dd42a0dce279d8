/*
 * Serializable message entry that links a user id and neteaseAccid to the content and its
 * languageCode.
 */
package com.draletia.xd.model.response

import java.io.Serializable

class RespAcImList : Serializable {
    var type: Int = 0 ///0-公会消息 1-机构消息
    var userId: Int = 0
    var neteaseAccid: String = ""
    var content: String = ""
    var languageCode: String = ""
}
