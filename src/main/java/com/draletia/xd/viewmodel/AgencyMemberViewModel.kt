/*
 * Fetches agency members over the socket with Cmd.agencyMember and keeps the latest result in
 * list. The success callback parses the reply JSON into RespList<RespAgencyMember>. On the main
 * dispatcher, it then replaces list's contents and passes the parsed list to succ. Parse failures
 * surface as a generic poor-signal error.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.request.ReqAgencyMember
import com.draletia.xd.model.response.RespAgencyMember
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespList
import com.draletia.xd.net.MsgBody
import com.draletia.xd.network.Cmd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import java.lang.reflect.Type
import java.util.ArrayList

class AgencyMemberViewModel : BaseViewModel() {

    /**
     * Holds the members from the last successful amList reply and is cleared and refilled on the
     * main dispatcher each time.
     */
    val list: ArrayList<RespAgencyMember> = arrayListOf()

    fun amList(req: ReqAgencyMember, succ: ((ArrayList<RespAgencyMember>) -> Unit)) {
        // needLogin is fixed at false here, so the show and dismiss dialog branches below are
        // skipped.
        val needLogin = false
        val dlgMsg = "loading..."

        val cmd: Int = Cmd.agencyMember

        viewModelScope.launch {
            if (needLogin) {
                loadingChange.showDialog.postValue(dlgMsg)
            }
            appViewModel.postSocket(
                MsgBody(cmd,
                    req,
                    {
                        if (needLogin) {
                            loadingChange.dismissDialog.postValue(false)
                        }
                        try {
                            val any: Any? =
                                if ((RespList::class.java as Any) == RespEmpty::class.java) {
                                    RespEmpty()
                                } else {
                                    val json = it.json
                                    // The TypeToken carries the generic element type, so fastjson
                                    // builds RespAgencyMember items for the list.
                                    val type: Type = object : TypeToken<RespList<RespAgencyMember>>() {}.type
                                    // Only JSON objects are parsed; anything else yields an empty object
                                    if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                                        JSON.parseObject<RespList<RespAgencyMember>>(json, type)
                                    } else {
                                        JSON.parseObject<RespList<RespAgencyMember>>("{}", type)
                                    }
                                }
                            // Clearing and refilling list happens on the main dispatcher, so it is
                            // mutated on one thread; succ receives respDTO.list itself.
                            GlobalScope.launch(Dispatchers.Main) {
                                var respDTO: RespList<RespAgencyMember> =
                                    any as RespList<RespAgencyMember>
                                list.clear()
                                list.addAll(respDTO.list)
                                succ(respDTO.list)
                            }

                        } catch (e: Exception) {
                            // Exceptions thrown while parsing are replaced by an AppException with
                            // code -1 and a fixed message, and the original exception is dropped.
                            GlobalScope.launch(Dispatchers.Main) {
                                appViewModel.doError(true, AppException(-1, "Poor signal, try later."), true)
                            }
                        }
                    },
                    {
                        if (needLogin) {
                            loadingChange.dismissDialog.postValue(false)
                        }
                        // Failures reported by the socket layer go to doError with showError true
                        // and showNetWorkError false, unlike the parse-failure path, which passes
                        // true for both.
                        appViewModel.doError(true, it, false)
                        GlobalScope.launch(Dispatchers.Main) {

                        }
                    })
            )
        }
    }


}
