/*
 * Sends a socket request for a view model and hands the reply back to caller callbacks on the main
 * thread. The command, the request and two callbacks are packed into a MsgBody: one for a reply
 * and one for a failure. The optional loading dialog is shown before sending and dismissed in both
 * callbacks. A reply gives onSuccess a RespEmpty. A failure first goes through
 * appViewModel.doError and then reaches either onError or a toast.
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

/**
 * isShowDialog controls both showing msg and dismissing the dialog later, so the two stay paired.
 * isPop and showNetWorkError are only passed on to doError when the request fails.
 */
fun BaseViewModel.goVideoPostSocket(isShowDialog: Boolean, msg: String,
                              cmd: Int, req: BaseReq,
                              isPop: Boolean = false,showNetWorkError: Boolean=false,
                              onSuccess: (res: Any) -> Unit,
                              onError: (Boolean) -> Unit) {
    //默认弹窗内容
    if (isShowDialog) loadingChange.showDialog.postValue(msg)
    appViewModel.postSocket(MsgBody(cmd, req, { netInfo ->
        if (isShowDialog) loadingChange.dismissDialog.postValue(false)
        try {
            // Empty responses skip JSON parsing and yield a new RespEmpty
            val mResp =if ((RespEmpty::class.java as Any) == RespEmpty::class.java){
                RespEmpty() as Any
            }else {
                val json = netInfo.json
                val type = object : TypeToken<RespEmpty>() {}.type
                // Anything that is not a JSON object is parsed as an empty object
                if (!TextUtils.isEmpty(json) && json.startsWith("{"))
                    JSON.parseObject<RespEmpty>(json, type)
                else
                    JSON.parseObject<RespEmpty>("{}", type)
            }
            // Callbacks run on Dispatchers.Main so that callers can touch the UI, while postValue
            // lets the dialog LiveData be updated from any thread.
            GlobalScope.launch (Dispatchers.Main){
                onSuccess(mResp)
            }
             //协程并发
        } catch (e: Exception) {
            GlobalScope.launch (Dispatchers.Main){
                val appException = AppException(-1, "Poor signal, try later.")
                if (appException.errCode==1009){
                    onError(false)
                }else
                appViewModel.sToast(appException.errorMsg)
            }
        }
    }, {
        if (isShowDialog) loadingChange.dismissDialog.postValue(false)
        appViewModel.doError(isPop, it,showNetWorkError)
        GlobalScope.launch (Dispatchers.Main){
            // Error code 1009 is reported only as onError(false), with no toast. Any other code
            // shows its errorMsg as a toast, and onError is not called.
            if (it.errCode==1009){
                onError(false)
            }else
            appViewModel.sToast(it.errorMsg)
        }
    }))
}
