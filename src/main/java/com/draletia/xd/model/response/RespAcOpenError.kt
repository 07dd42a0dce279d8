/*
 * Describes a blocked open: a message and the penalty seconds.
 */
package com.draletia.xd.model.response

class RespAcOpenError {

    /**
     * 惩罚时间
     */
    var unblockSec: Long = 0

    /**
     * 拦截信息
     */
    var blockMsg: String = ""

}
