/*
 * Sends an add-friend socket command and turns the reply into a friend status for the caller.
 * Invoking the instance shows an optional loading dialog, then posts a MsgBody whose reply and
 * error handlers each hide that dialog first. The reply's user friendStatus, or req.type when
 * absent, goes to success on the main thread, and parse failures go to doError.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class AddFriendSocketCoroutine(
  val isShowDialog: Boolean,
  val viewModel: BaseViewModel,
  val loadingMessage: String,
  val cmd: Int,
  val baseReq: BaseReq,
  val showError: Boolean,
  val showNetWorkError: Boolean,
  val req: AddFriendReq,
  val success: (friendStatus: Int) -> Unit,
  val appViewModel: AppViewModel,
) {

  operator fun invoke() {
    if (isShowDialog) viewModel.loadingChange.showDialog.postValue(loadingMessage)
    com.draletia.xd.base.appViewModel.postSocket(MsgBody(cmd, baseReq, { netInfo ->
      if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
      try {
        val data: RespAddFriend = if (RespAddFriend::class == RespEmpty::class) {
          RespEmpty() as RespAddFriend
        } else {
          val body = netInfo.json
          val type = object : TypeToken<RespAddFriend>() {}.type
          // only JSON objects are parsed; anything else falls back to an empty object
          if (!TextUtils.isEmpty(body) && body.startsWith("{")) JSON.parseObject(body, type)
          else JSON.parseObject("{}", type)
        }
        // Parsing happens on the socket callback thread, while success and the toast are switched
        // to the main thread.
        GlobalScope.launch(Dispatchers.Main) {
          // A missing user or friendStatus falls back to req.type, so a reply of {} with req.type
          // 1 yields 1 and the sent-request toast.
          val friendStatus = data.user?.friendStatus ?: req.type
          success(friendStatus)
          when (friendStatus) {
            1 -> appViewModel.sToast(R.string.send_add_friend_tip)
            2 -> appViewModel.sToast(R.string.become_friend_tip)
            else -> {
            }
          }
        }
      } catch (e: Exception) {
        GlobalScope.launch(Dispatchers.Main) {
          // Parse failures honour the same showError and showNetWorkError flags as transport
          // errors.
          com.draletia.xd.base.appViewModel.doError(showError, AppException(-1, "Poor signal, try later."), showNetWorkError)
        }
      }
    }, { error ->
      if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
      com.draletia.xd.base.appViewModel.doError(showError, error, showNetWorkError)
      GlobalScope.launch(Dispatchers.Main) {
      }
    }))
  }

}
