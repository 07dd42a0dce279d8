// SuspendLambda is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespUserLike
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException
import me.hgj.jetpackmvvm.state.paresResult

/**
 * Sends a like-user request over the socket as a coroutine body that never suspends, optionally
 * with a loading dialog. A success lambda built inside the body parses the reply JSON into
 * RespUserLike and posts it to resultState. A failure lambda reports the error and posts it to
 * errorState. Both paths close the dialog first. create and invoke let each launch run on a fresh
 * copy.
 */
internal class LikeUserRequest(
        private val isShowDialog: Boolean,
        private val viewModel: BaseViewModel,
        private val loadingMessage: String,
        private val cmd: Int,
        private val baseReq: BaseReq,
        private val showError: Boolean,
        private val showNetWorkError: Boolean,
        continuation: Continuation<Any?>?,
        private val resultState: MutableLiveData<ResultState<RespUserLike>>,
        private val errorState: MutableLiveData<ResultState<RespUserLike>>) : SuspendLambda(2, continuation),
        Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        // The target type handed to fastjson, computed once per run and captured by the success
        // lambda.
        val dataType = TypeToken.get(RespUserLike::class.java).type
        val successHandler = { it: NetInfoResponse ->
            //关闭进度框
            if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
            try {
                val res = if (RespUserLike::class == RespEmpty::class) {
                    (RespEmpty() as RespUserLike)
                } else {
                    // Example: a reply of "[1]" or a null json fails the check below and is parsed
                    // as "{}", which gives an empty RespUserLike.
                    val json = it.json
                    // only a JSON object is parsed, anything else yields an empty object
                    if (!TextUtils.isEmpty(json) && json?.startsWith("{") == true) {
                        JSON.parseObject<RespUserLike>(json, dataType)
                    } else {
                        JSON.parseObject<RespUserLike>("{}", dataType)
                    }
                }
                // request success, post the result to resultState
                GlobalScope.launch(Dispatchers.Main) {
                    // Set on the main dispatcher, like every LiveData update in this class.
                    resultState.paresResult(res)
                }
            } catch (exception: Exception) {
                // parse fail
                GlobalScope.launch(Dispatchers.Main) {
                    // Any exception from parsing ends here with code -1 instead of reaching the
                    // socket layer, so resultState gets nothing for that reply.
                    errorState.paresException(AppException(-1, "Poor signal, try later."))
                }

            }
            Unit
        }
        //显示进度框
        if (isShowDialog) viewModel.loadingChange.showDialog.postValue(loadingMessage)
        // The failure path mirrors the success path: close the dialog, pass both error flags to
        // doError, then post the exception to errorState.
        appViewModel.postSocket(MsgBody(cmd, baseReq, successHandler) {
            //关闭进度框
            if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
            //进行错误提示
            appViewModel.doError(showError, it, showNetWorkError)
            //请求异常，回调异常函数
            GlobalScope.launch(Dispatchers.Main) {
                errorState.paresException(it)
            }
        }
        )
        // Returns before any reply, so completion of this coroutine says nothing about the
        // request's outcome.
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
            LikeUserRequest(isShowDialog, viewModel, loadingMessage, cmd, baseReq, showError,
                    showNetWorkError, completion as Continuation<Any?>, resultState, errorState)

    /**
     * Runs create, then the body directly with a successful Unit result.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
            (create(scope, completion) as LikeUserRequest).invokeSuspend(Result.success(Unit))
}
