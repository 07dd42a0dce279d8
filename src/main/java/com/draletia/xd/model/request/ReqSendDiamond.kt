/*
 * Holds an integer targetId and a Long diamond amount, both zero by default.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqSendDiamond: BaseReq(){
    var targetId = 0
    var diamond = 0L
}
