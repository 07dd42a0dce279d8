/*
 * Works as a (NetInfoResponse) -> Unit success callback. It closes the loading dialog when
 * isShowDialog is set and parses the reply JSON into RespRegister. On the main dispatcher, it then
 * passes the result to loginViewModel.postSucceed with registerState and records a registration
 * event through FaceBookEventUtil. An exception while parsing becomes a fixed error message passed
 * to appViewModel.doError.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.request.ReqLogin
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespRegister
import com.draletia.xd.net.NetInfoResponse
import com.draletia.xd.utils.FaceBookEventUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class RegisterSuccessHandler(
    private val isShowDialog: Boolean,
    private val baseViewModel: BaseViewModel,
    private val loginViewModel: LoginViewModel,
    private val email: String
) : (NetInfoResponse) -> Unit {

    override fun invoke(it: NetInfoResponse) {
        if (isShowDialog) baseViewModel.loadingChange.dismissDialog.postValue(false)
        try {
            val data: RespRegister = if (RespRegister::class == RespEmpty::class) {
                RespEmpty() as RespRegister
            } else {
                val json = it.json
                // The anonymous TypeToken subclass captures RespRegister as a reflective Type,
                // which fastjson's parseObject accepts.
                val type = object : TypeToken<RespRegister>() {}.type
                // Anything that is not a JSON object is parsed as an empty object
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                    JSON.parseObject<RespRegister>(json, type)
                } else {
                    JSON.parseObject<RespRegister>("{}", type)
                }
            }
            GlobalScope.launch(Dispatchers.Main) {
                loginViewModel.postSucceed(
                    email,
                    ReqLogin.email,
                    data,
                    loginViewModel.registerState
                )
                // With no application, the launch returns early: postSucceed has already run, but
                // no event is recorded.
                val context = appViewModel.mApplication?.applicationContext ?: return@launch
                FaceBookEventUtil.registerEvent(context, ReqLogin.email.toString())
            }
        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                // Passes true for both flags instead of the constructor's showError and
                // showNetWorkError.
                appViewModel.doError(true, AppException(-1, "Poor signal, try later."), true)
            }
        }
    }
}
