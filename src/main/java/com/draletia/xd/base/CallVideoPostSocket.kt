/*
 * Sends a command through appViewModel.postSocket and hands the reply's NimData1010 to the caller,
 * with optional loading dialogs posted through the given viewModel's loadingChange. On success,
 * the reply JSON is parsed with fastjson into RespNimData, and a non-null info goes to onSuccess
 * on the main thread. A parse exception becomes a local AppException. On failure, doError runs
 * first. Then, on the main thread, the error gets a toast, a code-specific screen or dialog on the
 * top activity, and finally onError.
 */
package com.draletia.xd.base

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.dialog.DialogAcOpenError
import com.draletia.xd.dialog.DialogAddFriend
import com.draletia.xd.dialog.DialogVip
import com.draletia.xd.model.response.RespAcOpenError
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespNimData
import com.draletia.xd.my.ActPay
import com.draletia.xd.net.MsgBody
import com.draletia.xd.nimdata.NimData1010
import com.draletia.xd.utils.SendMessageUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

fun AppViewModel.callVideoPostSocket(
    isShowDialog: Boolean = false,
    //使用该方法的 that
    viewModel: BaseViewModel,
    loadingMessage: String = "",
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean = true,
    showNetWorkError: Boolean = false,
    userId: Int?,
    sessionId: String?,
    onSuccess: (info: NimData1010) -> Unit,
    onError: (error: AppException) -> Unit
) {
    // The dialog is shown before posting and dismissed first in both callbacks, so show and
    // dismiss pair up only while isShowDialog is true.
    if (isShowDialog)
        viewModel.loadingChange.showDialog.postValue(loadingMessage)
    appViewModel.postSocket(
        MsgBody(
            cmd,
            baseReq,
            onSucc = {
                if (isShowDialog)
                    viewModel.loadingChange.dismissDialog.postValue(false)
                try {
                    //viewModel内的req请求类对象对应的解析类 默认 RespEmpty 可空空数据接口
                    val value = if (RespNimData::class == RespEmpty::class) {
                        RespEmpty() as RespNimData
                    } else {
                        // Only a reply that is non-empty and starts with an opening brace is
                        // parsed; anything else parses "{}", so the result has default fields and
                        // info may be null.
                        val json = it.json
                        val type = object : TypeToken<RespNimData>() {}.type
                        if (!TextUtils.isEmpty(json) && json.startsWith("{"))
                            JSON.parseObject<RespNimData>(json, type)
                        else
                            JSON.parseObject<RespNimData>("{}", type)
                    }

                    // Callbacks run on the main thread through GlobalScope, so they are not bound
                    // to viewModel's lifecycle and can still fire after it is cleared.
                    GlobalScope.launch(Dispatchers.Main) {
                        // When info is null, neither onSuccess nor onError is called, so the
                        // caller gets no callback for that reply.
                        value.info?.let { info -> onSuccess(info) }
                    }
                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        // errCode is -1 here, so the toast shows this fixed message and the when
                        // below matches none of its branches.
                        val appException = AppException(-1, "Poor signal, try later.")

                        // Codes 622 and 1033 skip the toast; their branches below open a dialog
                        // instead.
                        if (appException.errCode != 622 && appException.errCode != 1033) {
                            sToast(appException.errorMsg)
                        }

                        // topActivity is read once so every branch uses the same activity; when it
                        // is null, no screen opens and onError is not called.
                        val currentActivity = topActivity

                        if (currentActivity != null) {
                            when (appException.errCode) {
                                1009 -> {
                                    ActPay.newInstance(
                                        currentActivity,
                                        ActPay.typeDiamond
                                    )
                                }
                                1024, 813 -> {
                                    DialogVip.newInstance(currentActivity)
                                }
                                1033 -> {
                                    DialogAddFriend(
                                        currentActivity, userId!!
                                    ).show()
                                }
                                1022 -> {
                                    if (sessionId != null) {
                                        SendMessageUtil.saveFromVideoChatMessage(
                                            true,
                                            sessionId!!,
                                            6
                                        )
                                    }

                                }
                                622 -> {
                                    val errorLog = appException.errorLog
                                    if (errorLog != null) {
                                        if (errorLog.isNotEmpty()) {
                                            val type = CallVideoRespAcOpenErrorType().type
                                            val acOpenError =
                                                if (!TextUtils.isEmpty(errorLog) && errorLog.startsWith("{"))
                                                    JSON.parseObject<RespAcOpenError>(errorLog, type)
                                                else
                                                    JSON.parseObject<RespAcOpenError>("{}", type)
                                            DialogAcOpenError(
                                                currentActivity,
                                                acOpenError
                                            ).show()
                                        }
                                    }
                                }
                            }

                            // onError sits inside the activity check, so it runs only while some
                            // activity is on top.
                            onError(appException)
                        }
                    }


                }
            },
            onFail = {
                if (isShowDialog)
                    viewModel.loadingChange.dismissDialog.postValue(false)

                //显示错误
                appViewModel.doError(showError, it, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) {

                    // Same toast rule as the success path: every code except 622 and 1033 shows
                    // errorMsg.
                    if (it.errCode != 622 && it.errCode != 1033) {
                        sToast(it.errorMsg)
                    }

                    val currentActivity = topActivity

                    if (currentActivity != null) {
                        // Code 1009 opens ActPay with typeDiamond, and 813 and 1024 share
                        // DialogVip. For 1033, userId must be non-null, since !! throws otherwise.
                        when (it.errCode) {
                            1009 -> {
                                ActPay.newInstance(
                                    currentActivity,
                                    ActPay.typeDiamond
                                )
                            }
                            1024, 813 -> {
                                DialogVip.newInstance(currentActivity)
                            }
                            1033 -> {
                                DialogAddFriend(
                                    currentActivity, userId!!
                                ).show()
                            }
                            // Code 1022 opens no screen; it saves a message for the session
                            // through SendMessageUtil, and only when sessionId was passed.
                            1022 -> {
                                if (sessionId != null) {
                                    SendMessageUtil.saveFromVideoChatMessage(
                                        true,
                                        sessionId!!,
                                        6
                                    )
                                }
                            }
                            // For 622, a null or empty errorLog shows nothing. A log not starting
                            // with a brace parses "{}", so DialogAcOpenError still opens with
                            // default fields.
                            622 -> {
                                val errorLog = it.errorLog
                                if (errorLog != null) {
                                    if (errorLog.isNotEmpty()) {
                                        val type = CallVideoRespAcOpenErrorType().type
                                        val acOpenError =
                                            if (!TextUtils.isEmpty(errorLog) && errorLog.startsWith("{"))
                                                JSON.parseObject<RespAcOpenError>(errorLog, type)
                                            else
                                                JSON.parseObject<RespAcOpenError>("{}", type)
                                        DialogAcOpenError(
                                            currentActivity,
                                            acOpenError
                                        ).show()
                                    }
                                }
                            }
                        }

                        // onError receives the original exception from postSocket, reached only
                        // when a top activity exists.
                        onError(it)
                    }
                }
            }
        )
    )

}
