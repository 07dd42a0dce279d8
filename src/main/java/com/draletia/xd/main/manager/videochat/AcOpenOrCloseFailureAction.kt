/*
 * Runs after an open-or-close request fails. For an open request with error code 622, it parses
 * the exception's error log into RespAcOpenError and posts it on EventBus. Otherwise it shows the
 * error message as a toast and, when closing, reports false to the caller's callback.
 */
package com.draletia.xd.main.manager.videochat

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.EventMsg
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespAcOpenError
import kotlin.text.startsWith
import me.hgj.jetpackmvvm.network.AppException
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.Type

class AcOpenOrCloseFailureAction(private val open : Boolean, private val success : (Boolean) -> Unit){

    suspend operator fun invoke(){
        val e = AppException(-1, "Poor signal, try later.")

        if (open && e.errCode == 622){
            val errorLog = e.errorLog
            if (errorLog != null && errorLog.isNotEmpty()) {
                EventBus.getDefault().post(EventMsg.MsgAcBanError(parseError(errorLog)))
            }
        }else{
            appViewModel.sToast(e.errorMsg)
            // Open failures do not call success here, so the callback only hears about close
            // failures.
            if (!open)
                success.invoke(false)
        }
    }

    private fun parseError(errorLog: String): RespAcOpenError {
        val type: Type = object : TypeToken<RespAcOpenError>() {}.type
        // Text that is not a JSON object parses as "{}", giving a RespAcOpenError with default
        // fields instead of throwing.
        return if (!TextUtils.isEmpty(errorLog) && errorLog.startsWith("{"))
            JSON.parseObject<RespAcOpenError>(errorLog, type)
        else
            JSON.parseObject<RespAcOpenError>("{}", type)
    }

}
