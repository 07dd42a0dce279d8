/*
 * Success callback that passes each received value, unchanged, into resultState through
 * paresResult.
 */
package com.draletia.xd.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresResult

internal class GuildMsgSuccess<T>(private val resultState: MutableLiveData<ResultState<T>>) : Function1<T, Unit> {

    override fun invoke(data: T) {
        resultState.paresResult(data)
    }
}
