/*
 * Suspend block that TagListErrorCallback launches on the main dispatcher. It only turns the
 * stored AppException into a result on errorState through paresException.
 */
package com.draletia.xd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.draletia.xd.model.response.RespTag
import kotlinx.coroutines.CoroutineScope
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException

//网络请求发生错误 处理异常
class TagListErrorSuspend(
    private val exception: AppException,
    private val errorState: MutableLiveData<ResultState<RespTag>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        errorState.paresException(exception)
    }

}
