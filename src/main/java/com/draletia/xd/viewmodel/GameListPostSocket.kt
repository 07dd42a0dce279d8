/*
 * Sends a game-list command over the app socket and, on reply, parses it into a RespGameList. On
 * the main thread it then copies the bs and yomi game configs onto the app view model, sets the
 * gift prop and hasGame on the given VideoChatViewModel, and hands the list to cb. An optional
 * loading dialog is shown before sending and dismissed in both the success and failure callbacks.
 * Parse errors become a fixed AppException with code -1, while transport errors go to doError as
 * received.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.model.bean.GamePropBean
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespGameList
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

suspend fun gameListPostSocket(
    isShowDialog: Boolean,
    loadingViewModel: BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean,
    showNetWorkError: Boolean,
    viewModel: VideoChatViewModel,
    cb: (any: Any?) -> Unit,
) {
    // Shown only under isShowDialog, the same flag both callbacks check before dismissing, so
    // every dialog opened here is closed again.
    if (isShowDialog) loadingViewModel.loadingChange.showDialog.postValue(loadingMessage)
    getAppViewModel().postSocket(MsgBody(cmd, baseReq, {
        //请求成功
        if (isShowDialog) loadingViewModel.loadingChange.dismissDialog.postValue(false)
        try {
            val tClass = RespGameList::class
            val result = if (tClass == RespEmpty::class) {
                RespEmpty() as RespGameList
            } else {
                val json = it.json
                val type = object : TypeToken<RespGameList>() {}.type
                // Anything that is not a JSON object is parsed as an empty object
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                    JSON.parseObject<RespGameList>(json, type)
                } else {
                    JSON.parseObject<RespGameList>("{}", type)
                }
            }
            // All state writes and cb run together in one main-thread coroutine, so observers see
            // the configs, giveProp and hasGame set before the list arrives.
            GlobalScope.launch(Dispatchers.Main) {
                getAppViewModel().bsGameConfig = (result).bsGameConfig
                getAppViewModel().yomiGameConfig = (result).yomiGameConfig
                // An empty giveProps list yields a fresh GamePropBean, so giveProp is never left
                // null here.
                viewModel.giveProp = (result).giveProps.firstOrNull() ?: GamePropBean()
                viewModel.hasGame = true
                cb((result).list)
            }
        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                // The caught exception is not passed on; any parse failure reaches doError with
                // this fixed code and message.
                val errorResponse: AppException = AppException(-1, "Poor signal, try later.")
                getAppViewModel().doError(showError, errorResponse, showNetWorkError)
            }
        }
    }, {
        //请求失败
        if (isShowDialog) loadingViewModel.loadingChange.dismissDialog.postValue(false)
        // Unlike the success path, this error is handled directly on the callback's thread, with
        // the AppException supplied by the socket layer.
        getAppViewModel().doError(showError, it, showNetWorkError)
        GlobalScope.launch(Dispatchers.Main) {

        }
    }))
}
