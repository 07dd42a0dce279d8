/*
 * Holds presidentCash, starting at 1, and coin, kept as the string "0".
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqPresidentCash : BaseReq() {
    var presidentCash = 1
    var coin = "0"
}
