/*
 * Callback on a user response that starts ActAuthAgent1 with its userId only when isSuperProxy()
 * is true.
 */
package com.draletia.xd

import com.draletia.xd.authuser.ActAuthAgent1
import com.draletia.xd.model.response.RespUserInfo

class ActMainOnResumeAgentStarter(private val main: ActMain): (RespUserInfo) -> Unit {
    override fun invoke(it: RespUserInfo) {
        if (it.isSuperProxy()) ActAuthAgent1.start(main, it.userId)
    }
}
