/*
 * Suspend wrapper that hands a parsed Find list to the library's paresResult, which records it as
 * this LiveData's success state.
 */
package com.draletia.xd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.draletia.xd.model.bean.FindBean
import com.draletia.xd.model.response.RespList
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresResult

suspend fun MutableLiveData<ResultState<RespList<FindBean>>>.getAgeSetResult(data: RespList<FindBean>) {
    paresResult(data)


}
