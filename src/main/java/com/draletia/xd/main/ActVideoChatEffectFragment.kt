/*
 * Callback that hides the effect on the chat screen when invoked.
 */
package com.draletia.xd.main

class ActVideoChatEffectFragment(private val chat: ActVideoChat) : () -> Unit {
    override fun invoke() {
        chat.hideEffect()
    }

}
