// SuspendLambda is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.draletia.xd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespRankList
import com.draletia.xd.net.MsgBody
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException

/**
 * Runs a rank-list socket request as a coroutine body that never suspends. It optionally shows a
 * loading dialog, hands the message to appViewModel and returns. Replies come back later through
 * callbacks: success goes to a RankListResponseHandler holding both LiveData holders, and failure
 * goes to the error lambda below.
 */
internal class GetRankListRequest(
        private val isShowDialog: Boolean,
        private val viewModel: BaseViewModel,
        private val loadingMessage: String,
        private val cmd: Int,
        private val baseReq: BaseReq,
        private val showError: Boolean,
        private val showNetWorkError: Boolean,
        continuation: Continuation<Any?>?,
        private val resultState: MutableLiveData<ResultState<RespRankList>>,
        private val errorState: MutableLiveData<ResultState<RespRankList>>) : SuspendLambda(2, continuation),
        Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows any failure passed in on resumption before a request is sent.
        result.getOrThrow()
        val successHandler = RankListResponseHandler(isShowDialog, viewModel, resultState, errorState)
        //显示进度框
        if (isShowDialog) viewModel.loadingChange.showDialog.postValue(loadingMessage)
        // On failure the dialog is closed first, then doError receives both flags, and finally the
        // exception is posted to errorState.
        appViewModel.postSocket(MsgBody(cmd, baseReq, successHandler) {
            //关闭进度框
            if (isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
            //进行错误提示
            appViewModel.doError(showError, it, showNetWorkError)
            //请求异常，回调异常函数
            GlobalScope.launch(Dispatchers.Main) {
                // Launched on the main dispatcher so errorState is updated from the main thread,
                // whichever thread runs the callback.
                errorState.paresException(it)
            }
        }
        )
        // Returns straight after postSocket, so the coroutine completes before any reply arrives.
        return Unit
    }

    /**
     * Copies every field into a new instance bound to completion; value, the scope, is ignored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
            GetRankListRequest(isShowDialog, viewModel, loadingMessage, cmd, baseReq, showError,
                    showNetWorkError, completion as Continuation<Any?>, resultState, errorState)

    /**
     * Calls create, then runs the body at once with a successful Unit result, on the caller's
     * thread.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
            (create(scope, completion) as GetRankListRequest).invokeSuspend(Result.success(Unit))
}
