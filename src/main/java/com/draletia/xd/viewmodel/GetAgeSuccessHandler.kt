/*
 * Success callback for the Find-list socket request. It closes the loading dialog if one was shown
 * and parses the reply's json into RespList<FindBean>. The result is pushed into resultState on
 * the main dispatcher. If parsing throws, a fixed poor-signal error goes to errorState instead.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.draletia.xd.model.bean.FindBean
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespList
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.state.ResultState

class GetAgeSuccessHandler(
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel,
    private val resultState: MutableLiveData<ResultState<RespList<FindBean>>>,
    private val errorState: MutableLiveData<ResultState<RespList<FindBean>>>
) : (NetInfoResponse) -> Unit {
    override fun invoke(it: NetInfoResponse) {
        if (isShowDialog) {
            viewModel.loadingChange.dismissDialog.postValue(false)
        }
        try {
            // Compares the two KClass references. A RespEmpty cast is returned only when they are
            // equal; otherwise the json is parsed.
            val respData = if (RespList::class == RespEmpty::class) {
                RespEmpty() as RespList<FindBean>
            } else {
                val json = it.json
                val type = GetAgeRespListType().type
                // anything that is not a JSON object is parsed as an empty object
                val result = if (!TextUtils.isEmpty(json) && json!!.startsWith("{")) {
                    JSON.parseObject<RespList<FindBean>>(json, type)
                } else {
                    // For example, a null, empty or "[]" json reaches this branch, so it arrives
                    // in resultState as a success rather than in errorState.
                    JSON.parseObject<RespList<FindBean>>("{}", type)
                }
                result
            }

            GlobalScope.launch(Dispatchers.Main) {
                resultState.getAgeSetResult(respData)


            }
        } catch (e: Exception) {
            // Only exceptions thrown while parsing land here, and every one is reported as the
            // same poor-signal error regardless of its cause.
            GlobalScope.launch(Dispatchers.Main) {
                errorState.getAgePoorSignal()

            }
        }

    }
}
