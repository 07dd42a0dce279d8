/*
 * Sends cmd with baseReq over the app socket, optionally showing loadingMessage in a dialog while
 * waiting. A reply is parsed as RespBilling, and on the main thread its diamond value goes to
 * owner.upDiamon before cb runs. A reply that cannot be parsed is reported through
 * appViewModel.doError as a poor-signal error. A failed send is passed to doError with its own
 * error.
 */
package com.draletia.xd.base

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespBilling
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

suspend fun  BaseViewModel.GiftGetSend(isShowDialog: Boolean, viewModel:BaseViewModel, loadingMessage:String, cmd:Int, baseReq: BaseReq, showError:Boolean, showNetWorkError: Boolean,owner: AppViewModel,cb:()->Unit) {
    if (isShowDialog) viewModel.loadingChange.showDialog.postValue(loadingMessage)
    appViewModel.postSocket(
        MsgBody(cmd,baseReq,{
            // The dialog is dismissed before parsing, so it closes even when parsing throws.
            if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
            try {
                val json = it.json
                val type = object : TypeToken<RespBilling>() {}.type
                // Anything that is not a JSON object is parsed as an empty object
                val o: RespBilling = if (RespBilling::class == RespEmpty::class) { RespEmpty() as RespBilling} else if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject(json, type) else JSON.parseObject("{}", type)
                GlobalScope.launch(Dispatchers.Main) {
                    owner.upDiamon(o.diamond)
                    cb()
                }
            }catch (e: Exception){
                // Only parse errors reach here; upDiamon and cb are never called for them.
                appViewModel.doError(showError,AppException(-1,"Poor signal, try later."),showNetWorkError)
            }
        },{
            if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
            // On this path cb is not called either.
            appViewModel.doError(showError,it,showNetWorkError)
            GlobalScope.launch(Dispatchers.Main) {

            }
        }))
}
