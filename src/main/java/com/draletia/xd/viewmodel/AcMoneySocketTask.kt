/*
 * Sends a socket request for a RespAcMoney reply and can show a loading dialog while it is
 * pending. On success, the dialog is dismissed, fastjson parses the reply JSON into RespAcMoney,
 * and the result goes to onSucc on the main thread. A parse failure is reported through
 * appViewModel.doError with a fixed message and code -1. On failure, the dialog is dismissed and
 * the error goes straight to doError.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespAcMoney
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class AcMoneySocketTask(
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel,
    private val loadingMessage: String,
    private val cmd: Int,
    private val baseReq: BaseReq,
    private val showError: Boolean,
    private val showNetWorkError: Boolean,
    private val onSucc: (RespAcMoney) -> Unit,
) {
    fun execute() {
        if (isShowDialog) {
            viewModel.loadingChange.showDialog.postValue(loadingMessage)
        }
        appViewModel.postSocket(
            MsgBody(
                cmd = cmd,
                baseReq = baseReq,
                onSucc = { netInfo ->
                    if (isShowDialog) {
                        // Dismissing before parsing closes the dialog even when parsing throws.
                        viewModel.loadingChange.dismissDialog.postValue(false)
                    }
                    try {
                        // This test depends only on the two fixed class types, so every call takes
                        // the same branch.
                        val respBean: RespAcMoney = if (RespAcMoney::class == RespEmpty::class) {
                            RespEmpty() as RespAcMoney
                        } else {
                            val json = netInfo.json
                            // The anonymous subclass keeps the generic type, so fastjson can build
                            // a RespAcMoney.
                            val type = object : TypeToken<RespAcMoney>() {}.type
                            // Anything that is not a JSON object is parsed as an empty object
                            if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                                JSON.parseObject(json, type)
                            } else {
                                JSON.parseObject("{}", type)
                            }
                        }
                        // Launching on Main lets onSucc touch the UI. Exceptions thrown inside the
                        // launched coroutine are not caught by the surrounding try.
                        GlobalScope.launch(Dispatchers.Main) {
                            onSucc(respBean)
                        }
                    } catch (e: Exception) {
                        GlobalScope.launch(Dispatchers.Main) {
                            appViewModel.doError(showError, AppException(-1, "Poor signal, try later."), showNetWorkError)
                        }
                    }
                },
                onFail = { error ->
                    if (isShowDialog) {
                        viewModel.loadingChange.dismissDialog.postValue(false)
                    }
                    appViewModel.doError(showError, error, showNetWorkError)
                    GlobalScope.launch(Dispatchers.Main) {
                    }
                }
            )
        )
    }
}
