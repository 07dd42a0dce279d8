/*
 * Reply callback for a socket request: it hides the loading dialog if one was shown, then parses
 * the reply JSON into a RespMatch. A parse exception is not passed on; instead a generic
 * poor-signal AppException is reported through appViewModel.doError on the main thread, with both
 * toast flags on.
 */
package com.draletia.xd.main.manager.videochat

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespMatch
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * As a (NetInfoResponse) -> Unit, it can be handed straight to a request as its success callback;
 * isShowDialog should match whether the caller showed the dialog.
 */
class CleanRoomPostSocketSuccess(private val isShowDialog:Boolean, private val viewModel: BaseViewModel) : (NetInfoResponse) -> Unit {
    override fun invoke(it: NetInfoResponse) {
        if (isShowDialog) {
            viewModel.loadingChange.dismissDialog.postValue(false)
        }
        try {
            val data: Any? = if (RespMatch::class == RespEmpty::class) {
                RespEmpty() as RespMatch
            } else {
                val json = it.json
                val type = object : TypeToken<RespMatch>() {}.type
                // Only a JSON object is parsed; anything else falls back to an empty object
                if (!TextUtils.isEmpty(json) && json!!.startsWith("{")) {
                    JSON.parseObject<RespMatch>(json, type)
                } else {
                    JSON.parseObject<RespMatch>("{}", type)
                }
            }
            GlobalScope.launch(Dispatchers.Main) {
                val match = data as RespMatch
            }
        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                // Code -1 with fixed text stands in for the caught exception, whose details are
                // dropped.
                appViewModel.doError(true, AppException(-1, "Poor signal, try later."), true)
            }
        }
    }
}
