/*
 * Shows DialogMathFree for a free-find response only when matchCount is above zero.
 */
package com.draletia.xd

import com.draletia.xd.dialog.DialogMathFree
import com.draletia.xd.model.response.RespFreeFind
import kotlin.jvm.internal.Lambda

class ActMainFreeFindHandler(
    val activity: ActMain,
) : Lambda<Unit>(1), (RespFreeFind) -> Unit {
    override fun invoke(it: RespFreeFind) {
        if (it.matchCount > 0) {
            DialogMathFree(activity, it).show()
        }
    }
}
