/*
 * Sends withdrawal binding details as a socket request through appViewModel.postSocket and reports
 * the outcome to the caller. A loading dialog is shown before the request is posted, and both the
 * success and failure callbacks dismiss it. Only the success path calls result, and it does so on
 * the main dispatcher.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.request.ReqBindWithdrawInfo
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import com.draletia.xd.network.Cmd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class PaymentListViewModel  : BaseViewModel() {

    fun bindWithdrawInfo(
        req : ReqBindWithdrawInfo,
        result : () -> Unit) {
            val cmd = Cmd.bindWithdrawalInfo
            viewModelScope.launch {
                // The dialog opens before postSocket, so each of the two callbacks below must
                // close it or it stays on screen.
                loadingChange.showDialog.postValue("loading...")
                appViewModel.postSocket(MsgBody(cmd, req, { it: NetInfoResponse ->
                    loadingChange.dismissDialog.postValue(false)
                    try {
                        val data: RespEmpty? = if (RespEmpty::class.java as Any == RespEmpty::class.java) {
                            RespEmpty()
                        } else {
                            val json = it.json
                            val type = object : TypeToken<RespEmpty>() {}.type
                            // Only JSON objects are parsed; anything else falls back to an empty object
                            if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                                JSON.parseObject(json, type)
                            } else {
                                JSON.parseObject("{}", type)
                            }
                        }
                        // The result callback runs on the main dispatcher, so the caller can
                        // update UI from it.
                        GlobalScope.launch(Dispatchers.Main) {
                            result()
                        }
                    } catch (e: Exception) {
                        GlobalScope.launch(Dispatchers.Main) {
                            appViewModel.doError(true, AppException(-1, "Poor signal, try later."), false)
                        }
                    }
                }, { it: AppException ->
                    // 请求失败后的异常处理
                    loadingChange.dismissDialog.postValue(false)
                    // On failure, the error goes to doError and result is never invoked, so the
                    // caller learns of the failure only through that error.
                    appViewModel.doError(true, it, false)
                    GlobalScope.launch(Dispatchers.Main) { }
                }))
            }
        }

  }
