/*
 * Fetches coin-store data over the app's socket: the list of diamond offers, the pay URL for a new
 * purchase order, and the game user's info. Each method builds a request for its command and posts
 * it through appViewModel.postSocket from viewModelScope. The response JSON is parsed with
 * fastjson into a typed response, using an empty object when the body is not a JSON object.
 * Results reach the main dispatcher through a caller callback or the userInfo LiveData. Parse
 * failures become an AppException with code -1.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.request.ReqImPay
import com.draletia.xd.model.request.ReqOrderId
import com.draletia.xd.model.response.RespDiamonds
import com.draletia.xd.model.response.RespGameFoodInfo
import com.draletia.xd.model.response.RespOrderId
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

class CoinStoreViewModel : BaseViewModel() {
    /**
     * Only getGameUserInfo writes here, posting either a parsed result or an exception state for
     * observers.
     */
    var userInfo = MutableLiveData<ResultState<RespGameFoodInfo>>()

    /**
     * The result callback fires only after a successful parse. Both parse failures and
     * error-callback failures go to appViewModel.doError, with false as its first argument.
     */
    fun getDiamonds(
        type: Int = 1,
        currencyCode: String?,
        payType: Int,
        result: (RespDiamonds) -> Unit) {
        val cmd = Cmd.coin_list
        val req: BaseReq = ReqImPay(type, currencyCode, payType)
        viewModelScope.launch {
            appViewModel.postSocket(MsgBody(cmd, req, { response: NetInfoResponse ->
                try {
                    val json = response.json
                    // Gson's TypeToken only supplies the reflective Type that fastjson's
                    // parseObject is given.
                    val dataType = object : TypeToken<RespDiamonds>() {}.type
                    // anything that is not a JSON object is parsed as an empty one
                    val data: RespDiamonds = if (!TextUtils.isEmpty(json) && json.startsWith("{"))
                        JSON.parseObject(json, dataType) else JSON.parseObject("{}", dataType)
                    // Dispatching to Dispatchers.Main lets the caller's callback touch UI state
                    // directly.
                    GlobalScope.launch(Dispatchers.Main) {
                        result.invoke(data)
                    }
                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        appViewModel.doError(false, AppException(-1, "Poor signal, try later."), false)
                    }
                }
            }, { error: AppException ->
                appViewModel.doError(false, error, false)
                GlobalScope.launch(Dispatchers.Main) {
                }
            }))
        }
    }


    /**
     * The loading dialog is shown before posting and dismissed first in both callbacks. A later
     * parse failure therefore still leaves the dialog closed.
     */
    fun getDiamondOrderId(
        goodsId: String,
        realProductId: String,
        payType: Int,
        currencyCode: String?,
        sucess: (String) -> Unit) {
        val cmd = Cmd.coin_buy
        val req: BaseReq = ReqOrderId().apply {
            this.goodsCoinsId = goodsId
            this.payType = payType
            this.realProductId = realProductId
            this.currencyCode = currencyCode
        }
        viewModelScope.launch {
            loadingChange.showDialog.postValue("loading...")
            // Unlike getDiamonds, both failure paths here pass true as the first argument to
            // doError.
            appViewModel.postSocket(MsgBody(cmd, req, { response: NetInfoResponse ->
                loadingChange.dismissDialog.postValue(false)
                try {
                    val json = response.json
                    val dataType = object : TypeToken<RespOrderId>() {}.type
                    // anything that is not a JSON object is parsed as an empty one
                    val data: RespOrderId = if (!TextUtils.isEmpty(json) && json.startsWith("{"))
                        // For an empty body or one starting with "[", the fallback parse yields an
                        // empty RespOrderId. sucess then receives that object's unset payUrl.
                        JSON.parseObject(json, dataType) else JSON.parseObject("{}", dataType)
                    GlobalScope.launch(Dispatchers.Main) {
                        // Only payUrl is passed on; any other field of RespOrderId is dropped.
                        sucess.invoke(data.payUrl)
                    }
                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        appViewModel.doError(true, AppException(-1, "Poor signal, try later."), false)
                    }
                }
            }, { error: AppException ->
                loadingChange.dismissDialog.postValue(false)
                appViewModel.doError(true, error, false)
                GlobalScope.launch(Dispatchers.Main) {
                }
            }))
        }
    }


    /**
     * Results are never returned directly; observers of userInfo receive them instead.
     */
    fun getGameUserInfo() {
        val cmd = Cmd.game_user_info
        val req = BaseReq()
        // The callbacks capture this reference, so they post to the LiveData instance that existed
        // when the request was made.
        val resultState = userInfo
        viewModelScope.launch {
            appViewModel.postSocket(MsgBody(cmd, req, { response: NetInfoResponse ->
                try {
                    val json = response.json
                    val dataType = object : TypeToken<RespGameFoodInfo>() {}.type
                    // anything that is not a JSON object is parsed as an empty one
                    val data: RespGameFoodInfo = if (!TextUtils.isEmpty(json) && json.startsWith("{"))
                        JSON.parseObject(json, dataType) else JSON.parseObject("{}", dataType)
                    GlobalScope.launch(Dispatchers.Main) {
                        // Success is delivered on the main thread, so userInfo observers see it
                        // there.
                        resultState.paresResult(data)
                    }
                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        // A malformed body is reported to observers as code -1, not through
                        // appViewModel.doError.
                        resultState.paresException(AppException(-1, "Poor signal, try later."))
                    }
                }
            }, { error: AppException ->
                appViewModel.doError(true, error, false)
                GlobalScope.launch(Dispatchers.Main) {
                    resultState.paresException(error)
                }
            }))
        }
    }
}
