/*
 * Sends a relation-change request over the socket and turns its reply into a ReqChangeState that
 * is posted to viewModel.changeState. The class acts as a function of (CoroutineScope?,
 * Continuation<*>?): invoke makes a copy through create and runs invokeSuspend on it.
 * invokeSuspend may show the loading dialog, then hands appViewModel.postSocket a MsgBody that
 * holds cmd, baseReq and two callbacks. When isShowDialog is set, both callbacks dismiss the
 * dialog. The success callback parses the reply and updates state on the main dispatcher, and the
 * failure callback reports the error through doError.
 */
package com.draletia.xd.base

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.request.ReqChangeState
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import com.draletia.xd.utils.SendMessageUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import kotlin.coroutines.Continuation

/**
 * 改变关注Api请求
 */
class ChangeRelationSocketAction(
    private val isShowDialog: Boolean,
    private val baseViewModel: BaseViewModel,
    private val loadingMessage: String,
    private val cmd: Int,
    private val baseReq: BaseReq,
    private val showError: Boolean,
    private val showNetWorkError: Boolean,
    private val userId: Int,
    private val type: Int?,
    private val viewModel: AppViewModel,
    private val neteaseAccid: String
) : (CoroutineScope?, Continuation<*>?) -> Any? {

    /**
     * Builds a fresh instance from the same constructor values, so each invoke runs on a copy.
     */
    fun create(completion: Continuation<*>?): ChangeRelationSocketAction {
        return ChangeRelationSocketAction(isShowDialog, baseViewModel, loadingMessage, cmd,
            baseReq, showError, showNetWorkError, userId, type, viewModel, neteaseAccid)
    }

    override fun invoke(scope: CoroutineScope?, completion: Continuation<*>?): Any? {
        // The reply does not come back through this return value; it reaches the callbacks inside
        // MsgBody.
        return create(completion).invokeSuspend(Unit)
    }

    fun invokeSuspend(result: Any): Any? {
        if (isShowDialog) {
            // The dialog is shown before the request is sent, and each of the two callbacks
            // dismisses it under the same isShowDialog check.
            baseViewModel.loadingChange.showDialog.postValue(loadingMessage)
        }
        appViewModel.postSocket(
            MsgBody(cmd, baseReq, {
                if (isShowDialog) {
                    baseViewModel.loadingChange.dismissDialog.postValue(false)
                }
                try {
                    // Empty responses are not parsed; everything else is read as a JSON object
                    val mData: ReqChangeState = if (ReqChangeState::class == RespEmpty::class) {
                        RespEmpty() as ReqChangeState
                    } else {
                        val json = it.json
                        val jsonType = object : TypeToken<ReqChangeState>() {}.type
                        // A reply that is empty or does not start with "{", such as "[]", is
                        // parsed as "{}" and yields an object with default fields.
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                            JSON.parseObject<ReqChangeState>(json, jsonType)
                        } else {
                            JSON.parseObject<ReqChangeState>("{}", jsonType)
                        }
                    }
                    // Field updates, the tip message and the state post all run together on the
                    // main dispatcher.
                    GlobalScope.launch(Dispatchers.Main) {
                        // The reply's own target and type are replaced: userId 42 becomes "42",
                        // and a null type becomes 0.
                        mData.targetId = userId.toString()
                        mData.type = type ?: 0
                        //发送匹配成功消息
                        if (mData.relationStatus == 2) {
                            // The tip message needs a non-null mApplication; without one, a
                            // status-2 result is still posted but no message is sent.
                            viewModel.mApplication?.let {
                                SendMessageUtil.sendLikeTipMessage(it, neteaseAccid)
                            }
                        }
                        viewModel.changeState.postValue(mData)
                    }
                } catch (e: java.lang.Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        // Any parse exception is replaced by this fixed code -1 error, and the
                        // original exception is not passed on.
                        val error = AppException(-1, "Poor signal, try later.")
                        appViewModel.doError(showError, error, showNetWorkError = showNetWorkError)
                    }
                }
            }, {
                if (isShowDialog) {
                    baseViewModel.loadingChange.dismissDialog.postValue(false)
                }
                // On the failure path the error that was received goes to doError unchanged.
                appViewModel.doError(showError, it, showNetWorkError = showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) {

                }
            })
        )
        return Unit
    }


}
