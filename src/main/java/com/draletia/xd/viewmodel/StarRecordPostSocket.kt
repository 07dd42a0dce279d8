/*
 * Sends a socket request through appViewModel and routes its outcome to the caller's callbacks.
 * run() can post a loading dialog, then posts a MsgBody with cmd, baseReq and two handlers. On a
 * response the dialog is dismissed and the JSON is parsed into NimData1010 with fastjson, and the
 * result goes to onSuccess. A parse exception or a request failure ends in onError instead. Both
 * callbacks are launched on Dispatchers.Main.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import com.draletia.xd.nimdata.NimData1010
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * isShowDialog controls both showing and dismissing, so the dialog is dismissed only when run()
 * showed it. showError and showNetWorkError are read only on the request-failure path.
 */
class StarRecordPostSocket (private val isShowDialog: Boolean,
                            private val viewModel: BaseViewModel,
                            private val loadingMessage: String,
                            private val cmd: Int,
                            private val baseReq: BaseReq,
                            private val showError: Boolean,
                            private val showNetWorkError: Boolean,
                            private val onSuccess: (Any?) -> Unit,
                            private val onError: () -> Unit
                            ){

    fun run() {
        //显示进度框
        if (isShowDialog) viewModel.loadingChange.showDialog.postValue(loadingMessage)
        appViewModel.postSocket(MsgBody(cmd, baseReq, {
            //关闭进度框
            if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
            // Any exception thrown while building the result skips onSuccess and calls onError
            // instead. onSuccess receives the result as Any?, so the caller must cast it.
            try {
                var dbResult: Any? = null
                dbResult = if (NimData1010::class == RespEmpty::class) {
                    RespEmpty() as NimData1010
                } else {
                    //直接解析JSON
                    val type = object : TypeToken<NimData1010>() {
                    }.type
                    val json = it.json
                    // Only text starting with "{" is parsed as given. Empty text, or text such as
                    // "[1]", is replaced by "{}", which yields an object with default fields
                    // rather than an exception.
                    if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                        com.alibaba.fastjson.JSON.parseObject(json, type)
                    } else {
                        com.alibaba.fastjson.JSON.parseObject("{}", type)
                    }
                }
                //进行数据回调
                GlobalScope.launch(Dispatchers.Main, block = {
                    onSuccess.invoke(dbResult)
                })
            } catch (e: Exception) {
                //数据解析异常回调
                GlobalScope.launch(Dispatchers.Main, block = {
                    onError.invoke()
                })
            }
        }, {
            //关闭进度框
            if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
            //请求异常回调
            appViewModel.doError(showError, it, showNetWorkError)
            // doError gets both flags first, and onError then runs on the main dispatcher whatever
            // the flags are.
            GlobalScope.launch(Dispatchers.Main, block = {
                onError.invoke()
            })
        }))
    }
}
