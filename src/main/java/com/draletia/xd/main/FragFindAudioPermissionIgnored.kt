/*
 * A shared Boolean callback that does nothing, whether granted is true or false.
 */
package com.draletia.xd.main

object FragFindAudioPermissionIgnored : (Boolean) -> Unit{
    override fun invoke(granted: Boolean) {
    }
}
