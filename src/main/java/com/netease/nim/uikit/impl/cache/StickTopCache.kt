package com.netease.nim.uikit.impl.cache

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

/** Sessions pinned to the top of the recent-contact list, with their pin order. */
object StickTopCache {
    private val stickTops = LinkedHashMap<String, Int>()

    private fun key(sessionId: String, type: SessionTypeEnum) = "${type.name}:$sessionId"

    /** Pins the session at index when isStickTop, else unpins it. */
    @JvmStatic
    @Synchronized
    fun recordStickTop(sessionId: String, index: Int, type: SessionTypeEnum, isStickTop: Boolean) {
        if (isStickTop) {
            stickTops[key(sessionId, type)] = index
        } else {
            stickTops.remove(key(sessionId, type))
        }
    }

    /** The session's pin order, or null when it is not pinned. */
    @JvmStatic
    @Synchronized
    fun stickTopIndex(sessionId: String, type: SessionTypeEnum): Int? = stickTops[key(sessionId, type)]

}
