/*
 * Requests the country list over the socket and parses the JSON reply into FindBean regions. It
 * maps them to DialogChooseBean items, stores them in viewModel.countryList and hands them to succ
 * on the main thread. The loading dialog is shown before posting and dismissed in either callback.
 * Parse failures and socket errors both end in appViewModel.doError.
 */
package com.draletia.xd.base

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.model.bean.DialogChooseBean
import com.draletia.xd.model.bean.FindBean
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespList
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * succ is noinline because it is captured in mSuccess, which runs later from the socket reply.
 */
suspend inline fun BaseViewModel.sendCountryRequest(
    isShowDialog: Boolean = true,
    loadingViewModel: BaseViewModel,
    loadingMessage: String = "Loading...",
    cmd: Int ,
    baseReq: BaseReq,
    showError: Boolean = true,
    showNetWorkError: Boolean = true,
    viewModel: AppViewModel,
    noinline succ: (List<DialogChooseBean>) -> Unit
) {

    // Dismisses the dialog first, so it closes even when parsing throws.
    val mSuccess: (netInfoResponse: NetInfoResponse) -> Unit = {
        if (isShowDialog) {
            loadingViewModel.loadingChange.dismissDialog.postValue(false)
        }
        try {
            val resp: RespList<FindBean> =
                if(RespList::class == RespEmpty::class) { RespEmpty() as RespList<FindBean> }
                else {
                    val json = it.json
                    // The anonymous subclass keeps the generic FindBean argument so the list
                    // elements are built as FindBean.
                    val type = object : TypeToken<RespList<FindBean>>() {}.type
                    // anything that is not a JSON object is parsed as an empty one
                    if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject(json, type)
                    else JSON.parseObject("{}", type)
                }
            // Parsing runs on whichever thread invokes mSuccess; the mapping and callback run on
            // the main thread.
            GlobalScope.launch(Dispatchers.Main) {
                viewModel.countryList = resp.list.map {
                    // Each region becomes its English name, 0 and its region code, in reply order.
                    var mBean=DialogChooseBean(it.regionEn,0, it.regionCode)
                    mBean
                }.toMutableList()
                // Drops the first mapped region, when the reply holds one.
                if (viewModel.countryList?.isNotEmpty() == true) viewModel.countryList?.removeAt(0)
                succ(viewModel.countryList!!)
            }

        } catch (e: Exception) {
            // A parse failure is reported as code -1 with a fixed message, not the exception text.
            GlobalScope.launch(Dispatchers.Main) {
                val errCode = -1
                val errorMsg="Poor signal, try later."
                val err = AppException(errCode, errorMsg)
                appViewModel.doError(showError, err, showNetWorkError)
            }
        }
    }

    val mError: (err: AppException) -> Unit = {
        if (isShowDialog) {
            loadingViewModel.loadingChange.dismissDialog.postValue(false)
        }
        appViewModel.doError(showError, it, showNetWorkError)
        // empty hook on the main thread after a failed request
        GlobalScope.launch(Dispatchers.Main) {
        }
    }
    // Posted before the request, so the dialog exists before either callback can dismiss it.
    if (isShowDialog) loadingViewModel.loadingChange.showDialog.postValue(loadingMessage)
    appViewModel.postSocket(MsgBody(cmd, baseReq, mSuccess, mError))
}
