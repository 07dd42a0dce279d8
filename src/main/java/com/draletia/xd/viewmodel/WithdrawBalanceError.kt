/*
 * Publishes a fixed failure, with code -1 and a generic signal message, into a ResultState
 * LiveData through the paresException helper.
 */
package com.draletia.xd.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException

fun <T> WithdrawBalanceError(resultState: MutableLiveData<ResultState<T>>){
    val error = AppException(-1,"Poor signal, try later.")
    resultState.paresException(error)
}
