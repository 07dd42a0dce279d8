/*
 * Sends one socket command, optionally wrapped in a loading dialog, and parses a successful
 * payload as RespBuyProps. On success onSuccess(true) is posted to the main thread. Socket
 * failures go through appViewModel.doError, and onError(false) runs only for error code 802. The
 * dialog is dismissed on both paths when isShowDialog is set.
 */
package com.draletia.xd.base

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespBuyProps
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

fun buyChatTimeRequest(
	isShowDialog: Boolean,
	model: BaseViewModel,
	loadingMessage: String,
	cmd: Int,
	baseReq: BaseReq,
	showError: Boolean,
	showNetWorkError: Boolean,
	onSuccess: ((Boolean) -> Unit)?,
	onError: ((Boolean) -> Unit)?
) {
	//如果需要弹窗 就显示
	if (isShowDialog) {
		model.loadingChange.showDialog.postValue(loadingMessage)
	}

	val cmdBody = MsgBody(cmd, baseReq, onSucc = {
		if (isShowDialog) {
			model.loadingChange.dismissDialog.postValue(false)
		}
		try {
			val res: Any? = if (RespBuyProps::class.java == RespEmpty::class.java) {
				RespEmpty() as RespBuyProps
			} else {
				val json = it.json
				val type: Type = object : TypeToken<RespBuyProps>() {}.type
				// non-object payloads are parsed as an empty object
				if (!TextUtils.isEmpty(json) && json?.startsWith("{") == true) {
					// The parsed object is not passed on, because callers only receive the true
					// flag.
					JSON.parseObject<RespBuyProps>(json, type)
				} else {
					JSON.parseObject<RespBuyProps>("{}", type)
				}
			}
			GlobalScope.launch(Dispatchers.Main) {
				onSuccess?.invoke(true)
			}
		}catch (exception: Exception){
			// A parse exception is reported as a fixed AppException with code -1 and the
			// poor-signal message.
			GlobalScope.launch(Dispatchers.Main) {
				appViewModel.doError(showError, AppException(-1, "Poor signal, try later."), showNetWorkError)
				if(AppException(-1, "Poor signal, try later.").errCode == 802){
					onError?.invoke(false)
				}
			}
		}
	}, onFail = { appException ->
		if (isShowDialog) {
			model.loadingChange.dismissDialog.postValue(false)
		}
		appViewModel.doError(showError, appException, showNetWorkError)
		GlobalScope.launch(Dispatchers.Main) {
			// Only code 802 reaches onError; for example, errCode 500 is shown through doError and
			// onError is never called.
			if(appException.errCode == 802){
				onError?.invoke(false)
			}
		}

	})

	// The loading dialog is posted before the request is sent, so it appears first.
	appViewModel.postSocket(cmdBody)
}
