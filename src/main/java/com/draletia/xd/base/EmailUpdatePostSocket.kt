/*
 * Sends a socket request for the given command number and parses the reply into RespEmailList,
 * optionally showing a loading dialog first. On success the dialog closes and the JSON is parsed;
 * any parse exception is reported through appViewModel.doError as a poor-signal error. On failure
 * the dialog closes and the received error is passed to doError.
 */
package com.draletia.xd.base

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmailList
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * 非请求网络框架的方法
 */
fun emailUpdatePostSocket(
    isShowDialog: Boolean,
    model: BaseViewModel,//view model,用于控制取消加载对话框，根据需求看是否需要
    loadingMessage: String,//加载对话框显示的文字
    cmd :Int,//命令号
    baseReq :BaseReq,
    showError: Boolean,//是否显示错误信息Toast
    showNetWorkError: Boolean,
) {
    // postValue lets the dialog be shown from any thread; both callbacks post the matching
    // dismiss.
    if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)
    // MsgBody carries the command number, the request and two callbacks: the first receives the
    // response, the second an error.
    appViewModel.postSocket(MsgBody(cmd,baseReq,
            { response ->
                if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
                kotlin.run {
                    try {
                        val data = if(RespEmailList::class == RespEmpty::class) {
                            RespEmpty() as RespEmailList//如果是空的就不解析了，直接给空实例
                        }else {
                            val data: RespEmailList
                            val json = response.json
                            val type = object : TypeToken<RespEmailList>() {}.type
                            // 非 JSON 对象的内容按空对象解析
                            data = if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                                JSON.parseObject<RespEmailList>(json, type)
                            } else {
                                // Parsing "{}" gives a RespEmailList instance rather than null, so
                                // a reply that is not a JSON object still counts as a success.
                                JSON.parseObject<RespEmailList>("{}", type)
                            }
                            data
                        }

                        GlobalScope.launch(Dispatchers.Main) {
                            val list = data
                        }
                    } catch (e: Exception) {
                        // Any parsing exception is reported on the main thread as code -1 with a
                        // fixed message, not the original exception.
                        GlobalScope.launch(Dispatchers.Main) {
                            val error = AppException(-1, "Poor signal, try later.")
                            appViewModel.doError(showError, error, showNetWorkError)
                        }
                    }
                }
            }, {
                if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
                // Unlike the parse-failure path, this error is passed on unchanged.
                appViewModel.doError(showError, it,showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) {

                }
            })
    )
}
