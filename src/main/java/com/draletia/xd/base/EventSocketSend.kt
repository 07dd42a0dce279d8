package com.draletia.xd.base

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Sends cmd with baseReq over the app socket and hands the parsed reply to result on the main
 * thread.
 */
suspend fun <T : Any> BaseViewModel.EventSocketSend(isShowDialog: Boolean,viewModel:BaseViewModel,loadingMessage:String,cmd:Int,baseReq: BaseReq,responseClass: Class<T>,showError:Boolean,showNetWorkError: Boolean,result: (T) -> Unit,) {
    // postValue is used because it may be called from any thread; the dialog is dismissed in both
    // callbacks.
    if (isShowDialog) viewModel.loadingChange.showDialog.postValue(loadingMessage)
    appViewModel.postSocket(
        MsgBody(cmd,baseReq,{
            if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
            try {
                val json = it.json
                val type = responseClass
                // Anything that is not a JSON object is parsed as an empty object
                val o: T = if (RespEmpty::class.java == responseClass) { RespEmpty() as T} else if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject(json, type) else JSON.parseObject("{}", type)
                GlobalScope.launch(Dispatchers.Main) {
                    result(o)
                }
            }catch (e: Exception){
                GlobalScope.launch(Dispatchers.Main) {
                }
            }
        },{
            if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
            appViewModel.doError(showError,it,showNetWorkError)
            GlobalScope.launch(Dispatchers.Main) {

            }
        }))
}
