/*
 * Captures room, status and callback so model.changeVideo can be replayed later as a plain () ->
 * Unit.
 */
package com.draletia.xd.base

internal class ChangeVideoRetry(
    private val model: AppViewModel,
    private val roomId: String,
    private val status: Int,
    private val cb: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        changeVideo()
    }

    fun changeVideo() {
        model.changeVideo(roomId, status, cb)
    }
}
