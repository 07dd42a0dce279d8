/*
 * Groups the likes, visitor and gift NoticeBean objects, and each one is created with the
 * instance.
 */
package com.draletia.xd.model.response

import com.draletia.xd.model.bean.NoticeBean

class RespNoticeMessage {
    var likes = NoticeBean()
    var visitor = NoticeBean()
    var gift = NoticeBean()
}
