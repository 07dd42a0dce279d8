/*
 * Sends store requests over the app's socket and turns the JSON replies into results for the
 * screen. Each of the three methods shows a loading dialog, posts a MsgBody through
 * appViewModel.postSocket with success and failure callbacks, and hides the dialog in whichever
 * callback runs. A reply is parsed with fastjson and the outcome is delivered in a main-thread
 * coroutine. The list request reports through the respStoreProp LiveData, while the two purchase
 * requests pass the reply's diamond value to upDiamon, call a caller-supplied callback, and show a
 * toast on errors.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.request.ReqBuyProp
import com.draletia.xd.model.request.ReqStoreProp
import com.draletia.xd.model.response.RespBuyStorePropSucess
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespList
import com.draletia.xd.model.response.RespStoreProp
import com.draletia.xd.net.MsgBody
import com.draletia.xd.network.Cmd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException
import me.hgj.jetpackmvvm.state.paresResult

class PropViewModel: BaseViewModel() {


    /**
     * Observers get a paresResult state when a reply parses and a paresException state when
     * parsing throws or the request fails; both are set from coroutines on Dispatchers.Main.
     */
    var respStoreProp: MutableLiveData<ResultState<RespList<RespStoreProp>>> = MutableLiveData()

    fun storePropList(req: ReqStoreProp) {
        val cmd = Cmd.propList
        val resultState = respStoreProp
        viewModelScope.launch {
            // postValue lets the dialog be requested from any thread; onSucc and onFail each post
            // the matching dismiss.
            loadingChange.showDialog.postValue("loading...")

            appViewModel.postSocket(
                MsgBody(
                    cmd, req,
                    onSucc = { info ->
                        loadingChange.dismissDialog.postValue(false)
                        try {
                            // Comparing the class literals picks the RespEmpty branch only when
                            // the target type is RespEmpty itself; otherwise the reply JSON is
                            // parsed.
                            val data: RespList<RespStoreProp> =
                                if (RespList::class == RespEmpty::class) {
                                    RespEmpty() as RespList<RespStoreProp>
                                } else {
                                    val json = info.json
                                    // The anonymous TypeToken subclass keeps the full generic type
                                    // RespList<RespStoreProp>, so fastjson is told the element
                                    // type rather than only the raw RespList.
                                    val type = object : TypeToken<RespList<RespStoreProp>>() {}.type
                                    // Non-object payloads are parsed as an empty object
                                    if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                                        JSON.parseObject(json, type)
                                    } else {
                                        // For example, an empty json or one starting with "[" is
                                        // replaced by "{}", giving a RespList whose fields keep
                                        // their defaults.
                                        JSON.parseObject("{}", type)
                                    }
                                }
                            // Observers see the value on the main thread, whatever thread onSucc
                            // ran on.
                            GlobalScope.launch(Dispatchers.Main) {
                                resultState.paresResult(data)
                            }

                        } catch (e: Exception) {
                            // Any exception while parsing or casting becomes an AppException with
                            // code -1 and a fixed message, so the observer gets an error state
                            // instead of no update.
                            GlobalScope.launch(Dispatchers.Main) {
                                val exception = AppException(-1, "Poor signal, try later.")
                                resultState.paresException(exception)
                            }
                        }
                    },
                    onFail = { netRespError ->
                        loadingChange.dismissDialog.postValue(false)
                        appViewModel.doError(true, netRespError, false)
                        GlobalScope.launch(Dispatchers.Main) {
                            // The same error object already passed to appViewModel.doError becomes
                            // the LiveData's error state.
                            resultState.paresException(netRespError)
                        }
                    }
                )
            )
        }
    }

    /**
     * The result callback runs only after a reply has parsed, on the main thread and after
     * upDiamon; on parse or network failure a toast is shown and result is never called.
     */
    fun buyProp(req: ReqBuyProp, result: ((RespBuyStorePropSucess) -> Unit)) {
        val cmd = Cmd.buyProp
        viewModelScope.launch {
            loadingChange.showDialog.postValue("loading...")
            appViewModel.postSocket(
                MsgBody(
                    cmd, req,
                    onSucc = { info ->
                        loadingChange.dismissDialog.postValue(false)
                        try {
                            val data: RespBuyStorePropSucess =
                                if (RespBuyStorePropSucess::class == RespEmpty::class){
                                    RespEmpty() as RespBuyStorePropSucess

                                } else {
                                    val json = info.json
                                    // Here the TypeToken wraps a non-generic class, so its type is
                                    // just RespBuyStorePropSucess.
                                    val type = object : TypeToken<RespBuyStorePropSucess>() {}.type
                                    if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                                        JSON.parseObject(json, type)
                                    } else {
                                        JSON.parseObject("{}", type)
                                    }
                                }

                                // upDiamon runs before result; if the reply was replaced by "{}",
                                // data.diamond holds whatever default the parsed object gives it.
                                GlobalScope.launch(Dispatchers.Main) {
                                    appViewModel.upDiamon(data.diamond)
                                    result(data)
                                }

                        } catch (e: Exception) {
                            GlobalScope.launch(Dispatchers.Main) {
                                val exception = AppException(-1, "Poor signal, try later.")
                                // The AppException only carries the fixed message; its errorMsg is
                                // toasted and nothing is returned to the caller.
                                appViewModel.sToast(exception.errorMsg)
                            }
                        }
                    },
                    onFail = { netRespError ->
                        loadingChange.dismissDialog.postValue(false)
                        appViewModel.doError(true, netRespError, false)
                        GlobalScope.launch(Dispatchers.Main) {
                            // After doError handles the failure, its errorMsg is also shown as a
                            // toast.
                            appViewModel.sToast(netRespError.errorMsg)
                        }
                    }
                )
            )
        }
    }

    /**
     * Same flow as buyProp, but the request is sent with Cmd.buyGift; replies are read into the
     * same RespBuyStorePropSucess type.
     */
    fun buyGift(req: ReqBuyProp, result: ((RespBuyStorePropSucess) -> Unit)) {
        val cmd = Cmd.buyGift
        viewModelScope.launch {
            loadingChange.showDialog.postValue("loading...")
            appViewModel.postSocket(
                MsgBody(
                    cmd, req,
                    onSucc = { info ->
                        loadingChange.dismissDialog.postValue(false)
                        try {
                            val data: RespBuyStorePropSucess =
                                if (RespBuyStorePropSucess::class == RespEmpty::class){
                                    RespEmpty() as RespBuyStorePropSucess

                                } else {
                                    val json = info.json
                                    val type = object : TypeToken<RespBuyStorePropSucess>() {}.type
                                    if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                                        JSON.parseObject(json, type)
                                    } else {
                                        JSON.parseObject("{}", type)
                                    }
                                }
                            // As in buyProp, the diamond value goes to upDiamon before the
                            // caller's callback runs.
                            GlobalScope.launch(Dispatchers.Main) {
                                appViewModel.upDiamon(data.diamond)
                                result(data)
                            }

                        } catch (e: Exception) {
                            GlobalScope.launch(Dispatchers.Main) {
                                // Parsing failures show the same fixed message used by buyProp.
                                val exception = AppException(-1, "Poor signal, try later.")
                                appViewModel.sToast(exception.errorMsg)
                            }
                        }
                    },
                    onFail = { netRespError ->
                        loadingChange.dismissDialog.postValue(false)
                        appViewModel.doError(true, netRespError, false)
                        GlobalScope.launch(Dispatchers.Main) {
                            // Network failures go to doError and are then toasted, with no call to
                            // result.
                            appViewModel.sToast(netRespError.errorMsg)
                        }
                    }
                )
            )
        }
    }
}
