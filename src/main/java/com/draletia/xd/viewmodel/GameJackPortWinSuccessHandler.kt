/*
 * Turns a socket answer into a RespGameJackPortWin for the jackpot spin. It hides the loading
 * dialog if asked, parses the JSON text with fastjson and hands the result to cb on the main
 * thread. If parsing throws, error runs on the main thread instead and cb is not called.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespGameJackPortWin
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class GameJackPortWinSuccessHandler(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val cb: (a: RespGameJackPortWin) -> Unit,
    private val error: () -> Unit
    ) : (NetInfoResponse) -> Unit {
    override fun invoke(it: NetInfoResponse) {
        if (isShowDialog) {
            model.loadingChange.dismissDialog.postValue(false)
        }
        try {
            var json: RespGameJackPortWin? =
                if (RespGameJackPortWin::class == RespEmpty::class) RespEmpty() as RespGameJackPortWin
                else {
                    val type = object : TypeToken<RespGameJackPortWin>() {}.type
                    // Only text that starts with "{" is parsed. Empty text, or anything else such
                    // as a bare array, is replaced by "{}", which yields an object built from
                    // empty JSON rather than an exception.
                    if (!TextUtils.isEmpty(it.json) && it.json.startsWith("{")) JSON.parseObject<RespGameJackPortWin>(it.json, type)
                    else JSON.parseObject<RespGameJackPortWin>("{}", type)
                }
            GlobalScope.launch(Dispatchers.Main) {
                cb(json!!)
            }
        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                AppException(-1, "Poor signal, try later.")
                error()
            }
        }
    }
}
