/*
 * Sends a command whose reply matters only as success or failure, through the shared appViewModel
 * socket channel. An optional loading dialog on the given BaseViewModel is shown first and
 * dismissed by whichever callback runs. On success the reply is turned into a RespEmpty, and any
 * exception there is reported through appViewModel.doError as a generic failure. On failure the
 * received error goes straight to doError with the toast flags.
 */
package com.draletia.xd.base

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * 请求不需要返回数据
 * 只需要知道是否请求成功即可，不需要返回具体的数据
 */
fun beBackgroundPostSocket(
    isShowDialog: Boolean,
    baseViewModel: BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    isShowErrorToast: Boolean,
    isShowNetWorkErrorToast: Boolean,
){
    if (isShowDialog){
        baseViewModel.loadingChange.showDialog.postValue(loadingMessage)
    }

    appViewModel.postSocket(
        MsgBody(
            cmd = cmd,
            baseReq = baseReq,
            onSucc = {
                if (isShowDialog){
                    // The dialog is dismissed before the reply is handled, so it closes even if
                    // handling throws.
                    baseViewModel.loadingChange.dismissDialog.postValue(false)
                }
                try {
//                    解析返回的内容
                    val data: Any? = if (RespEmpty::class.java.equals(RespEmpty::class.java)) {
                        RespEmpty()
                    } else {
                        val json = it.json
                        val type: Type = object : TypeToken<RespEmpty>() {}.type
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                            JSON.parseObject<RespEmpty>(json, type)
                        } else {
                            JSON.parseObject<RespEmpty>("{}", type)
                        }
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        val resp = (data as RespEmpty)
                    }
                }catch (e:Exception){
                    // Any exception while building the response becomes an AppException with code
                    // -1, reported on the main thread.
                    GlobalScope.launch(Dispatchers.Main) {
                        appViewModel.doError(isShowErrorToast, AppException(-1,"Poor signal, try later."), isShowNetWorkErrorToast)
                    }
                }
            },
            onFail = {
                if (isShowDialog) {
                    // Unlike the exception path in onSucc, this error reaches doError on the
                    // callback's own thread, not through a Main launch.
                    baseViewModel.loadingChange.dismissDialog.postValue(false)
                }
//                统一错误处理
                appViewModel.doError(isShowErrorToast,it,isShowNetWorkErrorToast)
                GlobalScope.launch(Dispatchers.Main) {

                }
            },
        )
    )

}
