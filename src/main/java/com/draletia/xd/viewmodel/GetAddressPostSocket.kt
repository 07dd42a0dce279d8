/*
 * Sends a socket request for the enclosing MyVideoViewModel and turns its reply into an address
 * response. The work runs in viewModelScope. It can show a loading dialog first, then hands a
 * MsgBody with success and failure callbacks to appViewModel.postSocket. On success the reply JSON
 * is parsed into the reified type T, given the caller's path and written to addressState on the
 * main thread. Parse errors and request failures both go to appViewModel.doError.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespOSSKey
import com.draletia.xd.net.MsgBody
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * The function must stay inline with a reified T so that the TypeToken below can capture the real
 * type argument. showError and showNetWorkError are passed unchanged to doError.
 */
inline fun <reified T : Any> MyVideoViewModel.getAddressPostSocket(isShowDialog: Boolean, baseViewModel: BaseViewModel, loadingMessage: String, cmd: Int, baseReq: BaseReq, showError: Boolean = true, showNetWorkError: Boolean = true, path : String) {
    viewModelScope.launch(
        block = {
            //是否显示加载框
            if (isShowDialog) baseViewModel.loadingChange.showDialog.postValue(loadingMessage)

            //发起请求msgbody
            appViewModel.postSocket(
                MsgBody(cmd, baseReq,
                    onSucc = {//请求体内容
                        if (isShowDialog) baseViewModel.loadingChange.dismissDialog.postValue(false)
                        try {
                            //如果要返回的是RespEmpty
                            val result: T = if (T::class == RespEmpty::class)
                                // The unchecked cast holds here because T is RespEmpty, so no JSON
                                // is read.
                                RespEmpty() as T
                            else {
                                //否则生成对应的T类型返回
                                val json = it.json
                                val type: Type = object : TypeToken<T>() {

                                }.type
                                // Only JSON objects are parsed; anything else yields an empty object
                                if (!TextUtils.isEmpty(json) && json.startsWith("{"))
                                    // For example, a reply of "[]" or "" fails the check and is
                                    // parsed as "{}" instead, giving a T with default field
                                    // values.
                                    JSON.parseObject(json, type)
                                else
                                    JSON.parseObject("{}", type)

                            }
                            // The write to addressState runs on the main dispatcher, after the
                            // result is cast to RespOSSKey.
                            GlobalScope.launch(Dispatchers.Main) {
                                (result as RespOSSKey)?.let {
                                    it.path=path
                                    addressState.value=it
                                }


                            }
                        }catch (e: Exception){
                            // Any exception from parsing is replaced by a fixed code -1 error, so
                            // the caller never sees the original cause.
                            GlobalScope.launch(Dispatchers.Main) {
                                appViewModel.doError(showError, AppException(-1, "Poor signal, try later."), showNetWorkError)
                            }
                        }
                    },
                    onFail = {
                        if (isShowDialog) baseViewModel.loadingChange.dismissDialog.postValue(false)
                        appViewModel.doError(showError,it,showNetWorkError)
                        GlobalScope.launch(Dispatchers.Main) {
                        }

                    }))
        }
    )
}
