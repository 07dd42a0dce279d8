/*
 * Handles a vip list socket reply as an object of type (NetInfoResponse) -> Unit, so it can be
 * passed straight into a MsgBody. It dismisses the loading dialog if one was shown, parses the
 * JSON body into a RespVipList and continues on the main thread. When an application is available,
 * it connects the Google billing service and lets VipListBillingCallback finish the work.
 */
package com.draletia.xd.base

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespVipList
import com.draletia.xd.net.NetInfoResponse
import com.draletia.xd.utils.GooglePayUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class VipListResponseParser(
    private val isShowDialog: Boolean,
    private val viewModel: BaseViewModel,
    private val owner: AppViewModel,
    private val sucess: (RespVipList) -> Unit,
    private val sucessError:(RespVipList)-> Unit
):(NetInfoResponse)->Unit{
    override fun invoke(response: NetInfoResponse) {
        if(isShowDialog){
            viewModel.loadingChange.dismissDialog.postValue(false)
        }
        try {
            val obj = if (RespVipList::class == RespEmpty::class) RespEmpty() as RespVipList else {
                val json = response.json
                val type = VipListTypeToken().type
                // a body that is not a JSON object is parsed as an empty object
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject<RespVipList>(json, type) else JSON.parseObject<RespVipList>("{}", type)
            }
            GlobalScope.launch(Dispatchers.Main) {
                // Without an application, the billing connection is skipped entirely.
                if(owner.mApplication != null){
                    GooglePayUtil.connectGGService(owner.mApplication!!,VipListBillingCallback(owner,obj,sucess)) { _, _, _ -> }
                }else{
                    // respVip is stored on the owner before sucess runs, so the callback and later
                    // readers see the same list.
                    owner.respVip=obj
                    sucess(obj)
                }
            }

        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                AppException(-1, "Poor signal, try later.")
                // Any parse failure gives the error callback an empty list, never the caught
                // exception.
                sucessError(RespVipList())
            }
        }
    }
}
