/*
 * A function object, called with a NetInfoResponse, that turns an upload reply into UI state.
 * invoke closes the loading dialog when isShowDialog is set. It then sets viewModel.uploadState on
 * the main thread: true when the success path completes, false if it throws.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * Implementing (NetInfoResponse) -> Unit lets an instance be passed wherever a plain lambda of
 * that type is expected.
 */
class UploadNetInfoHandler(
    private val isShowDialog: Boolean,
    private val loadingViewModel: BaseViewModel,
    private val viewModel: MyVideoViewModel
) : (NetInfoResponse) -> Unit {
    override fun invoke(it: NetInfoResponse) {
        if (isShowDialog) {
            // postValue allows the dismissal to be requested from the callback's thread.
            loadingViewModel.loadingChange.dismissDialog.postValue(false)
        }
        try {
            //创建对象
            // Empty responses skip JSON parsing and yield a new RespEmpty
            val respData: RespEmpty? = if (RespEmpty::class.java.equals(RespEmpty::class.java)) {
                RespEmpty()
            } else {
                val json = it.json
                val type = object : TypeToken<RespEmpty>() {}.type
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                    JSON.parseObject<RespEmpty>(json, type)
                } else {
                    JSON.parseObject<RespEmpty>("{}", type)
                }
            }
            // The update runs on Dispatchers.Main because the thread that calls invoke is not
            // fixed here.
            GlobalScope.launch(Dispatchers.Main) {
                viewModel.uploadState.value = true
            }
        } catch (e: Exception) {

            GlobalScope.launch(Dispatchers.Main) {
                AppException(-1, "Poor signal, try later.")
                // Each call writes only true or false, so observers of uploadState get one result
                // for each reply.
                viewModel.uploadState.value = false
            }

        }

    }
}
