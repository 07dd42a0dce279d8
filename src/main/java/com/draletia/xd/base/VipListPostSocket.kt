/*
 * Sends a vip list request over the app socket as a MsgBody that carries the command, the request,
 * a response handler and a failure handler. Both entry points can post a loading dialog before
 * sending, and each handler posts its dismissal before doing anything else. The suspend form
 * parses the reply inline and passes it to handleVipListSuccess. The extension form hands parsing
 * to VipListResponseParser. On failure, both forms report through doError and then give the error
 * callback an empty RespVipList on the main thread.
 */
package com.draletia.xd.base

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespVipList
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

suspend fun vipListPostSocket(
    isShowDialog:Boolean,
    viewModel: BaseViewModel,
    loadingMessage:String,cmd: Int, baseReq: BaseReq, showError: Boolean,showNetWorkError:Boolean,owner: AppViewModel,
    sucess: (RespVipList) -> Unit,sucessError:(RespVipList)-> Unit
    ) {
    if(isShowDialog){
        viewModel.loadingChange.showDialog.postValue(loadingMessage)
    }
    appViewModel.postSocket(
        MsgBody(cmd, baseReq,
            {
                if(isShowDialog){
                    viewModel.loadingChange.dismissDialog.postValue(false)
                }
                try {
                    // A body that fails to parse lands in the catch below, so the error callback
                    // still receives an empty RespVipList instead of an exception.
                    val obj = if (RespVipList::class == RespEmpty::class) RespEmpty() as RespVipList else {
                        val json = it.json
                        val type = VipListTypeToken().type
                        // a body that is not a JSON object is parsed as an empty object
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject<RespVipList>(json, type) else JSON.parseObject<RespVipList>("{}", type)
                    }
                    // Success handling runs on the main thread and is reached only if parsing did
                    // not throw.
                    GlobalScope.launch(Dispatchers.Main, block = { handleVipListSuccess(obj, owner, sucess) })
                }catch (e:Exception){
                    GlobalScope.launch(Dispatchers.Main){
                        AppException(-1, "Poor signal, try later.")
                        sucessError(RespVipList())
                    }
                }
            },
            {
                if(isShowDialog){
                    viewModel.loadingChange.dismissDialog.postValue(false)
                }
                // The error is reported with the caller's showError and showNetWorkError flags
                // before the error callback runs.
                appViewModel.doError(showError,it,showNetWorkError)
                GlobalScope.launch(Dispatchers.Main){
                    sucessError(RespVipList())
                }
            })
    )
}

/**
 * 描述: vip接口
 */

fun BaseViewModel.vipListPostSocket(isShowDialog:Boolean,  loadingMessage: String, cmd: Int, baseReq: BaseReq, showError: Boolean = true, showNetWorkError: Boolean = false, owner: AppViewModel,  onSuccess: (RespVipList) -> Unit,onSuccessError:(RespVipList)->Unit) {
    if(isShowDialog){
        loadingChange.showDialog.postValue(loadingMessage)
    }
    // VipListResponseParser handles success and dismisses the dialog itself, so this lambda only
    // covers the failure path.
    getAppViewModel().postSocket(MsgBody(cmd, baseReq, VipListResponseParser(isShowDialog,this,owner,onSuccess,onSuccessError), {

        if(isShowDialog){
            loadingChange.dismissDialog.postValue(false)
        }
        getAppViewModel().doError(showError,it,showNetWorkError)

        // The failure callback is moved to the main thread, where vipListFailureAction passes it
        // an empty RespVipList.
        GlobalScope.launch(Dispatchers.Main) {
            vipListFailureAction(it,onSuccessError)
        }

    }))
}
