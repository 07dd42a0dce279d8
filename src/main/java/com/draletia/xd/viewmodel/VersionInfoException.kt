/*
 * Forwards the given AppException into resultState through the library's paresException extension.
 */
package com.draletia.xd.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException

suspend fun versionInfoException(
    it: AppException,
    resultState: MutableLiveData<ResultState<Any>>){
    resultState.paresException(it)
}
