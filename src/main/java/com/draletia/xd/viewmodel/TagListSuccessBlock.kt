/*
 * Delivers an already-built value to resultState: run passes data to paresResult, and nothing is
 * parsed here.
 */
package com.draletia.xd.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresResult

class TagListSuccessBlock(private val data:Any, private val resultState: MutableLiveData<ResultState<Any>>) {
    suspend fun run() {
        resultState.paresResult(data)
    }
}
