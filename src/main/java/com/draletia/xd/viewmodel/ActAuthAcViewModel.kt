/*
 * Sends socket commands for each step of a flow: every method builds a request, picks a Cmd
 * constant and names a reply type for the private postSocket helper. postSocket launches in
 * viewModelScope and can post loading-dialog state. It then hands a MsgBody to the app view
 * model's postSocket, which answers with either a NetInfoResponse or an AppException. Replies are
 * parsed from JSON into the named type and delivered on the main dispatcher, while failures go to
 * doError first and then to the caller's error callback, which does nothing by default.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.model.bean.AcDocBean
import com.draletia.xd.model.bean.AppRoveInfo
import com.draletia.xd.model.request.ReqFindStar
import com.draletia.xd.model.request.ReqType
import com.draletia.xd.model.response.RespAuthUserStatu
import com.draletia.xd.model.response.RespAcDoc
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.network.Cmd
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import com.draletia.xd.nimdata.NimData1010
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class ActAuthAcViewModel : BaseViewModel() {

    fun submit(req: BaseReq, succ: () -> Unit) {
        postSocket<RespEmpty>(
            cmd = Cmd.auth_ac,
            baseReq = req,
            success = { succ() }
        )
    }

    fun getOkInstru(succ: (data: ArrayList<AcDocBean>) -> Unit) {
        val req = ReqType(2)
        postSocket<RespAcDoc>(
            cmd = Cmd.auth_ac_instru,
            baseReq = req,
            success = { succ(it.doc) }
        )
    }

    fun getStepInstru(succ: (data: ArrayList<AcDocBean>) -> Unit) {
        val req = ReqType(2)
        postSocket<RespAcDoc>(
            cmd = Cmd.auth_ac_instru,
            baseReq = req,
            success = { succ(it.doc) }
        )
    }

    /**
     * Of the methods here, only this one and getAcStatu forward failures to the caller; the others
     * leave them to doError alone.
     */
    fun starRecord(succ: (data: NimData1010) -> Unit, error: () -> Unit) {
        val req = BaseReq()
        postSocket<NimData1010>(
            cmd = Cmd.auth_ac_start,
            baseReq = req,
            success = { succ(it) },
            error = { error() }
        )
    }

    fun confirmRecord(roomNo: String, type: Int, succ: (data: AppRoveInfo?) -> Unit) {
        val req = ReqFindStar(roomNo, type)
        postSocket<AppRoveInfo>(
            cmd = Cmd.auth_ac_end,
            baseReq = req,
            success = { succ(it) }
        )
    }

    /**
     * A failed request also yields succ(null), so the caller cannot tell a failure apart from a
     * reply without approveInfo.
     */
    fun getAcStatu(succ: (data: AppRoveInfo?) -> Unit) {
        val req = BaseReq()
        postSocket<RespAuthUserStatu>(
            cmd = Cmd.auth_ac_statu,
            baseReq = req,
            success = { succ(it.approveInfo) },
            error = { succ(null) }
        )
    }

}

/**
 * Sends [baseReq] over the app socket and parses the JSON reply into [T].
 * The callbacks are delivered on the main thread; a reply that cannot be parsed
 * is reported to [error] as a poor-signal [AppException].
 */
private inline fun <reified T> BaseViewModel.postSocket(
    isShowDialog: Boolean = false,
    loadingMessage: String = "loading...",
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean = true,
    showNetWorkError: Boolean = false,
    crossinline success: (T) -> Unit,
    crossinline error: (AppException) -> Unit = {}
) {
    viewModelScope.launch {
        if (isShowDialog) {
            loadingChange.showDialog.postValue(loadingMessage)
        }
        getAppViewModel().postSocket(MsgBody(cmd, baseReq, { response: NetInfoResponse ->
            if (isShowDialog) {
                loadingChange.dismissDialog.postValue(false)
            }
            try {
                // For RespEmpty the reply body is never read, so even a malformed reply counts as
                // success.
                val data: T = if (T::class == RespEmpty::class) {
                    RespEmpty() as T
                } else {
                    val json = response.json
                    // The anonymous TypeToken subclass keeps the reified T, generic arguments
                    // included, so parseObject sees the full type.
                    val type = object : TypeToken<T>() {}.type
                    // Replies that are not a JSON object are parsed as an empty object
                    if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                        JSON.parseObject<T>(json, type)
                    } else {
                        // An empty reply or a JSON array such as "[1]" is parsed as "{}", so the
                        // caller gets an instance with default field values instead of an error.
                        JSON.parseObject<T>("{}", type)
                    }
                }
                // The callback is launched separately, so an exception thrown inside success is
                // not caught by the catch below.
                GlobalScope.launch(Dispatchers.Main) {
                    success(data)
                }
            } catch (e: Exception) {
                GlobalScope.launch(Dispatchers.Main) {
                    error(AppException(-1, "Poor signal, try later."))
                }
            }
        }, { e: AppException ->
            if (isShowDialog) {
                loadingChange.dismissDialog.postValue(false)
            }
            // doError runs before the caller's error callback, and with showError true by default
            // it handles the failure before the caller does.
            getAppViewModel().doError(showError, e, showNetWorkError)
            GlobalScope.launch(Dispatchers.Main) {
                error(e)
            }
        }))
    }
}
