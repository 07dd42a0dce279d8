/*
 * Sends user-related socket commands (user info, remark, media deletion, like state, tags,
 * ranking) and hands each reply to LiveData observers or a callback. Public methods call the
 * LiveData overload of postSocket, which turns the target LiveData into success and error
 * callbacks for the callback overload; upRemark calls the callback overload directly. The callback
 * overload starts a coroutine, optionally shows the loading dialog, and wraps the command and
 * request in a MsgBody for getAppViewModel().postSocket. It parses the JSON reply into the reified
 * type and delivers the result or the error on the main dispatcher, closing the dialog on both
 * paths.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.model.request.ReqChangeState
import com.draletia.xd.model.request.ReqRankTypeId
import com.draletia.xd.model.request.ReqRemark
import com.draletia.xd.model.request.ReqSetTag
import com.draletia.xd.model.response.RespBaseUserInfo
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespRankList
import com.draletia.xd.model.response.RespTag
import com.draletia.xd.model.response.RespUserLike
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import com.draletia.xd.network.Cmd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException
import me.hgj.jetpackmvvm.state.paresResult

class PersonlInfoViewModel : BaseViewModel() {

    /**
     * Filled by getInfo through paresResult or paresException; the other LiveData fields below are
     * fed the same way by their own request methods.
     */
    var userInfo = MutableLiveData<ResultState<RespBaseUserInfo>>()


    var respdeleMeida = MutableLiveData<ResultState<RespEmpty>>()


    var respLike = MutableLiveData<ResultState<RespUserLike>>()

    var respTagList = MutableLiveData<ResultState<RespTag>>()

    var respSetTag = MutableLiveData<ResultState<RespEmpty>>()
    var respRankList = MutableLiveData<ResultState<RespRankList>>()

    fun getInfo(req: BaseReq) {
        postSocket(
            Cmd.userInfo,
            req,
            userInfo,
            isShowDialog = false,
            showError = true
        )
    }

    /**
     * Writes no LiveData: on success cb receives the name that was sent, not anything from the
     * reply. The error callback is left at its empty default, so failures surface only through
     * doError.
     */
    fun upRemark(id: Int, name: String, cb: ((String) -> Unit)) {
        postSocket<RespEmpty>(
            Cmd.remark,
            ReqRemark(id, name),
            isShowDialog = false,
            showError = true,
            onSuccess = {
                cb(name)
            }
        )
    }

    fun deleteMeida(req: BaseReq) {
        postSocket(
            Cmd.deleMeida,
            req,
            respdeleMeida,
            isShowDialog = true,
            showError = true
        )
    }

    /**
     * showError is false here, so doError is told not to show this request's errors.
     */
    fun likeUser(req: ReqChangeState) {
        postSocket(
            Cmd.changeState,
            req,
            respLike,
            isShowDialog = true,
            showError = false
        )
    }

    /**
     * The tag list needs no parameters, so a bare BaseReq is sent.
     */
    fun tagList() {
        postSocket(
            Cmd.tagList,
            BaseReq(),
            respTagList,
            isShowDialog = true,
            showError = true
        )
    }

    fun setTagList(req: ReqSetTag) {
        postSocket(
            Cmd.setTagList,
            req,
            respSetTag,
            isShowDialog = true,
            showError = true
        )
    }

    /**
     * 玩家 排位
     */
    fun getRankList(id: Int) {
        postSocket(
            Cmd.game_ranking_list,
            ReqRankTypeId(6, id),
            respRankList,
            isShowDialog = false,
            showError = true
        )
    }

    /**
     * Sends a socket request and posts the parsed response or the error into [resultState].
     */
    private inline fun <reified T> postSocket(
        cmd: Int,
        baseReq: BaseReq,
        resultState: MutableLiveData<ResultState<T>>,
        isShowDialog: Boolean,
        showError: Boolean,
        showNetWorkError: Boolean = false,
        loadingMessage: String = "loading..."
    ) {
        // The two lambdas route the parsed value into paresResult and any AppException into
        // paresException on the same LiveData.
        postSocket<T>(
            cmd,
            baseReq,
            isShowDialog,
            showError,
            showNetWorkError,
            loadingMessage,
            { resultState.paresResult(it) },
            { resultState.paresException(it) }
        )
    }

    /**
     * Sends a socket request; the parsed response or the error is delivered on the main thread.
     */
    private inline fun <reified T> postSocket(
        cmd: Int,
        baseReq: BaseReq,
        isShowDialog: Boolean,
        showError: Boolean,
        showNetWorkError: Boolean = false,
        loadingMessage: String = "loading...",
        crossinline onSuccess: (T) -> Unit,
        crossinline onError: (AppException) -> Unit = {}
    ) {
        // The dialog request is posted before the message is sent, so it is queued ahead of any
        // dismiss posted from the reply callbacks.
        viewModelScope.launch {
            if (isShowDialog) {
                loadingChange.showDialog.postValue(loadingMessage)
            }
            getAppViewModel().postSocket(
                MsgBody(
                    cmd,
                    baseReq,
                    { response: NetInfoResponse ->
                        if (isShowDialog) {
                            // Dismissed on the success path here and on the error path below, so a
                            // dialog opened for the request is closed on either outcome.
                            loadingChange.dismissDialog.postValue(false)
                        }
                        try {
                            // Empty responses skip JSON parsing and yield a new RespEmpty
                            @Suppress("UNCHECKED_CAST")
                            val result: T = if ((RespEmpty::class.java as Any) == T::class.java) {
                                RespEmpty() as T
                            } else {
                                val json = response.json
                                // The anonymous TypeToken subclass keeps the full generic type of
                                // the reified T, so fastjson can build nested generic fields.
                                val type = object : TypeToken<T>() {}.type
                                // A reply that is empty or does not start with "{", for example
                                // "[]", is replaced by "{}", giving a T with default fields
                                // instead of a parse failure.
                                if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                                    JSON.parseObject<T>(json, type)
                                } else {
                                    JSON.parseObject<T>("{}", type)
                                }
                            }
                            // Success is delivered on the main dispatcher, so onSuccess and the
                            // LiveData update do not run on the socket callback's thread.
                            GlobalScope.launch(Dispatchers.Main) {
                                onSuccess(result)
                            }
                        } catch (e: Exception) {
                            GlobalScope.launch(Dispatchers.Main) {
                                onError(AppException(-1, "Poor signal, try later."))
                            }
                        }
                    },
                    { error: AppException ->
                        if (isShowDialog) {
                            loadingChange.dismissDialog.postValue(false)
                        }
                        // Server or network errors go to the shared doError with both display
                        // flags before this request's own onError runs.
                        getAppViewModel().doError(showError, error, showNetWorkError)
                        GlobalScope.launch(Dispatchers.Main) {
                            onError(error)
                        }
                    }
                )
            )
        }
    }

}
