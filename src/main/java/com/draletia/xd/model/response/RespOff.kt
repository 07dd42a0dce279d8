/*
 * Wraps one OffBean, built at construction so giveInfo starts non-null.
 */
package com.draletia.xd.model.response

import com.draletia.xd.model.bean.OffBean

class RespOff {
    var giveInfo = OffBean()
}
