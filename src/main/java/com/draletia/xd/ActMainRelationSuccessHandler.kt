/*
 * When a relation request succeeds, stores relation state 1 in appViewModel for the returned
 * userId and neteaseAccid. It then dismisses the DialogChannel it was constructed with.
 */
package com.draletia.xd

import com.draletia.xd.base.appViewModel
import com.draletia.xd.dialog.DialogChannel
import com.draletia.xd.model.response.RespUserInfo
import kotlin.jvm.internal.Lambda

class ActMainRelationSuccessHandler(
    private val dialogChannel: DialogChannel,
) : Lambda<Unit>(1), (RespUserInfo) -> Unit {
    override fun invoke(it: RespUserInfo) {
        appViewModel.changeRelation(it.userId, it.neteaseAccid, 1)
        dialogChannel.dismiss()
    }
}
