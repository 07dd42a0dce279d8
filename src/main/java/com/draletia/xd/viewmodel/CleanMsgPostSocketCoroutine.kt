/*
 * Sends cmd with baseReq over the socket through appViewModel.postSocket, wrapping both in a
 * MsgBody with a success callback and a failure callback. When isShowDialog is true, the loading
 * dialog is shown with loadingMessage before the request goes out, and each callback hides it
 * again before doing anything else. The success callback builds a RespEmpty and reports a parse
 * exception as error code -1. The failure callback passes the received error straight to
 * appViewModel.doError. showError and showNetWorkError are forwarded as the first and third
 * doError arguments on both error paths.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class CleanMsgPostSocketCoroutine(
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel,
    private val loadingMessage: String,
    private val cmd: Int,
    private val baseReq: BaseReq,
    private val showError: Boolean,
    private val showNetWorkError: Boolean
) {
    fun run() {
        if (isShowDialog) viewModel.loadingChange.showDialog.postValue(loadingMessage)
        appViewModel.postSocket(
            MsgBody(cmd, baseReq,
                { netInfo ->
                    if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
                    try {
                        // Empty responses skip JSON parsing and yield a new RespEmpty
                        val resultEmpty: Any? = if (RespEmpty::class.java as Any == RespEmpty::class.java) {
                            RespEmpty()
                        } else {
                            val json = netInfo.json
                            val type = object : TypeToken<RespEmpty>() {}.type
                            // Text that is empty or does not start with "{" is replaced by "{}",
                            // so a blank reply parses to an empty object instead of throwing.
                            if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                                JSON.parseObject<Any?>(json, type)
                            } else {
                                JSON.parseObject<Any?>("{}", type)
                            }
                        }
                        GlobalScope.launch(Dispatchers.Main) {
                            resultEmpty as RespEmpty
                        }
                    } catch (ignored: Exception) {
                        GlobalScope.launch(Dispatchers.Main) {
                            // The parse exception itself is discarded and replaced by AppException
                            // code -1 with a fixed message, so the original cause never reaches
                            // doError.
                            appViewModel.doError(showError, AppException(-1, "Poor signal, try later."), showNetWorkError)
                        }
                    }
                },
                { err ->
                    if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
                    // Unlike the parse-failure path, this doError call is not moved to the main
                    // dispatcher. It runs on whatever thread postSocket invokes the failure
                    // callback from, with err passed on unchanged.
                    appViewModel.doError(showError, err, showNetWorkError)
                    GlobalScope.launch(Dispatchers.Main) {
                    }
                }
            )
        )
    }
}
