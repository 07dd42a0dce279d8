/*
 * Holds permission info fields; targetUserId starts as the string "0", not empty.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqPermisionInfo : BaseReq() {
    var type = 0
    var targetUserId = "0"
    var pric = ""
    var chatId = ""
}
