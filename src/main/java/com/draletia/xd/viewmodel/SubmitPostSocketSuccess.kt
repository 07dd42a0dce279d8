/*
 * Success handler for a socket response, usable wherever a (NetInfoResponse) -> Unit is expected.
 * It dismisses the loading dialog if one was shown, builds a RespEmpty result and then calls
 * onSuccess on the main dispatcher. onSuccess takes no arguments, so the caller never receives the
 * response or the result.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class SubmitPostSocketSuccess(private val isShowDialog: Boolean, private val viewModel: BaseViewModel, private val onSuccess: () -> Unit) : (NetInfoResponse) -> Unit{
    override fun invoke(it: NetInfoResponse) {
        //关闭进度框
        if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
        // If building the result throws, onSuccess is skipped. In its place, an AppException with
        // code -1 is reported through doError, with both display flags set to true.
        try {
            var dbResult: Any? = null
            dbResult = if (RespEmpty::class == RespEmpty::class) {
                RespEmpty()
            } else {
                //直接解析JSON
                val type = object : com.google.gson.reflect.TypeToken<RespEmpty>() {
                }.type
                val json = it.json
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                    com.alibaba.fastjson.JSON.parseObject(json, type)
                } else {
                    com.alibaba.fastjson.JSON.parseObject("{}", type)
                }
            }
            //进行数据回调
            GlobalScope.launch(Dispatchers.Main, block = {
                onSuccess.invoke()
            })
        } catch (e: Exception) {
            //数据解析异常回调
            GlobalScope.launch(Dispatchers.Main, block = {
                appViewModel.doError(true, AppException(-1, "Poor signal, try later."), true)
            })
        }
    }
}
