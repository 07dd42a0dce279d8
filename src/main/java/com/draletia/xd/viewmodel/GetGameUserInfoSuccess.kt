/*
 * Handles a successful game user info response by hiding any loading dialog, turning the response
 * JSON into a RespGameFoodInfo and publishing it to resultState on the main thread. A parsing
 * failure is not thrown; it goes to errorResultState as an AppException with code -1, so observers
 * see the two outcomes through separate LiveData objects.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespGameFoodInfo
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

/**
 * 请求成功
 */
class GetGameUserInfoSuccess(
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel,
    private val resultState: MutableLiveData<ResultState<RespGameFoodInfo>>,
    private val errorResultState: MutableLiveData<ResultState<RespGameFoodInfo>>
) : (NetInfoResponse) -> Unit {
    override operator fun invoke(it: NetInfoResponse) {
        if(isShowDialog) viewModel.loadingChange.dismissDialog.postValue(false)
        val r  =  try {
            val mType : Type = object : TypeToken<RespGameFoodInfo>() {}.type
            // Anything that is not a JSON object is parsed as an empty object
            val json = it.json
            // A non-empty body that starts with "{" is parsed as it is; an empty body, or one like
            // "[1]", is parsed as "{}" and gives a default object.
            if (RespGameFoodInfo::class == RespEmpty::class) RespEmpty() as RespGameFoodInfo else if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject<RespGameFoodInfo>(json, mType) else JSON.parseObject<RespGameFoodInfo>("{}", mType)

        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                errorResultState.paresException(AppException(-1, "Poor signal, try later."))
            }
            // Returning here leaves resultState untouched, so only errorResultState reports the
            // failure.
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            resultState.paresResult(r)
        }
    }

}
