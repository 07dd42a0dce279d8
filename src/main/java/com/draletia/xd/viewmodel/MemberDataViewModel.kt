/*
 * Requests member data over the socket and publishes the outcome to respData as a ResultState.
 * getMember shows a loading dialog and sends a Cmd.memberData MsgBody. Both callbacks dismiss the
 * dialog and then update the state on the main dispatcher. Parse failures become an AppException
 * with code -1, while socket errors are also passed to appViewModel.doError.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.request.ReqMemberData
import com.draletia.xd.model.response.RespMemberData
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import com.draletia.xd.network.Cmd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException
import me.hgj.jetpackmvvm.state.paresResult

class MemberDataViewModel : BaseViewModel() {
    var respData: MutableLiveData<ResultState<RespMemberData>> = MutableLiveData()

    /**
     * 获取会员数据
     */
    fun getMember(req: ReqMemberData){
        // Captures the current LiveData, so callbacks write to this instance even if respData is
        // later reassigned.
        val resultState = respData
        viewModelScope.launch {
            loadingChange.showDialog.postValue("loading...")
            appViewModel.postSocket(
                MsgBody(
                    Cmd.memberData,
                    req,
                    { it: NetInfoResponse ->
                        loadingChange.dismissDialog.postValue(false)
                        try {
                            val json = it.json
                            // The Gson TypeToken only supplies the Type object; fastjson does the
                            // actual parsing.
                            val type = object : TypeToken<RespMemberData>() {}.type
                            // 空或非JSON对象的返回按空对象解析
                            val data: RespMemberData =
                                if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject(json, type)
                                else JSON.parseObject("{}", type)
                            // Runs in GlobalScope on the main dispatcher, so the update is not
                            // cancelled when viewModelScope is cleared.
                            GlobalScope.launch(Dispatchers.Main) {
                                resultState.paresResult(data)
                            }
                        } catch (e: Exception) {
                            GlobalScope.launch(Dispatchers.Main) {
                                // Any exception while parsing, for example malformed text that
                                // still starts with "{", is reported with code -1 and a fixed
                                // message.
                                resultState.paresException(AppException(-1, "Poor signal, try later."))
                            }
                        }
                    },
                    { it: AppException ->
                        loadingChange.dismissDialog.postValue(false)
                        appViewModel.doError(true, it, false)
                        GlobalScope.launch(Dispatchers.Main) {
                            resultState.paresException(it)
                        }
                    }
                )
            )
        }
    }
}
