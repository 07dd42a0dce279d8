/*
 * Puts a fixed AppException, with code -1 and a poor-signal message, into the Find-list LiveData.
 * GetAgeSuccessHandler calls this when parsing a reply throws.
 */
package com.draletia.xd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.draletia.xd.model.bean.FindBean
import com.draletia.xd.model.response.RespList
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException

suspend fun MutableLiveData<ResultState<RespList<FindBean>>>.getAgePoorSignal() {
    paresException(AppException(-1, "Poor signal, try later."))
}
