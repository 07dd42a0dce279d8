/*
 * Success callback for a request that decodes the reply's JSON into RespInviteIncom and passes it
 * to result on the main thread. invoke first dismisses the loading dialog when isShowDialog is
 * set, then parses with fastjson using a TypeToken-derived type. If anything in the try block
 * throws, result is never called, and a fixed AppException with code -1 goes to
 * appViewModel.doError on the main thread instead.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespInviteIncom
import com.draletia.xd.net.NetInfoResponse
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class InviteDataSuccessHandler(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val result: (RespInviteIncom) -> Unit
) : (NetInfoResponse) -> Unit {

    override fun invoke(response: NetInfoResponse) {
        if (isShowDialog) {
            this.model.loadingChange.dismissDialog.postValue(false)
        }
        try {
            val data: RespInviteIncom = if (RespInviteIncom::class == RespEmpty::class) {
                RespEmpty() as RespInviteIncom
            } else {
                val json = response.json
                val type: Type = object : TypeToken<RespInviteIncom>() {}.type
                // Anything that is not a JSON object is parsed as an empty object
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                    JSON.parseObject<RespInviteIncom>(json, type)
                } else {
                    JSON.parseObject<RespInviteIncom>("{}", type)
                }
            }
            GlobalScope.launch(Dispatchers.Main) {
                result(data)
            }

        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                // Both display flags are fixed to true, since this handler takes no showError
                // settings.
                appViewModel.doError(true, AppException(-1, "Poor signal, try later."), true)
            }
        }

    }
}
