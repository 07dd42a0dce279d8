/*
 * Groups static helpers for chat sessions. They classify account ids by exact string comparison
 * and pin or unpin one-to-one sessions through StickTopCache.
 */
package com.netease.nim.uikit.business.session

import com.netease.nim.uikit.impl.cache.StickTopCache
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

class SessionUtil {
    companion object {
        const val official0 = "heya_10000"
        const val official1 = "heya_10001"
        const val official2 = "heya_10002"
        const val official_test0 = "test_heya_10000"
        const val official_test1 = "test_heya_10001"
        const val official_test2 = "test_heya_10002"


        /**
         * 是否是官方账号
         */
        fun isOfficial(id: String?): Boolean {

            // Checks every number from 10000 to 10100 inclusive under both prefixes, so
            // "heya_10050" matches and "heya_10101" does not; a null id never equals a built
            // string and yields false.
            for (i in 10000..10100) {
                if (id == "heya_$i" || id == "test_heya_$i") {
                    return true
                }
            }
            return false
        }

        /**
         * 是否能进行回复
         */
        fun respond(id: String?): Boolean {
            // Only the two ids ending in 10002, with or without the test prefix, return true.
            if (official2 == id || official_test2 == id) return true
            return false
        }

        /**
         * 是否不能进行回复
         */
        fun noRespond(id: String?): Boolean {
            // Only the four ids ending in 10000 or 10001 return true. Any other official id is in
            // neither this set nor the respond set.
            if (official0 == id) return true
            if (official_test0 == id) return true
            if (official1 == id) return true
            if (official_test1 == id) return true
            return false
        }


        /**
         * 置顶会话
         */
        fun addTop(id: String, index: Int) {
            // An empty id is ignored, so no cache entry is written for it.
            if (id.isEmpty()) return
            // Pinning here always records the session as one-to-one.
            val type = SessionTypeEnum.P2P

            StickTopCache.recordStickTop(id, index, type, true)

        }

        fun removeTop(id: String) {
            if (id.isEmpty()) return

            val type = SessionTypeEnum.P2P
            // Unpinning passes index 0 and false, which is the call shape StickTopCache receives
            // for removing a pin.
            StickTopCache.recordStickTop(id, 0, type, false)

        }


    }
}
