/*
 * Handles a successful user-info reply as a (NetInfoResponse) -> Unit callback. It parses the JSON
 * into RespBaseUserInfo and merges part of it into the shared appViewModel.userInfo on the main
 * thread. A parse exception is reported as a poor-signal error.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespBaseUserInfo
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class UpInfoResponseHandler(
    private val isShowDialog: Boolean,
    private val baseViewModel: BaseViewModel
) : (NetInfoResponse) -> Unit {
    override fun invoke(it: NetInfoResponse) {
        if (isShowDialog) baseViewModel.loadingChange.dismissDialog.postValue(false)
        try {
            val respObj = RespBaseUserInfo::class
            val result = if (respObj == RespEmpty::class) RespEmpty() as RespBaseUserInfo else {
                val json = it.json
                val token = object : TypeToken<RespBaseUserInfo>() {}.type
                // A missing or non-object body is parsed as "{}", so the result keeps default
                // field values.
                if (TextUtils.isEmpty(json) || !json.startsWith("{")) {
                    JSON.parseObject<RespBaseUserInfo>("{}", token)
                } else {
                    JSON.parseObject<RespBaseUserInfo>(json, token)
                }
            }
            // 更新用户资料信息
            GlobalScope.launch(Dispatchers.Main) {
                // Nothing changes when the reply has no userInfo. Otherwise only buildGuildId,
                // userAdminVo and taglevel are copied onto the existing shared object, and the
                // other fields keep their current values before updateUserInfo is called.
                result.userInfo?.let { user ->
                    appViewModel.userInfo.buildGuildId = user.buildGuildId
                    appViewModel.userInfo.userAdminVo = user.userAdminVo
                    appViewModel.userInfo.taglevel = user.taglevel
                    //更新资料
                    appViewModel.updateUserInfo(appViewModel.userInfo)
                }
            }
        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                // Failures here always use code -1 with both display flags true, whatever the
                // caller chose.
                appViewModel.doError(true, AppException(-1, "Poor signal, try later."), true)
            }
        }
    }
}
