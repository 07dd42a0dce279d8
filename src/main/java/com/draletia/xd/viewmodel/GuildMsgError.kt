/*
 * Error callback that ignores the received exception and always reports one fixed failure into
 * resultState.
 */
package com.draletia.xd.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.paresException

internal class GuildMsgError (private val resultState: MutableLiveData<ResultState<Any>>) : Function1<AppException, Unit> {

    override fun invoke(error: AppException) {
        // The incoming error's code and message are never read; code -1 is always used.
        resultState.paresException(AppException(-1, "Poor signal, try later."))
    }
}
