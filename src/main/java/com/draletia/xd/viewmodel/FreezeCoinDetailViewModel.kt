/*
 * Fetches frozen-coin records, either for the user's own account or for an agency view, plus basic
 * user info. Each method sends a MsgBody through appViewModel.postSocket. The MsgBody carries a
 * command code, the request, and a success and a failure callback. In the success callback the
 * reply's JSON is parsed with fastjson into the expected response type. Account and user-info
 * results are posted as ResultState on the main thread to the LiveData fields, while agency
 * results go to a caller-supplied lambda. Parse failures become an AppException with code -1, and
 * transport failures pass through appViewModel.doError.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.request.ReqIncom
import com.draletia.xd.model.request.ReqUserInfo
import com.draletia.xd.model.response.RespAgencyFreezeCoin
import com.draletia.xd.model.response.RespBaseUserInfo
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespFreezeCoinList
import com.draletia.xd.net.MsgBody
import com.draletia.xd.network.Cmd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException
import me.hgj.jetpackmvvm.state.paresResult

class FreezeCoinDetailViewModel : BaseViewModel() {
    /**
     * Screens observe this field, and each getIncom call ends by posting either a success or an
     * error state here.
     */
    var respIncom = MutableLiveData<ResultState<RespFreezeCoinList>>()
    /**
     * Only getInfo writes to this field.
     */
    var userInfo = MutableLiveData<ResultState<RespBaseUserInfo>>()

    /**
     * Nothing is returned, so callers must observe respIncom to get the result.
     */
    fun getIncom(req: ReqIncom) {
        var type: Int = Cmd.freeze_coin_ac
        val resultState = respIncom
        viewModelScope.launch {
            // The dialog is shown before sending, and both callbacks dismiss it, so it closes
            // however the reply ends.
            loadingChange.showDialog.postValue("loading...")
            appViewModel.postSocket(MsgBody(type, req, {
                loadingChange.dismissDialog.postValue(false)
                try {
                    val `object` = if (RespFreezeCoinList::class == RespEmpty::class) {
                        RespEmpty() as RespFreezeCoinList
                    } else {
                        // For example, an empty reply or "[]" is parsed as "{}", so the screen
                        // gets a success state holding a default-field object rather than an
                        // error.
                        val json = it.json
                        val parseType = object : TypeToken<RespFreezeCoinList>() {}.type
                        // anything that is not a JSON object is parsed as an empty object
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject<RespFreezeCoinList>(json, parseType)
                        else JSON.parseObject<RespFreezeCoinList>("{}", parseType)
                    }
                    val datas = `object` as RespFreezeCoinList
                    // Switches to Dispatchers.Main before touching resultState, so the state
                    // update runs on the main thread whichever thread invoked the callback.
                    GlobalScope.launch(Dispatchers.Main) {
                        resultState.paresResult(datas)
                    }
                } catch (ex: java.lang.Exception) {
                    // Any exception from parsing, such as malformed text after a leading "{", is
                    // replaced by code -1 and a fixed message, so the original cause is not passed
                    // on.
                    GlobalScope.launch(Dispatchers.Main) {
                        resultState.paresException(
                            AppException(
                                -1, "Poor signal, try later."
                            )
                        )
                    }
                }
            }, {
                // The global error handler runs first, and then the same exception is posted as
                // this screen's error state.
                loadingChange.dismissDialog.postValue(false)
                appViewModel.doError(true, it, false)
                GlobalScope.launch(Dispatchers.Main) {
                    resultState.paresException(
                        it
                    )
                }

            }))

        }
    }

    /**
     * The result lambda is invoked only on success, so on any failure the caller hears nothing and
     * errors surface only through doError.
     */
    fun getAgencyIncom(req: ReqIncom, result: (RespAgencyFreezeCoin) -> Unit) {
        var type: Int = Cmd.freeze_coin_agent
        viewModelScope.launch {
            loadingChange.showDialog.postValue("loading...")
            appViewModel.postSocket(MsgBody(type, req, {
                loadingChange.dismissDialog.postValue(false)
                try {
                    val `object` = if (RespAgencyFreezeCoin::class == RespEmpty::class) {
                        RespEmpty() as RespAgencyFreezeCoin
                    } else {
                        val json = it.json
                        val parseType = object : TypeToken<RespAgencyFreezeCoin>() {}.type
                        // anything that is not a JSON object is parsed as an empty object
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject<RespAgencyFreezeCoin>(json, parseType)
                        else JSON.parseObject<RespAgencyFreezeCoin>("{}", parseType)
                    }
                    val datas = `object` as RespAgencyFreezeCoin
                    GlobalScope.launch(Dispatchers.Main) {
                        result(datas)
                    }
                } catch (ex: java.lang.Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        // A parse failure goes to the global error handler with code -1 instead of
                        // to the caller.
                        appViewModel.doError(true, AppException(
                            -1, "Poor signal, try later."
                        ), false)
                    }
                }
            }, {
                loadingChange.dismissDialog.postValue(false)
                appViewModel.doError(true, it, false)
                GlobalScope.launch(Dispatchers.Main) {
                }

            }))

        }
    }

    //get user info
    fun getInfo(req: ReqUserInfo) {
        // Unlike the coin requests, this call neither shows nor dismisses a loading dialog.
        var type: Int = Cmd.userInfo
        val resultState = userInfo
        viewModelScope.launch {
            appViewModel.postSocket(MsgBody(type, req, {
                try {
                    val `object` = if (RespBaseUserInfo::class == RespEmpty::class) {
                        RespEmpty() as RespBaseUserInfo
                    } else {
                        val json = it.json
                        val parseType = object : TypeToken<RespBaseUserInfo>() {}.type
                        // anything that is not a JSON object is parsed as an empty object
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject<RespBaseUserInfo>(json, parseType)
                        else JSON.parseObject<RespBaseUserInfo>("{}", parseType)
                    }
                    val datas = `object` as RespBaseUserInfo
                    GlobalScope.launch(Dispatchers.Main) {
                        resultState.paresResult(datas)
                    }
                } catch (ex: java.lang.Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        resultState.paresException(
                            AppException(
                                -1, "Poor signal, try later."
                            )
                        )
                    }

                }
            }, {
                // The failure is reported globally and also posted as an error state in userInfo.
                appViewModel.doError(true, it, false)
                GlobalScope.launch(Dispatchers.Main) {
                    resultState.paresException(
                        it
                    )
                }

            }))


        }
    }
}
