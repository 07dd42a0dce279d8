/*
 * Pushes the held data, which may be null, into the result LiveData through paresResult.
 */
package com.draletia.xd.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresResult

class SexSuccess(private val data: Any?, private val resultState: MutableLiveData<ResultState<Any?>>) {

    fun execute() {
        resultState.paresResult(data)
    }
}
