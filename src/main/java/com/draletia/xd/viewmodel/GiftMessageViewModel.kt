/*
 * Fetches gift records of one bill type over the socket layer and hands the parsed list to a
 * callback on the main thread. It sends a request through rankLvPostSocket and parses the reply
 * JSON with fastjson, using a Gson TypeToken for the generic type. Parse failures go to
 * appViewModel.doError.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.bean.GiftRecordBean
import com.draletia.xd.model.bean.PageInfo
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespListPage
import com.draletia.xd.net.NetInfoResponse
import com.draletia.xd.network.Cmd
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class GiftMessageViewModel : BaseViewModel() {

    fun getData(type: Int, cb: (ArrayList<GiftRecordBean>) -> Unit) {

        // Requests only the first page, up to 100 records; the type is sent as text, so type 3
        // becomes billType "3".
        val giftInfo = PageInfo().apply {
            currentPage = 1
            pageSize = 100
            billType = "$type"
        }
        viewModelScope.launch {
            // Shows the loading dialog and leaves transport errors to central handling without the
            // network-error display; this lambda runs only on success.
            rankLvPostSocket(true, this@GiftMessageViewModel, "loading...", Cmd.giftRecord, giftInfo, true, false) {
                try {
                    val data = if (RespListPage::class == RespEmpty::class) { //无参数类型时，不解析内容
                        RespEmpty() as RespListPage<GiftRecordBean>
                    } else {
                        // The anonymous subclass keeps the generic argument, so list items become
                        // GiftRecordBean objects.
                        val listType = object : TypeToken<RespListPage<GiftRecordBean>>() {}.type
                        val json = (it as NetInfoResponse).json
                        // A blank reply or one not starting with { is parsed as "{}", giving a
                        // default RespListPage instead of a parse exception.
                        if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                            JSON.parseObject<RespListPage<GiftRecordBean>>(json, listType)
                        } else {
                            JSON.parseObject<RespListPage<GiftRecordBean>>("{}", listType)
                        }
                    }

                    GlobalScope.launch(Dispatchers.Main) {
                        cb.invoke(data.pageList)
                    }
                } catch (e: Exception) {
                    // A failed cast or parse shows one generic message instead of calling cb.
                    GlobalScope.launch(Dispatchers.Main) {
                        appViewModel.doError(true, AppException(-1, "Poor signal, try later."), false)
                    }
                }
            }
        }
    }

}
