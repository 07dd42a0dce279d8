/*
 * Sends an AC open or close command over the app socket and routes the reply. When isShowDialog is
 * set, a loading dialog is shown before sending and dismissed first in both the success and error
 * callbacks. A reply that parses as RespEmpty goes to AcOpenOrCloseSuccessAction on the main
 * thread, and a parse exception goes to AcOpenOrCloseFailureAction. On a socket error, code 622
 * while opening posts a ban event; other errors show a toast and call done(false) only when
 * closing.
 */
package com.draletia.xd.main.manager.videochat

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.EventMsg
import com.draletia.xd.base.BaseReq
import com.draletia.xd.model.response.RespAcOpenError
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus

//开启或关闭AC 的实际操作
internal fun acOpenOrCloseRequest(isShowDialog: Boolean, viewModel: BaseViewModel,
                    loadingMessage: String, cmd : Int, baseReq: BaseReq, showError: Boolean, showNetWorkError: Boolean, open:Boolean, done: (Boolean) -> Unit){

    if (isShowDialog) {
        viewModel.loadingChange.showDialog.postValue(loadingMessage)
    }
    // The first lambda handles a socket reply and the second handles a socket error; cmd and
    // baseReq form the request body.
    com.draletia.xd.base.appViewModel.postSocket(
        MsgBody(cmd, baseReq ,
            {
                if (isShowDialog) {
                    viewModel.loadingChange.dismissDialog.postValue(false)
                }

                try {
                    val json = it.json
                    val type = object : TypeToken<RespEmpty>() {}.type
                    // 非 JSON 对象时按空对象解析
                    val data: RespEmpty = if (!TextUtils.isEmpty(json) && json.startsWith("{"))
                        JSON.parseObject(json, type) else JSON.parseObject("{}", type)

                    // The success action is built with the parsed data, the open flag and done,
                    // then invoked at once on the main dispatcher.
                    GlobalScope.launch(Dispatchers.Main) {
                        AcOpenOrCloseSuccessAction(data, open, done)()
                    }

                }catch (e: Exception) {
                    //服务器错误
                    GlobalScope.launch(Dispatchers.Main) {
                            AcOpenOrCloseFailureAction(open, done)()
                    }
                }
            },
            {
                // The dialog is dismissed before error handling, so it closes whichever branch
                // follows.
                if (isShowDialog) {
                    viewModel.loadingChange.dismissDialog.postValue(false)
                }

                // doError always runs first, using the caller's showError and showNetWorkError
                // flags, before the 622 check adds any extra handling.
                com.draletia.xd.base.appViewModel.doError(showError, it, showNetWorkError)


                GlobalScope.launch(Dispatchers.Main) {
                    // Example: open is true, errCode is 622 and errorLog starts with "{". The log
                    // is parsed as RespAcOpenError and posted as MsgAcBanError. done is not called
                    // in this branch, and an empty or null errorLog posts nothing.
                    if(open == true && it.errCode == 622){
                        val errorLog = it.errorLog
                        if (errorLog != null) {
                            if (errorLog.isNotEmpty()) {
                                //解析封停错误信息
                                val type = object : TypeToken<RespAcOpenError>() {
                                }.type
                                val error: RespAcOpenError = if (!TextUtils.isEmpty(errorLog) && errorLog.startsWith("{"))
                                    JSON.parseObject(errorLog, type) else JSON.parseObject("{}", type)

                                EventBus.getDefault().post(EventMsg.MsgAcBanError(error))
                            }
                        }
                    }else{
                        // Reached for any other error code, or for 622 while closing.
                        com.draletia.xd.base.appViewModel.sToast(it.errorMsg)

                        // done(false) is reported only for a failed close; a failed open never
                        // calls done here.
                        if (open == false){
                            done(false)
                        }
                    }
                }
            }
        )
    )
}
