/*
 * Sends a socket command and hands a parsed RespAlbumInfo to the caller's callbacks on the main
 * thread. When isShowDialog is set, postUploadImgSocket posts the hint to the owner's loading
 * LiveData. It then passes a MsgBody with a reply handler and a failure handler to
 * appViewModel.postSocket, and whichever handler runs dismisses the dialog. A parsed reply calls
 * success with true; a parse exception or transport failure calls error with a default
 * RespAlbumInfo and false.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespAlbumInfo
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * success always receives true and error always receives false, so one lambda can serve both and
 * branch on the flag.
 */
suspend fun postUploadImgSocket(
    isShowDialog: Boolean,
    owner: BaseViewModel,
    hint: String,
    cmd: Int,
    req: BaseReq,
    showError: Boolean,
    showNetWorkError: Boolean,
    success: (RespAlbumInfo, Boolean) -> Unit,
    error: (RespAlbumInfo, Boolean) -> Unit
) {
    if (isShowDialog) {
        owner.loadingChange.showDialog.postValue(hint)
    }
    appViewModel.postSocket(
        MsgBody(
            cmd, req,
            {
                if (isShowDialog) {
                    owner.loadingChange.dismissDialog.postValue(false)
                }
                try {
                    val tempResult = if (RespAlbumInfo::class == RespEmpty::class) {
                        RespEmpty() as RespAlbumInfo
                    } else {
                        val json = it.json
                        // fastjson parses into the RespAlbumInfo type that this TypeToken
                        // supplies.
                        val type = object : TypeToken<RespAlbumInfo>() {}.type
                        // Non-object payloads are parsed as an empty object
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                            JSON.parseObject<RespAlbumInfo>(json, type)
                        } else {
                            // For example, a json of "" or "[]" reaches this branch and yields a
                            // RespAlbumInfo with default fields rather than an exception.
                            JSON.parseObject<RespAlbumInfo>("{}", type)
                        }
                    }
                    // Both callbacks are launched in GlobalScope on Dispatchers.Main, so they run
                    // after this handler returns and are not tied to the owner's lifecycle.
                    GlobalScope.launch(Dispatchers.Main) { success(tempResult as RespAlbumInfo, true) }
                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        val handleException = AppException(-1, "Poor signal, try later.")
                        // A parse failure reaches the caller the same way as a transport failure,
                        // except that doError is not called for it.
                        error(RespAlbumInfo(), false)
                    }
                }
            }, {
                if (isShowDialog) {
                    owner.loadingChange.dismissDialog.postValue(false)
                }
                // doError gets the failure together with both display flags before error is
                // dispatched.
                appViewModel.doError(showError, it, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) {
                    error(RespAlbumInfo(), false)
                }
            }
        )
    )
}
