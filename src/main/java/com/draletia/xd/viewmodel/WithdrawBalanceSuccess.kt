/*
 * Publishes data as a successful result into the given ResultState LiveData through the
 * paresResult helper.
 */
package com.draletia.xd.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresResult

fun <T> WithdrawBalanceSuccess(data: T, resultState: MutableLiveData<ResultState<T>>){
    resultState.paresResult(data)
}
