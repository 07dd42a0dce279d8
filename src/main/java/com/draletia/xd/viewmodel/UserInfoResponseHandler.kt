/*
 * Handles a network response for user info by parsing its JSON into RespBaseUserInfo and
 * publishing it through LiveData. Success goes to resultState via paresResult, while a parsing
 * exception goes to errorResultState as an AppException with code -1. Both publications happen in
 * main-thread coroutines. Because the class implements the (NetInfoResponse) -> Unit function
 * type, an instance can be passed anywhere such a callback is expected.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespBaseUserInfo
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException
import me.hgj.jetpackmvvm.state.paresResult

/**
 * resultState and errorResultState are separate, so callers can point success and failure at
 * different observers or pass the same LiveData for both.
 */
class UserInfoResponseHandler(private val isShowDialog: Boolean, private val viewModel: BaseViewModel, private val resultState: MutableLiveData<ResultState<RespBaseUserInfo>>, private val errorResultState: MutableLiveData<ResultState<RespBaseUserInfo>>) : (NetInfoResponse) -> Unit {
    override fun invoke(it: NetInfoResponse) {
        //请求成功
        if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
        try {
            val tClass = RespBaseUserInfo::class
            val result = if (tClass == RespEmpty::class) {
                RespEmpty() as RespBaseUserInfo
            } else {
                val json = it.json
                val type = object : TypeToken<RespBaseUserInfo>() {}.type
                // Anything that is not a JSON object is parsed as an empty object
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                    JSON.parseObject<RespBaseUserInfo>(json, type)
                } else {
                    JSON.parseObject<RespBaseUserInfo>("{}", type)
                }
            }
            GlobalScope.launch(Dispatchers.Main) {
                // paresResult wraps the parsed object into a ResultState on resultState for its
                // observers.
                resultState.paresResult(result)
            }
        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                // The original exception is discarded, and observers always receive this same code
                // and message for any parse error.
                errorResultState.paresException(AppException(-1, "Poor signal, try later."))
            }
        }
    }
}
