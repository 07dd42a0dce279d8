/*
 * Sends a socket request and parses the reply's JSON into RespAgencyNum with fastjson, using a
 * Gson TypeToken only to get the reflective Type. A loading dialog is shown before posting and
 * dismissed in both callbacks. A parsed result reaches cb on the main thread, while parse
 * exceptions and transport failures go to doError.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespAgencyNum
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

fun  BaseViewModel.mainViewModelGetAgencyApplyNumberPostSocket( isShowDialog: Boolean, loadingMessage: String,
                    cmd:Int,
                    baseReq:BaseReq,
                    showError: Boolean,
                    showNetWorkError: Boolean,
                    cb: (RespAgencyNum) ->Unit) {
    if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
    appViewModel.postSocket(MsgBody(cmd, baseReq, {

        if (isShowDialog) loadingChange.dismissDialog.postValue(false)
        try {

            val reTry = (RespAgencyNum::class == RespEmpty::class)

            val baseRes: Any? =
                if (reTry) RespEmpty() as RespAgencyNum
                else {
                    val json = it.json
                    // The anonymous TypeToken subclass captures RespAgencyNum as a Type for
                    // parseObject, so a null or "[1]" payload gives a RespAgencyNum with default
                    // fields.
                    val type: Type = object : TypeToken<RespAgencyNum>() {}.type
                    // Non-object payloads are parsed as an empty object
                    if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject(json, type)
                    else JSON.parseObject("{}", type)
                }
            GlobalScope.launch(Dispatchers.Main) {
                cb(baseRes as RespAgencyNum)
            }
        } catch (e: Exception) {
            //请求错误
            GlobalScope.launch(Dispatchers.Main) {
                // Any exception thrown while parsing, such as malformed JSON that starts with "{",
                // is reported as a fixed code -1 error, and cb is not called.
                appViewModel.doError(showError, AppException(-1, "Poor signal, try later."), showNetWorkError)
            }

        }

            }, { it ->
                if (isShowDialog) loadingChange.dismissDialog.postValue(false)

                appViewModel.doError(showError, it, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) {
                }
            }))
        }
