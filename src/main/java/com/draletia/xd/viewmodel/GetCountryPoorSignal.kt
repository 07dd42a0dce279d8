/*
 * Pushes the same fixed poor-signal AppException with code -1 that getAgePoorSignal uses into a
 * Find-list LiveData through the library's paresException.
 */
package com.draletia.xd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.draletia.xd.model.bean.FindBean
import com.draletia.xd.model.response.RespList
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException

suspend fun MutableLiveData<ResultState<RespList<FindBean>>>.getCountryPoorSignal() {
    paresException(AppException(-1, "Poor signal, try later."))
}
