/*
 * Posts a fixed failure to resultState. run wraps code -1 and a poor-signal message in an
 * AppException and ignores any real cause.
 */
package com.draletia.xd.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException

class TagListErrorBlock(private val resultState: MutableLiveData<ResultState<Any>>) {
    suspend fun run() {
        resultState.paresException(AppException(-1, "Poor signal, try later."))
    }
}
