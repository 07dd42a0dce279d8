/*
 * Sends a free diamond request over the global socket and reports the outcome to two callbacks,
 * each launched on the main thread through GlobalScope. A success reply dismisses the loading
 * dialog, asks the injected appViewModel to refresh diamonds and then calls successResult. A
 * failure reply dismisses the dialog, runs the shared error handling and then calls errorResult.
 * The dialog is shown only when isShowDialog is set.
 */
package com.draletia.xd.base

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * Sends a free diamond request and always answers through successResult(true) or
 * errorResult(false).
 */
class AppViewModelGetFreeDiamondPostSocket(
    private val isShowDialog: Boolean,
    private val baseViewModel: BaseViewModel,
    private val loadingMessage: String,
    private val cmd: Int,
    private val baseReq: BaseReq,
    private val showError: Boolean,
    private val showNetWorkError: Boolean,
    private val appViewModel: AppViewModel,
    private val successResult: (pair: Boolean) -> Unit,
    private val errorResult: (pair: Boolean) -> Unit
) {
    fun send() {
        if (isShowDialog) baseViewModel.loadingChange.showDialog.postValue(loadingMessage)
        // The global app view model sends the request; the owning view model refreshes diamonds
        com.draletia.xd.base.appViewModel.postSocket(
            MsgBody(
                cmd, baseReq,
                {
                    // The dialog is dismissed before any result work, so it closes even if
                    // building the reply data throws.
                    if (isShowDialog) baseViewModel.loadingChange.dismissDialog.postValue(false)
                    try {
                        val data: RespEmpty = if (RespEmpty::class == RespEmpty::class) {
                            RespEmpty()
                        } else {
                            val tjson = it.json.orEmpty()
                            val type = RespEmptyTypeToken().type
                            if (TextUtils.isEmpty(tjson) || !tjson.startsWith("{")) {
                                JSON.parseObject("{}", type)
                            } else {
                                JSON.parseObject(tjson, type)
                            }
                        }

                        // Results go out on the main thread, and upDiamon is called before
                        // successResult(true).
                        GlobalScope.launch(Dispatchers.Main) {
                            appViewModel.upDiamon()
                            successResult(true)
                        }
                    } catch (e: Exception) {
                        // An exception while the reply is turned into data is reported only
                        // through errorResult(false), without the shared error handling that the
                        // failure branch runs.
                        GlobalScope.launch(Dispatchers.Main) {
                            val error = AppException(-1, "Poor signal, try later.")
                            errorResult(false)
                        }
                    }
                },
                { ex ->
                    if (isShowDialog) baseViewModel.loadingChange.dismissDialog.postValue(false)
                    // The shared error handling runs here before errorResult is posted, so the
                    // error is reported before the caller's own failure handling executes.
                    com.draletia.xd.base.appViewModel.doError(showError, ex, showNetWorkError)
                    GlobalScope.launch(Dispatchers.Main) {
                        errorResult(false)
                    }
                }
            )
        )
    }
}
