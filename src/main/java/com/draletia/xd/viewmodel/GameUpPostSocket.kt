/*
 * Sends a socket request whose reply carries an updated balance, and handles the reply in two
 * inline lambdas. On success it closes the loading dialog, parses the JSON into RespGameFoodUp,
 * then on the main thread stores the diamond or coin balance and calls successCallback. On error
 * it reports through doError, shows a toast and may open a payment screen.
 */
package com.draletia.xd.viewmodel

import android.content.Context
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespGameFoodUp
import com.draletia.xd.my.ActPay
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

@OptIn(DelicateCoroutinesApi::class)
fun GameFoodViewModel.gameUpPostSocket(
    isShowDialog: Boolean,
    baseViewModel: BaseViewModel,
    loadingMessage: String,
    cmd: Int,
    baseReq: BaseReq,
    showError: Boolean,
    showNetWorkError: Boolean,
    isDiamond: Boolean,
    gameFoodViewModel: GameFoodViewModel,
    successCallback: (RespGameFoodUp)->Unit,
    context: Context
) {
    if (isShowDialog)
        baseViewModel.loadingChange.showDialog.postValue(loadingMessage)

    appViewModel.postSocket(
        MsgBody(cmd, baseReq,
            { response: NetInfoResponse ->
                if (isShowDialog)
                    // The dialog is closed before parsing, so it is also closed when parsing
                    // throws.
                    baseViewModel.loadingChange.dismissDialog.postValue(false)
                try {
                    var reply: Any? = null
                    if (RespGameFoodUp::class == RespEmpty::class)
                        reply = RespEmpty() as RespGameFoodUp
                    else {
                        val json = response.json
                        // The Gson TypeToken subclass only supplies the reflected RespGameFoodUp
                        // type, which fastjson's parseObject accepts.
                        val type = GameUpRespTypeToken().type
                        // Anything that is not a JSON object is parsed as an empty object
                        reply = if (!TextUtils.isEmpty(json) && json.startsWith("{"))
                            JSON.parseObject<RespGameFoodUp>(json, type)
                        else
                            JSON.parseObject<RespGameFoodUp>("{}", type)
                    }

                    // Parsing runs on the socket callback thread, while the balance assignment and
                    // successCallback are moved to the main thread.
                    GlobalScope.launch(Dispatchers.Main) {
                        val up = reply as RespGameFoodUp
                        // isDiamond picks which reply field becomes the shown balance: diamonds
                        // when true, memberCoins otherwise.
                        if (isDiamond)
                            gameFoodViewModel.memberCoins.value = up.diamonds
                        else
                            gameFoodViewModel.memberCoins.value = up.memberCoins

                        successCallback(up)
                    }

                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        // Any parse failure is mapped to errCode -1, so the toast below is shown
                        // and neither payment screen opens.
                        val de = AppException(-1, "Poor signal, try later.")
                        if (de.errCode!=1803)
                            appViewModel.sToast(de.errorMsg)
                        if (de.errCode == 1701)
                            ActPay.newInstance(context, ActPay.typeCoin)

                        if (de.errCode == 802)
                            ActPay.newInstance(context, ActPay.typeDiamond)
                    }
                }
            },
            { error ->
                if (isShowDialog)
                    baseViewModel.loadingChange.dismissDialog.postValue(false)

                // doError runs before the toast and payment checks.
                appViewModel.doError(showError, error, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) {
                    // Code 1803 gets no toast, 1701 opens the coin payment screen and 802 the
                    // diamond one. For example, errCode 1701 shows the toast and then opens coin
                    // payment.
                    if (error.errCode!=1803)
                        appViewModel.sToast(error.errorMsg)
                    if (error.errCode == 1701)
                        ActPay.newInstance(context, ActPay.typeCoin)

                    if (error.errCode == 802)
                        ActPay.newInstance(context, ActPay.typeDiamond)
                }
            }
        )
    )
}
