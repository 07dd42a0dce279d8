/*
 * Sends one socket request through appViewModel.postSocket and routes its reply. A reply's JSON is
 * parsed into RespDiscoverPrivate and handed to FreeVideoRunHandler on the main thread, and a
 * parse exception leads to FreeVideoRunPoorSignal instead. The error callback goes to
 * appViewModel.doError. When isShowDialog is true, a loading message is posted before sending and
 * a dismiss is posted in both callbacks, so the two stay paired.
 */
package com.draletia.xd.main.manager.videochat

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespDiscoverPrivate
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

suspend fun freeVideoRunPost(isShowDialog:Boolean,viewModel: BaseViewModel,dialogLoadingMessage:String,cmd:Int,baseReq: BaseReq,showError:Boolean,showNetWorkError:Boolean){
    if (isShowDialog) {
        // postValue lets the dialog be requested from whatever thread runs this suspend function.
        viewModel.loadingChange.showDialog.postValue(dialogLoadingMessage)
    }
    appViewModel.postSocket(
        MsgBody(cmd, baseReq,
            {
                if (isShowDialog) {
                    viewModel.loadingChange.dismissDialog.postValue(false)
                }
                try {
                    val result = if (RespDiscoverPrivate::class == RespEmpty::class) {
                        RespEmpty() as RespDiscoverPrivate
                    } else {
                        appViewModel
                        val json = it.json
                        val type = object : TypeToken<RespDiscoverPrivate>() {} .type
                        // Anything that is not a JSON object is parsed as an empty object
                        if (!TextUtils.isEmpty(json) && json?.startsWith("{") == true) {
                            JSON.parseObject<RespDiscoverPrivate>(json, type)
                        } else {
                            // Example: a null, empty or array reply such as "[1]" is parsed as
                            // "{}" instead, so it yields an object rather than a parse exception.
                            JSON.parseObject<RespDiscoverPrivate>("{}", type)
                        }
                    }
                    // The handler always runs on Dispatchers.Main, whichever thread delivers the
                    // socket callback.
                    GlobalScope.launch(Dispatchers.Main) {
                        FreeVideoRunHandler(result)
                    }
                }catch (e:Exception){
                    // Reached when parsing the reply throws, so a bad reply is turned into
                    // FreeVideoRunPoorSignal instead of propagating.
                    GlobalScope.launch(Dispatchers.Main) {
                        FreeVideoRunPoorSignal()
                    }
                }
            },{
                if (isShowDialog) {
                    viewModel.loadingChange.dismissDialog.postValue(false)
                }
                // The two display flags from the caller are passed through unchanged.
                appViewModel.doError(showError, it, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) {
                }
            }
        )
    )
}
