/*
 * Turns a socket response into a RespGuildInfoData. fastjson parses the JSON against the type from
 * AgencyInfoTypeToken. On the main thread, AgencyInfoSuccessLauncher then receives the result and
 * the callback. If parsing throws, AgencyInfoPoorSignalLauncher reports a poor-signal error on the
 * main thread instead.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespGuildInfoData
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

internal class AgencyInfoResponseHandler(
    private val isShowDialog: Boolean,
    private val mvmModel: BaseViewModel,
    private val success: (Any?) -> Unit
) : (NetInfoResponse) -> Unit {
    override fun invoke(response: NetInfoResponse) {
        // The dialog is closed before parsing so that it still goes away when parsing throws.
        if (isShowDialog) mvmModel.loadingChange.dismissDialog.postValue(false)
        try {
            val jsonString = response.json
            // If the target class equals RespEmpty, no JSON is read and a fresh RespEmpty is used.
            val obj: Any? = if (RespGuildInfoData::class == RespEmpty::class) {
                RespEmpty()
            } else {
                val typeToken = AgencyInfoTypeToken()
                val type = typeToken.type
                // Anything that is not a JSON object is parsed as an empty object
                if (TextUtils.isEmpty(jsonString) || !jsonString.startsWith("{")) {
                    // For example, an empty payload or "[]" both parse "{}", which yields a
                    // RespGuildInfoData whose fields keep their defaults.
                    com.alibaba.fastjson.JSON.parseObject("{}", type)
                } else {
                    com.alibaba.fastjson.JSON.parseObject(jsonString, type)
                }
            }
            GlobalScope.launch(Dispatchers.Main) {
                AgencyInfoSuccessLauncher(obj, success).invoke()
            }
        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                AgencyInfoPoorSignalLauncher().invoke()
            }
        }
    }
}
