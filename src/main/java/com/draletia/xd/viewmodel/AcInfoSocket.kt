/*
 * Requests account info over the socket and parses the reply into RespAcInfo with fastjson. run()
 * optionally shows a loading dialog, then posts a MsgBody with the command, the request, and
 * success and failure lambdas. The success lambda closes the dialog, parses the reply JSON, and
 * passes only the info field to succ on the main thread. The failure lambda closes the dialog and
 * delegates to doError.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespAcInfo
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class AcInfoSocket(val isShowDialog: Boolean, val model: BaseViewModel, val loadingMessage: String, val cmd: Int, val baseReq: BaseReq, val showError: Boolean, val showNetWorkError: Boolean, val succ: (Any?) -> Unit) {

    fun run(){
        if (isShowDialog) model.loadingChange.showDialog.postValue(loadingMessage)

        appViewModel.postSocket(
            MsgBody(
                cmd,
                baseReq, {
                    if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
                    try {
                        val resultResponse = if (RespAcInfo::class.java == RespEmpty::class.java) {
                            RespEmpty() as RespAcInfo
                        } else {
                            val json = it.json
                            // The anonymous TypeToken subclass keeps RespAcInfo's full type for
                            // parseObject.
                            val type = object : TypeToken<RespAcInfo>() {}.type
                            // Only parse JSON objects; anything else falls back to an empty object
                            if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                                JSON.parseObject<RespAcInfo>(json, type)
                            } else {
                                JSON.parseObject<RespAcInfo>("{}", type)
                            }
                        }
                        // succ runs on the main thread, while the dialog is closed with postValue,
                        // which works from any thread.
                        GlobalScope.launch(Dispatchers.Main) {

                            val acInfo = resultResponse.info
                            succ(acInfo)
                        }

                    } catch (e: Exception) {
                        // Only failures from parsing or from starting the coroutine land here, and
                        // each one becomes a fixed code -1 error. An exception thrown by succ
                        // inside the launched coroutine is not caught by this block.
                        GlobalScope.launch(Dispatchers.Main) { appViewModel.doError(showError, AppException(-1,"Poor signal, try later."), showNetWorkError) }
                    }


                }, {
                    if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
                    appViewModel.doError(showError, it, showNetWorkError)

                    GlobalScope.launch(Dispatchers.Main) {
                    }
                }

            )

        )
    }


}
