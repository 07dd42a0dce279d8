package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespAuthUserStatu
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Sends cmd with baseReq over the app socket. Exactly one of onSuccess or onFailure runs, always
 * on the main thread. onFailure always gets null, whether the transport failed or the reply could
 * not be parsed.
 */
suspend fun acStatuPostSocket(
    isShowDialog: Boolean, //是否显示加载框
    viewModel: BaseViewModel,
    loadingMessage: String, //加载框提示内容
    cmd: Int,//命令字
    baseReq: BaseReq,
    showError: Boolean,
    showNetWorkError: Boolean,//是否打印网络错误
    onSuccess: (t: RespAuthUserStatu?) -> Unit,
    onFailure: (t: RespAuthUserStatu?) -> Unit
) {
    // Display loading dialog and update loading message
    if (isShowDialog) {
        // postValue rather than setValue lets this run from any thread. Both reply paths dismiss
        // the dialog again.
        viewModel.loadingChange.showDialog.postValue(loadingMessage)
    }
    appViewModel.postSocket(MsgBody(cmd, baseReq,{ it: NetInfoResponse ->
        // On success callback
        if (isShowDialog){viewModel.loadingChange.dismissDialog.postValue(false)}

        // An empty reply, or one not starting with "{", still reaches onSuccess, parsed from "{}".
        try {
            // Parse NetInfoResponse JSON into the specific type
            val parseObject: RespAuthUserStatu = if (RespAuthUserStatu::class == RespEmpty::class) {
                RespEmpty() as RespAuthUserStatu
            } else {
                val json = it.json
                val type = object : TypeToken<RespAuthUserStatu>() {}.type
                // Anything that is not a JSON object is parsed as an empty object
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject<RespAuthUserStatu>(json, type)
                else JSON.parseObject<RespAuthUserStatu>("{}", type)
            }

            // Return the parsed object in a coroutine with the Main dispatcher
            GlobalScope.launch(Dispatchers.Main) {
                onSuccess(parseObject)
            }
        } catch (e: Exception) {
            // Handle JSON parsing error
            GlobalScope.launch(Dispatchers.Main) {
                onFailure(null)
            }
        }
    },{
        // On failure callback
        if (isShowDialog) {
            viewModel.loadingChange.dismissDialog.postValue(false)
        }

        // Handle the error using the ViewModel
        appViewModel.doError(showError, it, showNetWorkError)
        // Return null in a coroutine with the Main dispatcher
        GlobalScope.launch(Dispatchers.Main) {
            onFailure(null)
        }
    }))
}
