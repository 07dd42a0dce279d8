/*
 * Sends a friends-list request over the app-wide socket and routes the reply to FriendsViewModel.
 * When isShowDialog is set, a loading dialog is posted before sending and dismissed in both the
 * success and the error callback. A successful reply is parsed into a paged list of SocialReqBean
 * and passed to updateFriendList on the main thread. A parse failure or a transport error goes to
 * appViewModel.doError with the caller's showError and showNetWorkError flags.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.bean.SocialReqBean
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespListPage
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

suspend fun getFriendsPostSocket(
    isShowDialog: Boolean,
    baseViewModel: BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean,
    showNetWorkError: Boolean,
    viewModel: FriendsViewModel
) {
    if (isShowDialog) {
        // postValue lets the dialog be requested from any thread; each callback below posts the
        // matching dismissal.
        baseViewModel.loadingChange.showDialog.postValue(loadingMessage)
    }
    appViewModel.postSocket(MsgBody(cmd, baseReq, { response->
        if (isShowDialog) baseViewModel.loadingChange.dismissDialog.postValue(false)
        try {
            val any:Any = if (RespListPage::class == RespEmpty::class)
                RespEmpty() as Any
            else {
                appViewModel.let {
                    val json = response.json
                    // The anonymous TypeToken subclass keeps the generic arguments, so the parser
                    // can build RespListPage with its nested List<SocialReqBean>.
                    val type = object :
                        TypeToken<RespListPage<List<SocialReqBean>?>?>() {}.type
                    // Anything that is not a JSON object is parsed as an empty object
                    if (!TextUtils.isEmpty(json) && json.startsWith("{"))
                        JSON.parseObject(json, type)
                    else
                        JSON.parseObject("{}", type)
                }
            }
            // The parsed result is delivered on Dispatchers.Main, so updateFriendList runs on the
            // UI thread.
            GlobalScope.launch(Dispatchers.Main) {
                viewModel.updateFriendList(any)
            }
        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                // Any exception from parsing is reported as a fixed code -1 AppException, not as
                // the original exception.
                appViewModel.doError(showError, AppException(-1, "Poor signal, try later."), showNetWorkError)
            }
        }
    },{error->
        if (isShowDialog) baseViewModel.loadingChange.dismissDialog.postValue(false)
        // Transport errors reach doError on the callback's own thread, without switching to Main.
        appViewModel.doError(showError,error,showNetWorkError)
        GlobalScope.launch(Dispatchers.Main) {
        }
    }))
}
