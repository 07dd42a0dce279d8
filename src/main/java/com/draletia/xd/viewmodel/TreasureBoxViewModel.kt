/*
 * Sends lucky-draw socket commands and hands each reply either to a LiveData or to caller
 * callbacks. Public methods call one of two private postSocket overloads: the LiveData overload
 * wraps the LiveData into success and fail lambdas and defers to the callback overload. That
 * overload launches in viewModelScope, can show a loading dialog, and sends a MsgBody through
 * appViewModel with a reply handler and an error handler. The reply is parsed into the reified
 * type T, and the outcome is delivered on the main thread.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.request.ReqLuckyDraw
import com.draletia.xd.model.request.ReqPage
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespListPage
import com.draletia.xd.model.response.RespLuckyDrawHistory
import com.draletia.xd.model.response.RespLuckyDrawList
import com.draletia.xd.model.response.RespLuckyDrawMsg
import com.draletia.xd.model.response.RespLuckyDrawTips
import com.draletia.xd.network.Cmd
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException
import me.hgj.jetpackmvvm.state.paresResult

class TreasureBoxViewModel : BaseViewModel() {

    /**
     * Filled by luckyDrawMsg; observers get a ResultState built by paresResult on success or
     * paresException on failure.
     */
    var respLuckyDrawMsg = MutableLiveData<ResultState<RespLuckyDrawMsg>>()
    var respLuckyDrawTips = MutableLiveData<ResultState<RespListPage<RespLuckyDrawTips>>>()

    fun luckyDrawMsg() {
        postSocket(
            cmd = Cmd.luckyDrawMsg,
            baseReq = BaseReq(),
            resultState = respLuckyDrawMsg
        )
    }

    /**
     * On success the diamond value from the reply is pushed to appViewModel before result runs. On
     * failure errorMsg is always toasted, and error is called first only when errCode is 802.
     */
    fun luckyDraw(req: ReqLuckyDraw, result: (RespLuckyDrawList) -> Unit, error: () -> Unit) {
        postSocket<RespLuckyDrawList>(
            cmd = Cmd.luckyDraw,
            baseReq = req,
            success = {
                appViewModel.upDiamon(it.diamond)
                result(it)
            },
            fail = {
                if (it.errCode == 802) {
                    error()
                }
                appViewModel.sToast(it.errorMsg)
            }
        )
    }

    /**
     * No fail is passed, so the default empty lambda swallows failures. Socket errors still reach
     * appViewModel.doError with showError true, but parse failures are silent.
     */
    fun luckyDrawHistory(req: ReqPage, cb: (rs: ArrayList<RespLuckyDrawHistory>) -> Unit) {
        postSocket<RespListPage<RespLuckyDrawHistory>>(
            cmd = Cmd.luckyDrawHistory,
            baseReq = req,
            success = {
                cb(it.pageList)
            }
        )
    }

    fun luckyDrawTips() {
        postSocket(
            cmd = Cmd.luckyDrawTips,
            baseReq = BaseReq(),
            resultState = respLuckyDrawTips
        )
    }

    // Sends a socket request and publishes the parsed reply or the error into the given live data.
    private inline fun <reified T> postSocket(
        cmd: Int,
        baseReq: BaseReq,
        resultState: MutableLiveData<ResultState<T>>,
        isShowDialog: Boolean = false,
        loadingMessage: String = "loading...",
        showError: Boolean = true,
        showNetWorkError: Boolean = false
    ) {
        postSocket<T>(
            cmd = cmd,
            baseReq = baseReq,
            success = { resultState.paresResult(it) },
            fail = { resultState.paresException(it) },
            isShowDialog = isShowDialog,
            loadingMessage = loadingMessage,
            showError = showError,
            showNetWorkError = showNetWorkError
        )
    }

    // Sends a socket request; success and fail are both delivered on the main thread.
    private inline fun <reified T> postSocket(
        cmd: Int,
        baseReq: BaseReq,
        crossinline success: (T) -> Unit,
        crossinline fail: (AppException) -> Unit = {},
        isShowDialog: Boolean = false,
        loadingMessage: String = "loading...",
        showError: Boolean = true,
        showNetWorkError: Boolean = false
    ) {
        // Every path that runs after the dialog is shown dismisses it: both the reply handler and
        // the error handler check isShowDialog.
        viewModelScope.launch {
            if (isShowDialog) {
                loadingChange.showDialog.postValue(loadingMessage)
            }
            appViewModel.postSocket(MsgBody(cmd, baseReq, { response: NetInfoResponse ->
                if (isShowDialog) {
                    loadingChange.dismissDialog.postValue(false)
                }
                try {
                    // For RespEmpty the reply body is never read, so an empty or malformed body
                    // cannot fail the call.
                    val data: T = if (T::class == RespEmpty::class) {
                        RespEmpty() as T
                    } else {
                        val json = response.json
                        // The anonymous TypeToken subclass keeps the full generic type. For
                        // RespListPage<RespLuckyDrawTips>, fastjson can then build pageList
                        // elements as RespLuckyDrawTips.
                        val type = object : TypeToken<T>() {}.type
                        // Anything that is not a JSON object is parsed as an empty object
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                            JSON.parseObject<T>(json, type)
                        } else {
                            JSON.parseObject<T>("{}", type)
                        }
                    }
                    // GlobalScope is not cancelled with the ViewModel, so success can still run
                    // after the ViewModel is cleared.
                    GlobalScope.launch(Dispatchers.Main) {
                        success(data)
                    }
                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        fail(AppException(-1, "Poor signal, try later."))
                    }
                }
            }, { exception: AppException ->
                if (isShowDialog) {
                    loadingChange.dismissDialog.postValue(false)
                }
                // doError runs before fail is scheduled, using the showError and showNetWorkError
                // flags passed by the caller.
                appViewModel.doError(showError, exception, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) {
                    fail(exception)
                }
            }))
        }
    }

}
