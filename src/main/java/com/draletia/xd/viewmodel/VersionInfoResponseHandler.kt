/*
 * Handles a version-info socket reply. It hides the loading dialog if one was shown and parses the
 * reply's json into RespVersionInfo. On the main thread it hands the result to successState
 * through paresResult. If parsing throws, errorState instead gets an AppException with code -1, so
 * success and failure reach separate LiveData.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespVersionInfo
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException
import me.hgj.jetpackmvvm.state.paresResult

class VersionInfoResponseHandler(
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel,
    private val successState: MutableLiveData<ResultState<Any>>,
    private val errorState: MutableLiveData<ResultState<Any>>
)  : (NetInfoResponse) -> Unit {
    override fun invoke(it: NetInfoResponse) {
        // postValue queues the dismissal for the main thread, so it works from whatever thread
        // calls invoke.
        if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
        try {
            val data = (if (RespVersionInfo::class == RespEmpty::class) {
                RespEmpty() as RespVersionInfo
            } else {
                val json = it.json
                val type = object : TypeToken<RespVersionInfo>() {}.type
                    // A body that is empty or does not start with { is parsed as {}, giving a
                    // RespVersionInfo with default fields rather than an exception.
                    if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject<RespVersionInfo>(json, type)
                    else JSON.parseObject<RespVersionInfo>("{}", type)
            }) as Any
            GlobalScope.launch(Dispatchers.Main) {
                successState.paresResult(data)
            }
        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                errorState.paresException(AppException(-1, "Poor signal, try later."))
            }
        }
    }
}
