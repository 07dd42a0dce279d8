/*
 * Reports a fixed -1 error with a generic signal message into the given result LiveData through
 * paresException.
 */
package com.draletia.xd.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.paresException

class SexError(private val resultState: MutableLiveData<ResultState<Any>>) {

    fun execute() {
        resultState.paresException(AppException(-1, "Poor signal, try later."))
    }
}
