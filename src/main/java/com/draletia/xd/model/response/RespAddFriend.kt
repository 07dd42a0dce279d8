/*
 * Wraps the user returned after adding a friend; it may be null.
 */
package com.draletia.xd.model.response

class RespAddFriend {
    /**
     * 用户对象
     */
    var user: RespUserInfo? = null
}
