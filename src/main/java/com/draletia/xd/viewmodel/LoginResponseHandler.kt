/*
 * Turns a login socket response into a RespRegister: it closes the loading dialog if one was
 * shown, parses the response JSON, and launches LoginSucceedAction on the main dispatcher with the
 * result. Any exception thrown while parsing launches LoginPoorSignalAction instead.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespRegister
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Lambda：响应处理
 */
class LoginResponseHandler(
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel,
    private val loginViewModel: LoginViewModel,
    private val email: String,
    private val userState: Int
) : (NetInfoResponse) -> Unit {
    override fun invoke(it: NetInfoResponse) {
        if (isShowDialog) {
            viewModel.loadingChange.dismissDialog.postValue(false)
        }
        try {
            //解析结果
            val data = if (RespRegister::class == RespEmpty::class) {
                RespEmpty() as RespRegister
            } else {
                val json = it.json
                val type = LoginRegisterTypeToken().type
                // 非 JSON 对象时按空对象解析
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                    JSON.parseObject<RespRegister>(json, type)
                } else {
                    // A null or empty body, or a JSON array such as [1], is parsed as {}, giving
                    // an object with no fields taken from the response.
                    JSON.parseObject<RespRegister>("{}", type)
                }
            }
            GlobalScope.launch(Dispatchers.Main, block = LoginSucceedAction(data,loginViewModel,email,userState))
        } catch (e: Exception) {
            // Catches parse failures, for example a body that starts with { but is not valid JSON.
            GlobalScope.launch(Dispatchers.Main, block = LoginPoorSignalAction())
        }
    }

}
