/*
 * Success callback for a socket request. It dismisses the loading dialog if isShowDialog is true,
 * parses the reply's JSON into RespGameFoodInfo, and passes three coinsInfo values to cb on the
 * main thread. A parse exception is instead reported through appViewModel.doError as a fixed
 * poor-signal error.
 */
package com.draletia.xd.main.manager.videochat

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespGameFoodInfo
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class GetDiamondSuccess(private val isShowDialog:Boolean,private val viewModel: BaseViewModel,
    private val cb: (Long, Long, Int) -> Unit) : (NetInfoResponse) -> Unit {

    override fun invoke(it: NetInfoResponse) {
        if (isShowDialog) {
            viewModel.loadingChange.dismissDialog.postValue(false)
        }
        try {
            val result = if (RespGameFoodInfo::class == RespEmpty::class) {
                RespEmpty() as RespGameFoodInfo
            } else {
                appViewModel
                val json = it.json
                val type = object : TypeToken<RespGameFoodInfo>() {} .type
                // Anything that is not a JSON object is parsed as an empty object
                if (!TextUtils.isEmpty(json) && json?.startsWith("{") == true) {
                    JSON.parseObject<RespGameFoodInfo>(json, type)
                } else {
                    // Example: an empty reply or one starting with "[" is parsed as "{}", giving
                    // an object instead of a parse exception.
                    JSON.parseObject<RespGameFoodInfo>("{}", type)
                }
            }
            GlobalScope.launch(Dispatchers.Main) {
                cb.invoke(result.coinsInfo.diamonds,result.coinsInfo.memberCoins,result.coinsInfo.xLevel)
            }
        }catch (e:Exception){
            GlobalScope.launch(Dispatchers.Main) {
                // The error always carries code -1, and both display flags are forced to true
                // here, unlike GetDiamondError, which takes them from its caller.
                appViewModel.doError(true, AppException(-1,"Poor signal, try later."), true)
            }
        }
    }
}
