/*
 * Sends one socket command and delivers the decoded reply to a callback. run shows an optional
 * loading dialog, hands a MsgBody carrying cmd, baseReq and a success and a failure handler to the
 * app-wide view model, and returns without waiting. The success handler decodes the reply JSON
 * into a RespList and calls cb with it on the main thread. A decode failure or a transport failure
 * is reported through appViewModel.doError, and cb is not called.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespList
import com.draletia.xd.net.MsgBody
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class GetGameUserSocketRequest (
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel,
    private val loadingMessage: String,
    private val cmd: Int,
    private val baseReq: BaseReq,
    private val showError: Boolean,
    private val showNetWorkError: Boolean,
    private val cb:(result:Any?)->Unit
){
    fun run() {
        if (isShowDialog) viewModel.loadingChange.showDialog.postValue(loadingMessage)
        appViewModel.postSocket(
            MsgBody(
                cmd,
                baseReq,
                {
                    // The dialog is dismissed before decoding, so it closes whether or not parsing
                    // succeeds.
                    if(isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
                    val r  =  try {
                        val mType : Type = object : com.google.gson.reflect.TypeToken<RespList<*>>() {}.type
                        if (RespList::class == RespEmpty::class){
                            RespEmpty() as RespList<*>
                        }else
                        {
                            // Anything that is not a JSON object is parsed as an empty object
                            val json = it.json
                            if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                                JSON.parseObject<RespList<*>>(json, mType)
                            } else {
                                JSON.parseObject<RespList<*>>("{}", mType)
                            }
                        }
                    } catch (e: Exception) {
                        GlobalScope.launch(Dispatchers.Main) {
                            appViewModel.doError(showError, AppException(-1, "Poor signal, try later."), showNetWorkError)
                        }
                        // This leaves only the lambda, so cb is never called after a decode
                        // failure.
                        return@MsgBody
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                            cb(r)
                    }
                },
                {
                    // Transport failures pass their own AppException to doError, while decode
                    // failures always use code -1.
                    if(isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
                    appViewModel.doError(showError, it, showNetWorkError)
                    GlobalScope.launch(Dispatchers.Main) {
                    }
                }
            )
        )
    }
}
