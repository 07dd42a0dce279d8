/*
 * Wraps a list of MsgNoticeBean entries that starts empty.
 */
package com.draletia.xd.model.response

import com.draletia.xd.model.bean.MsgNoticeBean

class RespMsgNoticeList {
    var data=ArrayList<MsgNoticeBean>()
}
