/*
 * Turns a socket reply into a country list for a choice dialog. The handler dismisses the loading
 * dialog and parses the reply JSON into RespList<FindBean>. Then, on the main thread, it maps each
 * entry to a DialogChooseBean of its English region name, 0 and region code, stores the result in
 * actViewModel.countryList, drops the first entry and passes the list to succ. Parse failures show
 * a generic error with both display flags set to true.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.bean.DialogChooseBean
import com.draletia.xd.model.bean.FindBean
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespList
import com.draletia.xd.net.NetInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class GetCountryResponseHandler(
    private val isShowDialog: Boolean,
    private val baseViewModel: BaseViewModel,
    private val actViewModel: ActAuthAgentViewModel,
    private val succ: (MutableList<DialogChooseBean>) -> Unit
) :
    (NetInfoResponse) -> Unit {

    override fun invoke(it: NetInfoResponse) {
        if (isShowDialog) baseViewModel.loadingChange.dismissDialog.postValue(false)

        try {
            // The RespEmpty branch applies only when RespList is RespEmpty; otherwise a non-object
            // or empty reply is parsed as "{}".
            val vm: RespList<FindBean> = if (RespList::class == RespEmpty::class) {
                RespEmpty() as RespList<FindBean>
            } else {
                // Anything that is not a JSON object is parsed as an empty object
                val json: String? = it.json
                val type = object : TypeToken<RespList<FindBean>>() {}.type
                JSON.parseObject(
                    if (!TextUtils.isEmpty(json) && json?.startsWith("{") == true) json else "{}",
                    type
                )
            }
            GlobalScope.launch(Dispatchers.Main) {
                // countryList is replaced by a new list, so each reply discards the previous one.
                actViewModel.countryList = vm.list.map {
                    DialogChooseBean(
                        it.regionEn,
                        0,
                        it.regionCode
                    )
                }.toMutableList()
                // Example: three regions give three beans, the first is removed and succ receives
                // two; an empty list is passed on empty.
                if ((actViewModel.countryList as MutableList<DialogChooseBean>).isNotEmpty()) {
                    (actViewModel.countryList as MutableList<DialogChooseBean>).removeAt(0)
                }
                succ.invoke(actViewModel.countryList as MutableList<DialogChooseBean>)
            }
        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                // Unlike GetAtStatuResponseHandler, the error display flags here are fixed to true
                // rather than taken from the caller.
                appViewModel.doError(true, AppException(-1, "Poor signal, try later."), true)
            }
        }
    }
}
