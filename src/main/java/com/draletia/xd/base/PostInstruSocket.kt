/*
 * Sends a command over the app socket like postGiftListSocket, but expects the decoded reply to be
 * a RespAcDoc and uses its doc entries to replace the contents of vm.acDocList. Parsing errors go
 * to doError as an AppException with code -1, and socket errors are forwarded to doError as
 * received.
 */
package com.draletia.xd.base

import com.draletia.xd.model.response.RespAcDoc
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

suspend inline fun <reified T : Any> postInstruSocket(
    isShowDialog: Boolean,
    baseViewModel: BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean = true,
    showNetWorkError: Boolean = true,
    vm: AppViewModel,
    crossinline success: (List<*>) -> Unit
) {
    if (isShowDialog) {
        baseViewModel.loadingChange.showDialog.postValue(loadingMessage)
    }
    appViewModel.postSocket(
        MsgBody(cmd, baseReq, {
            if (isShowDialog) { baseViewModel.loadingChange.dismissDialog.postValue(false) }
            try {
                val t: T = if (T::class == RespEmpty::class) {
                    RespEmpty() as T
                } else {
                    appViewModel.fromJsonToNetInfo(it.json)
                }
                GlobalScope.launch(Dispatchers.Main) {
                    // The list is cleared and refilled on the main thread, and success receives
                    // vm.acDocList itself, so later replies change the list it was given.
                    val doc = t as RespAcDoc
                    vm.acDocList.clear()
                    vm.acDocList.addAll(doc.doc)
                    success(vm.acDocList)
                }
            } catch (e: java.lang.Exception) {
                GlobalScope.launch(Dispatchers.Main) {
                    appViewModel.doError(showError, AppException(-1,"Poor signal, try later."), showNetWorkError)
                }
            }

        }, {
            // The dialog is dismissed before the error is reported, matching the success path.
            if (isShowDialog) baseViewModel.loadingChange.dismissDialog.postValue(false)
            appViewModel.doError(showError, it, showNetWorkError)
            GlobalScope.launch(Dispatchers.Main) {
            }
        }))
}
