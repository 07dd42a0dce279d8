/*
 * A notice entry whose nickName getter returns friendRemark when it is non-empty and the stored
 * name otherwise, alongside an unread count.
 */
package com.draletia.xd.model.bean

class NoticeBean {
    var userId = 0
    var nickName: String = ""
        get() {
            if (friendRemark.isEmpty())
                return field
            else
                return friendRemark
        }
    var friendRemark: String = ""
    var times=0
    var updateTime=0L
    var unReadNum: Int = 0
}
