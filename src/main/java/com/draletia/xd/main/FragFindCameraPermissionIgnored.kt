/*
 * A camera-permission result callback that ignores whether access was granted.
 */
package com.draletia.xd.main

object FragFindCameraPermissionIgnored : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
    }
}
