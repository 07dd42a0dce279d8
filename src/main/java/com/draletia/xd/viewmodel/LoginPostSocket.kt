/*
 * Sends one socket command through appViewModel and routes the reply to one of two callbacks. On
 * success, the reply JSON is parsed into RespRegister and passed to loginViewModel.postSucceed
 * with the stored email and userState. On failure, the AppException goes to appViewModel.doError.
 * When isShowDialog is set, post shows a loading dialog before sending, and each callback
 * dismisses it first, so the dialog closes on either outcome. Work that updates the view model or
 * shows a toast is moved onto the main dispatcher through GlobalScope.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.request.ReqLogin
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespRegister
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * Holds every argument for one request, so each call to post sends the same cmd and baseReq again.
 */
class LoginPostSocket(
    private val isShowDialog: Boolean,
    private val baseViewModel: BaseViewModel,
    private val loadingMessage: String,
    private val cmd: Int,
    private val baseReq: BaseReq,
    private val showError: Boolean,
    private val showNetWorkError: Boolean,
    private val loginViewModel: LoginViewModel,
    private val email: String,
    private val userState: Int
) {

    fun post() {
        if (isShowDialog) {
            // postValue is used, so the dialog can be requested from any thread.
            baseViewModel.loadingChange.showDialog.postValue(loadingMessage)
        }
        appViewModel.postSocket(
            MsgBody(
                cmd,
                baseReq,
                {
                    if (isShowDialog) baseViewModel.loadingChange.dismissDialog.postValue(false)
                    try {
                        // An empty RespEmpty is used only when the two classes are the same;
                        // otherwise the reply text is parsed.
                        val data: RespRegister = if (RespRegister::class == RespEmpty::class) {
                            RespEmpty() as RespRegister
                        } else {
                            val json = it.json
                            // The anonymous TypeToken subclass captures RespRegister as a
                            // reflective Type, which fastjson's parseObject accepts.
                            val type = object : TypeToken<RespRegister>() {}.type
                            // Anything that is not a JSON object is parsed as an empty object
                            if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                                JSON.parseObject<RespRegister>(json, type)
                            } else {
                                JSON.parseObject<RespRegister>("{}", type)
                            }
                        }
                        GlobalScope.launch(Dispatchers.Main) {
                            loginViewModel.postSucceed(email, userState, data, loginViewModel.userLiveData)
                        }
                    } catch (e: Exception) {
                        GlobalScope.launch(Dispatchers.Main) {
                            val error = AppException(-1, "Poor signal, try later.")
                            if (error.errCode == -1) {
                                appViewModel.sToast(error.errorMsg)
                            }
                        }
                    }
                },
                {
                    if (isShowDialog) baseViewModel.loadingChange.dismissDialog.postValue(false)
                    // doError runs first, on the callback's thread; an errCode of -1 also shows
                    // errorMsg as a toast on the main thread.
                    appViewModel.doError(showError, it, showNetWorkError)
                    GlobalScope.launch(Dispatchers.Main) {
                        if (it.errCode == -1) {
                            appViewModel.sToast(it.errorMsg)
                        }
                    }
                }
            )
        )
    }
}
