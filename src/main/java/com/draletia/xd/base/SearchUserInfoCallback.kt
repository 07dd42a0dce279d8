/*
 * Callable handler for a NetInfoResponse. It dismisses the optional loading dialog, parses the
 * JSON body into RespBaseUserInfo and delivers it to result on the main dispatcher. If parsing
 * throws, it reports a fixed signal message through appViewModel.doError.
 */
package com.draletia.xd.base

import android.text.TextUtils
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

class SearchUserInfoCallback(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val result: (RespBaseUserInfo) -> Unit
) :
    (NetInfoResponse) -> Unit {
    override fun invoke(response: NetInfoResponse) {
        // Dismissing first closes the dialog even when parsing later throws.
        if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
        try {
            val obj: RespBaseUserInfo = if (RespBaseUserInfo::class == RespEmpty::class) {
                RespEmpty() as RespBaseUserInfo
            } else {
                val json = response.json
                // The TypeToken gives fastjson the target type, so an empty body or one such as
                // "[]" is swapped for "{}" before parsing.
                val type = object : TypeToken<RespBaseUserInfo>() {}.type
                // Non-object payloads are parsed as an empty object
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject(json, type)
                else JSON.parseObject("{}", type)
            }
            GlobalScope.launch(Dispatchers.Main) {
                result.invoke(obj)
            }
        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                // Both display flags are fixed to true here, unlike postSocketRequest, where the
                // caller chooses them.
                appViewModel.doError(true, AppException(-1, "Poor signal, try later."), true)
            }
        }
    }
}
