/*
 * Shows DialogAcPingfen for the given response on appViewModel.topActivity. When there is no top
 * activity, nothing is shown.
 */
package com.draletia.xd

import com.draletia.xd.base.appViewModel
import com.draletia.xd.dialog.DialogAcPingfen
import com.draletia.xd.model.response.RespUserPingFen

internal object ShowPingfenDialog : (RespUserPingFen) -> Unit {
    override fun invoke(item: RespUserPingFen) {
        appViewModel.topActivity?.let { DialogAcPingfen(it, item).show() }
    }
}
