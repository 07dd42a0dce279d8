/*
 * Handles a successful socket reply by parsing its JSON as RespEmpty and, if parsing does not
 * throw, calling succ on the main thread. If parsing throws, succ is replaced by a fixed
 * AppException(-1) sent to appViewModel.doError on Main, with both display flags set. Instances
 * serve as the reply callback, typed (NetInfoResponse) -> Unit.
 */
package com.draletia.xd.main.manager.videochat

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * Socket success handler. It closes the dialog, then runs succ on Main.
 */
class AgreeFindSocketSuccess(private val isShowDialog: Boolean, private val viewModel: BaseViewModel,
                             private val succ: () -> Unit) : (NetInfoResponse) -> Unit {

    override fun invoke(it: NetInfoResponse) {
        // The dialog is dismissed before parsing, so it closes even when parsing fails.
        if (isShowDialog) {
            viewModel.loadingChange.dismissDialog.postValue(false)
        }

        try {
            val json = it.json
            val type = object : TypeToken<RespEmpty>() {}.type
            // 非 JSON 对象时按空对象解析
            val data: RespEmpty = if (!TextUtils.isEmpty(json) && json.startsWith("{"))
                JSON.parseObject(json, type) else JSON.parseObject("{}", type)

            GlobalScope.launch(Dispatchers.Main) {
                succ()
            }
        }catch (e: Exception) {
            // A parse exception skips succ, so exactly one of succ and this error report runs for
            // each reply.
            GlobalScope.launch(Dispatchers.Main) {
                appViewModel.doError(true, AppException(-1, "Poor signal, try later."), true)
            }
        }
    }
}
