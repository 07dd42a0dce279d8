/*
 * Suspend wrapper that passes an AppException to the library's paresException on this Find-list
 * LiveData, so the list state carries that error.
 */
package com.draletia.xd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.draletia.xd.model.bean.FindBean
import com.draletia.xd.model.response.RespList
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException

suspend fun MutableLiveData<ResultState<RespList<FindBean>>>.getAgeErrorCoroutine(exception: AppException) {
    paresException(exception)

}
