/*
 * Sends an add-friend request over the app's socket and reports the outcome. postAddFriend can
 * show a loading dialog, then wraps the command in a MsgBody with a Handler for replies and an
 * ErrorHandler for failures. When isShowDialog is set, both handlers hide that same dialog.
 * Handler parses the reply into RespAddFriend, then on the main thread gives the target id and
 * friend status to the callback and shows a toast chosen by that status.
 */
package com.draletia.xd.base

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.R
import com.draletia.xd.model.request.AddFriendReq
import com.draletia.xd.model.response.RespAddFriend
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * baseReq goes into the MsgBody, while req is kept only so its targetId can be reported to the
 * callback.
 */
fun postAddFriend(isShowDialog: Boolean, loadingViewModel: BaseViewModel, loadingMessage: String, cmd: Int, baseReq: BaseReq, showError: Boolean,
                  showNetWorkError: Boolean, viewModel: AppViewModel,sucess: (type: Int, status: Int)->Unit, req: AddFriendReq) {
    if (isShowDialog) {
        loadingViewModel.loadingChange.showDialog.postValue(loadingMessage)
    }
    appViewModel.postSocket(
        MsgBody(
            cmd,
            baseReq,
            Handler(isShowDialog, loadingViewModel, sucess, req, viewModel),
            ErrorHandler(isShowDialog, loadingViewModel, showError, showNetWorkError)
        )
    )
}

class Handler(val isShowDialog: Boolean, val loadingViewModel: BaseViewModel, val sucess: (type: Int, status: Int)->Unit,
              val req: AddFriendReq, val viewModel: AppViewModel): (NetInfoResponse) -> Unit {
    override fun invoke(it: NetInfoResponse) {
        if (isShowDialog) {
            loadingViewModel.loadingChange.dismissDialog.postValue(false)
        }
        try {
            // Only the empty response type skips JSON parsing
            val o: RespAddFriend = if (RespAddFriend::class.java == RespEmpty::class.java) {
                RespEmpty() as RespAddFriend
            } else {
                val json = it.json
                val type = object : TypeToken<RespAddFriend>() {}.type
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject(json, type) else JSON.parseObject("{}", type)
            }

            GlobalScope.launch(Dispatchers.Main) {
                val user = o.user
                // A missing user gives status 1. For example, the reply
                // {"user":{"friendStatus":2}} yields 2 and the become-friend toast, while "{}"
                // yields 1 and the request-sent toast.
                val statu = user?.friendStatus ?: 1

                // The callback runs before the toast, inside the same main-thread coroutine.
                sucess(req.targetId, statu)
                if (2 == statu) {
                    viewModel.sToast(R.string.become_friend_tip)
                } else {
                    viewModel.sToast(R.string.send_add_friend_tip)
                }
            }
        } catch (exception: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                // A parse failure is reported as code -1 through the passed view model with both
                // display flags on. Socket failures go through ErrorHandler instead, which uses
                // the caller's flags.
                viewModel.doError(true, AppException(-1, "Poor signal, try later."), true)
            }
        }
    }
}

class ErrorHandler(val isShowDialog: Boolean, val loadingViewModel: BaseViewModel, val showError: Boolean,
                   val showNetWorkError: Boolean) : (AppException) -> Unit {
    /**
     * Runs when the socket call fails. The dialog is dismissed before the error is passed on.
     */
    override fun invoke(it: AppException) {
        if (isShowDialog) {
            loadingViewModel.loadingChange.dismissDialog.postValue(false)
        }
        appViewModel.doError(showError, it, showNetWorkError)
        GlobalScope.launch(Dispatchers.Main) {
        }
    }
}
