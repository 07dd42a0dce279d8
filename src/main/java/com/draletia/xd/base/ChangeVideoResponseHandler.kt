/*
 * Handles the network reply to a video-state change as a function of NetInfoResponse. It dismisses
 * the loading dialog when isShowDialog is set, then reports the outcome on the main dispatcher. On
 * the normal path it calls successCb(true). If building the result throws, it picks a reaction by
 * error code: a toast, the diamond pay screen, a VIP dialog, or AcWorkManager with a
 * ChangeVideoRetry built from viewModel, roomId, status and failureCb. It calls failureCb(false)
 * unless it takes the retry path.
 */
package com.draletia.xd.base

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.dialog.DialogVip
import com.draletia.xd.main.manager.videochat.AcWorkManager
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.my.ActPay
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class ChangeVideoResponseHandler(
    private val isShowDialog: Boolean,
    private val baseViewModel: BaseViewModel,
    private val successCb: (success: Boolean) -> Unit,
    private val failureCb: (success: Boolean) -> Unit,
    private val viewModel: AppViewModel,
    private val roomId: String,
    private val status: Int
) : (NetInfoResponse) -> Unit {

    /**
     * The dialog is dismissed before the try, so it closes on both the success and the error path.
     */
    override operator fun invoke(netInfo: NetInfoResponse) {
        if (isShowDialog) {
            baseViewModel.loadingChange.dismissDialog.postValue(false)
        }
        try {
            // Empty responses are not parsed; everything else is read as a JSON object
            val mData: RespEmpty = if (RespEmpty::class == RespEmpty::class) {
                RespEmpty()
            } else {
                val json = netInfo.json
                val jsonType = object : TypeToken<RespEmpty>() {}.type
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                    JSON.parseObject<RespEmpty>(json, jsonType)
                } else {
                    JSON.parseObject<RespEmpty>("{}", jsonType)
                }
            }
            // successCb always receives true; the parsed mData is not passed to it.
            GlobalScope.launch(Dispatchers.Main) {
                successCb(true)
            }
        } catch (e1: java.lang.Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                val error = AppException(-1, "Poor signal, try later.")
                // The toast is skipped for 403 and 1029; with the -1 code built here, it is shown
                // and the flow ends at failureCb(false).
                if (error.errCode != 403 && error.errCode != 1029) {
                    appViewModel.sToast(error.errorMsg)
                }
                if (error.errCode == 1029) {
                    // On 1029, failureCb is not called here; it is handed to ChangeVideoRetry
                    // along with roomId and status.
                    AcWorkManager.showAcOpen(true, ChangeVideoRetry(viewModel, roomId, status, failureCb))
                } else {
                    // A null topActivity skips the pay and VIP screens, but failureCb below still
                    // runs.
                    appViewModel.topActivity?.let {
                        if (error.errCode == 1009) {
                            //钻石不足
                            ActPay.newInstance(it,ActPay.typeDiamond)
                        } else if (error.errCode == 1024 || error.errCode == 813) {
                            DialogVip.newInstance(it)
                          //VIP不足
                        }
                    }
                    // Runs for every code except 1029, whether or not a screen was opened.
                    failureCb(false)
                }
            }
        }
    }
}
