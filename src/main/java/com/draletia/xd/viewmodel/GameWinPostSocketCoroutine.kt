/*
 * Sends a game-win request over the app socket as a suspend lambda and hands the parsed reply to
 * GameFoodViewModel. Invoking it can post a loading dialog, then gives appViewModel.postSocket a
 * MsgBody holding cmd, baseReq and two callbacks. On success the dialog is dismissed, the reply
 * JSON becomes a RespGameFoodWin, and gameWinSuccessCoroutine is launched on the main dispatcher.
 * Any parse exception is reported as an AppException with code -1. On failure the received
 * AppException goes to appViewModel.doError with the configured flags.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespGameFoodWin
import com.draletia.xd.net.MsgBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * isShowDialog controls both the show before sending and the dismiss in each callback, so a dialog
 * that was shown is closed on either outcome; showError and showNetWorkError are only forwarded to
 * doError.
 */
class GameWinPostSocketCoroutine(
    private val isShowDialog: Boolean,
    private val baseViewModel: BaseViewModel,
    private val loadingMessage: String,
    private val cmd: Int,
    private val baseReq: BaseReq,
    private val showError: Boolean,
    private val showNetWorkError: Boolean,
    private val gameFoodViewModel: GameFoodViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {

        if (isShowDialog) {
            baseViewModel.loadingChange.showDialog.postValue(loadingMessage)
        }
        appViewModel.postSocket(msgBody = MsgBody(
            cmd = cmd, baseReq = baseReq,
            onSucc = {
                if (isShowDialog)
                    baseViewModel.loadingChange.dismissDialog.postValue(false)
                try {
                    val mResult: RespGameFoodWin = if (RespGameFoodWin::class == RespEmpty::class) {
                        RespEmpty() as RespGameFoodWin
                    } else {
                        val json = it.json
                        val type = object : TypeToken<RespGameFoodWin>() {}.type
                        // Anything that is not a JSON object is parsed as an empty object
                        if (!TextUtils.isEmpty(json) && json.startsWith("{"))
                            JSON.parseObject<RespGameFoodWin>(json, type)
                        else
                            JSON.parseObject<RespGameFoodWin>("{}", type)
                    }
                    // Runs the hand-off on the main thread whatever thread delivered onSucc; the
                    // view model is also passed to its own method as the second argument.
                    GlobalScope.launch(Dispatchers.Main) {
                        gameFoodViewModel.gameWinSuccessCoroutine(mResult, gameFoodViewModel)
                    }

                } catch (e: Exception) {
                    GlobalScope.launch(Dispatchers.Main) {
                        appViewModel.doError(showError, AppException(-1, "Poor signal, try later."), showNetWorkError)
                    }

                }

            },
            onFail = {
                if (isShowDialog)
                    baseViewModel.loadingChange.dismissDialog.postValue(false)
                appViewModel.doError(showError, it, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) {
                }
            }
        ))


    }
}
