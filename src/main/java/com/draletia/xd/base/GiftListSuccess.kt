/*
 * Casts the stored reply to RespGifts and hands it to success, skipping the call when success is
 * null.
 */
package com.draletia.xd.base

import com.draletia.xd.model.response.RespGifts

class GiftListSuccess(
    private val data: Any?,
    private val success: ((RespGifts) -> Unit)?
) {
    fun deliver() {
        val data: RespGifts = data as RespGifts
        success?.invoke(data)
    }
}
