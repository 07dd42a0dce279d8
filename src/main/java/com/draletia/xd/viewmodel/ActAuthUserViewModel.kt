/*
 * Two calls fetch the user's approval status over the socket, each with its own command, and hand
 * the parsed reply to a callback on the main thread. Both post an empty BaseReq through the shared
 * appViewModel.postSocket from viewModelScope and parse the reply into RespAuthUserStatu with
 * fastjson. If parsing throws, a generic error goes to appViewModel.doError and the callback is
 * never called. Errors passed back by the socket layer go straight to doError.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils

import androidx.lifecycle.viewModelScope

import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.bean.AppRoveInfo
import com.draletia.xd.model.bean.AtInvite
import com.draletia.xd.model.response.RespAuthUserStatu
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import com.draletia.xd.network.Cmd

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class ActAuthUserViewModel : BaseViewModel() {


    /**
     * Sends Cmd.auth_ac_statu and gives the callback only approveInfo, which the callback type
     * allows to be null.
     */
    fun getAcStatu(succ: (AppRoveInfo?) -> Unit) {

        var req  = BaseReq()
        var cmd  = Cmd.auth_ac_statu

        viewModelScope.launch {
            appViewModel.postSocket(MsgBody(cmd, req, { response: NetInfoResponse ->
                try {
                    val json = response.json
                    // The Gson TypeToken is used only to build a generic Type that fastjson's
                    // parseObject then consumes.
                    val type = object : TypeToken<RespAuthUserStatu>() {}.type
                    // anything that is not a JSON object is parsed as an empty one
                    val mResponse: RespAuthUserStatu =
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject(json, type)
                        else JSON.parseObject("{}", type)
                    // GlobalScope is not tied to viewModelScope, so this callback still runs on
                    // the main thread after the view model is cleared.
                    GlobalScope.launch (Dispatchers.Main){
                       succ(mResponse.approveInfo)
                    }
                }catch (e:Exception){
                    // Parse failures are reported with code -1 and a fixed message, and a third
                    // doError argument that differs from the one used for socket errors.
                    GlobalScope.launch (Dispatchers.Main) {
                        appViewModel.doError(true, AppException(-1, "Poor signal, try later."), true)
                    }
                }
            }, { error: AppException ->
                appViewModel.doError(true, error, false)
                GlobalScope.launch (Dispatchers.Main) {
                }
            }))
        }
    }



    /**
     * Follows the same flow as getAcStatu but sends Cmd.auth_at_statu and also passes the reply's
     * inviteList to the callback.
     */
    fun getAtStatu(succ: (AppRoveInfo?,ArrayList<AtInvite>) -> Unit) {

        var req  = BaseReq()
        var cmd  = Cmd.auth_at_statu

        viewModelScope.launch {
            appViewModel.postSocket(MsgBody(cmd, req, { response: NetInfoResponse ->
                try {
                    val json = response.json
                    val type = object : TypeToken<RespAuthUserStatu>() {}.type
                    // anything that is not a JSON object is parsed as an empty one
                    val mResponse: RespAuthUserStatu =
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject(json, type)
                        else JSON.parseObject("{}", type)
                    GlobalScope.launch (Dispatchers.Main){
                        // Both fields come from the same parsed object, so an empty or non-object
                        // reply yields whatever defaults RespAuthUserStatu holds.
                        succ(mResponse.approveInfo,mResponse.inviteList)
                    }
                }catch (e:Exception){
                    GlobalScope.launch (Dispatchers.Main) {
                        appViewModel.doError(true, AppException(-1, "Poor signal, try later."), true)
                    }
                }
            }, { error: AppException ->
                appViewModel.doError(true, error, false)
                GlobalScope.launch (Dispatchers.Main) {
                }
            }))
        }
    }

}
