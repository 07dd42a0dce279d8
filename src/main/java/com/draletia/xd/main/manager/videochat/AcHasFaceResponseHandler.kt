/*
 * Handles a socket reply to an AcHasFace request. It closes the loading dialog when one was shown
 * and builds the response data. It then runs AcHasFaceSuccessAction with that data on the main
 * thread. If building the data throws, AcHasFaceFailureAction runs instead.
 */
package com.draletia.xd.main.manager.videochat

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.lang.reflect.Type

class AcHasFaceResponseHandler(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
) : (NetInfoResponse) -> Unit{
    @OptIn(DelicateCoroutinesApi::class)
    override fun invoke(netInfoResponse: NetInfoResponse){
        if (isShowDialog)
            model.loadingChange.dismissDialog.postValue(false)
        try {
            // Empty responses skip JSON parsing and yield a new RespEmpty
            val data: Any? = if (RespEmpty::class.java.equals(RespEmpty::class.java)) {
                RespEmpty()
            } else {
                val json = netInfoResponse.json
                val type: Type = AcHasFaceRespTypeToken().type
                // Text that is empty or does not start with "{" is replaced by "{}". For example,
                // a blank body or a JSON array yields a default RespEmpty rather than a parse
                // error.
                if (!TextUtils.isEmpty(json) && json.startsWith("{"))
                    JSON.parseObject<RespEmpty>(json, type)
                else
                    JSON.parseObject<RespEmpty>("{}", type)
            }
            GlobalScope.launch (Dispatchers.Main){
                AcHasFaceSuccessAction(data)()
            }
        } catch (e: Exception) {
            GlobalScope.launch (Dispatchers.Main){
                AcHasFaceFailureAction()()
            }
        }
    }

}
