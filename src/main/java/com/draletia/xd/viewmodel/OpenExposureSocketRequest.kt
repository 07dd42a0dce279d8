/*
 * Optionally shows a loading dialog with msg, then sends cmd and req through
 * appViewModel.postSocket, with OpenExposureResponseHandler for the reply and
 * OpenExposureErrorHandler for errors, both given the same dialog flag and vm.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.net.MsgBody
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

suspend fun openExposureSocketRequest(
    dialog: Boolean,
    vm: BaseViewModel,
    msg: String,
    cmd: Int,
    req: BaseReq,
    report: Boolean,
    toast: Boolean,
    callback: (Any?) -> Unit
) {
    if (dialog) {
        vm.loadingChange.showDialog.postValue(msg)
    }
    appViewModel.postSocket(
        MsgBody(cmd,
            req,
            OpenExposureResponseHandler(dialog, vm, callback),
            OpenExposureErrorHandler(dialog, vm, report, toast))
    )
}
