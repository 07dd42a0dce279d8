/*
 * Sends an agency member search over the app's socket and publishes the outcome as a ResultState
 * in respMember. A loading dialog is shown before sending and dismissed in both the response and
 * error callbacks. A response body is parsed into a member list, and any parse failure becomes an
 * AppException with code -1. Transport errors go to appViewModel first, then to respMember, and
 * every result is posted on the main dispatcher.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.request.ReqAgencyMember
import com.draletia.xd.model.response.RespAgencyMember
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespList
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

class SearchMemberViewModel: BaseViewModel(){
    /**
     * Observers receive either a parsed member list or an AppException through this LiveData.
     */
    var  respMember  = MutableLiveData<ResultState<RespList<RespAgencyMember>>>()
    fun searchMember(req:ReqAgencyMember){
        viewModelScope.launch {
            loadingChange.showDialog.postValue("loading...")
            appViewModel.postSocket(MsgBody(Cmd.agencyMember, req,
                { response: NetInfoResponse ->
                    loadingChange.dismissDialog.postValue(false)
                            try { val s = if(RespList::class==RespEmpty::class){
                                RespEmpty() as RespList<RespAgencyMember>
                            } else {
                                val json = response.json
                                // The anonymous TypeToken subclass keeps the generic element type
                                // at runtime, so fastjson builds RespAgencyMember items rather
                                // than untyped maps.
                                val type = object : TypeToken<RespList<RespAgencyMember>>() {}.type
                                // anything that is not a JSON object is parsed as an empty object
                                if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                                    JSON.parseObject<RespList<RespAgencyMember>>(json, type)
                                } else {
                                    // For an empty or non-object body, "{}" yields a RespList with
                                    // its default field values instead of failing.
                                    JSON.parseObject<RespList<RespAgencyMember>>("{}", type)
                                }
                            }
                                GlobalScope.launch(Dispatchers.Main) { respMember.paresResult(s) }}  catch (e: Exception){
                                // Any exception thrown while parsing is reported with a fixed -1
                                // code and message, not the exception's own text.
                                GlobalScope.launch(Dispatchers.Main) { respMember.paresException(
                                    AppException(-1, "Poor signal, try later.")
                                ) }}
                }, { error: AppException ->
                    loadingChange.dismissDialog.postValue(false)
                    appViewModel.doError(true, error, false)
                    // Transport errors reach observers unchanged, after the shared error handling
                    // above.
                    GlobalScope.launch(Dispatchers.Main) { respMember.paresException(error) }
                }))
        }
    }

}
