/*
 * Success handler for the tag-list socket request. It dismisses the loading dialog if one was
 * shown and parses the response JSON into a RespTag with fastjson. It then posts the result to
 * resultState as ResultState.Success from a main-dispatcher coroutine, and any exception in these
 * steps goes to errorState instead.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespTag
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException

//网络返回成功了，处理成功逻辑
class TagListSuccessCallback(
    //是否显示加载框
    private val isShowDialog: Boolean,
    private val baseViewModel: BaseViewModel,
    private val resultState: MutableLiveData<ResultState<RespTag>>,
    private val errorState: MutableLiveData<ResultState<RespTag>>
) : (NetInfoResponse) -> Unit {
    override fun invoke(response: NetInfoResponse) {
        if (isShowDialog) baseViewModel.loadingChange.dismissDialog.postValue(false)
        try {
            // 1. 处理 RespEmpty 特殊情况
            val data: RespTag = if (RespTag::class == RespEmpty::class) {
                RespEmpty() as RespTag
            } else {
                // 2. JSON 解析
                appViewModel.run {
                    // The anonymous TypeReference subclass keeps the generic target type for
                    // fastjson.
                    val type = object : TypeReference<RespTag>() {}.type
                    val strData = response.json
                    // A blank or non-object payload, such as json "[1]", is parsed as "{}"
                    // instead. This gives a RespTag with default field values rather than an
                    // error.
                    if (TextUtils.isEmpty(strData) || !strData.startsWith("{")) {
                        JSON.parseObject<RespTag>("{}", type)
                    } else {
                        JSON.parseObject<RespTag>(strData, type)
                    }

                }
            }
            // 3. 切到主线程回传结果
            GlobalScope.launch(Dispatchers.Main) {
                resultState.postValue(ResultState.Success(data))
            }
        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                // A new Exception is passed here, not the caught e.
                errorState.paresException(Exception())
            }
        }
    }
}
