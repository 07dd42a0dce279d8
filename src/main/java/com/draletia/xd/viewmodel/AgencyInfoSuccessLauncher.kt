/*
 * Casts the parsed value to RespGuildInfoData and hands only its info field to the success
 * callback.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.model.response.RespGuildInfoData

internal class AgencyInfoSuccessLauncher(
    private val any: Any?,
    private val success: (Any?) -> Unit
) {
    operator fun invoke() {
        success.invoke((any as RespGuildInfoData).info)
    }
}
