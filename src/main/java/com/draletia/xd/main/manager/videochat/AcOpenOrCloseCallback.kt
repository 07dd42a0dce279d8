/*
 * A no-op (Boolean) -> Unit callback that ignores its success flag.
 */
package com.draletia.xd.main.manager.videochat

object AcOpenOrCloseCallback: (Boolean) -> Unit {
    override fun invoke(success: Boolean) {  }
}
