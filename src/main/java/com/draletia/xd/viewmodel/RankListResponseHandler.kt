/*
 * Handles a network response for the rank list. It first hides the loading dialog if asked to,
 * then parses the response JSON into RespRankList. It delivers the result to resultState on the
 * main thread, or reports a fixed error to errorState if parsing throws. Its steps match the
 * success callback in sendInfoRequest, with the type fixed to RespRankList.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespRankList
import com.draletia.xd.net.NetInfoResponse

import java.lang.reflect.Type

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException
import me.hgj.jetpackmvvm.state.paresResult

class RankListResponseHandler(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val resultState: MutableLiveData<ResultState<RespRankList>>,
    private val errorState: MutableLiveData<ResultState<RespRankList>>
) : (NetInfoResponse) -> Unit {
    override fun invoke(response: NetInfoResponse) {
        // The dialog is closed before parsing, so it closes whether parsing succeeds or fails.
        if (isShowDialog) model.loadingChange.dismissDialog.postValue(false)
        try {
            // When the target type is RespEmpty, the JSON is never read and a new instance is
            // returned.
            val baseResp = if (RespRankList::class == RespEmpty::class) {
                RespEmpty() as RespRankList
            } else {
                val json = response.json
                // The anonymous TypeToken subclass keeps the full generic type for fastjson's
                // parseObject.
                val type: Type = object : TypeToken<RespRankList>() {}.type
                // Anything that is not a JSON object is parsed as an empty object
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                    JSON.parseObject<RespRankList>(json, type)
                } else {
                    // For example, a JSON of "" or "[1]" becomes "{}", so every field keeps its
                    // default value instead of the result being null.
                    JSON.parseObject<RespRankList>("{}", type)
                }
            }
            // The result is delivered from a main-thread coroutine, whatever thread called this
            // handler.
            GlobalScope.launch(Dispatchers.Main) {
                resultState.paresResult(baseResp)
            }
        } catch (e: Exception) {
            // Any parse or cast exception is replaced by code -1 with a fixed message, and the
            // original exception is dropped.
            GlobalScope.launch(Dispatchers.Main) {
                errorState.paresException(
                    AppException(-1, "Poor signal, try later.")
                )
            }
        }
    }
}
