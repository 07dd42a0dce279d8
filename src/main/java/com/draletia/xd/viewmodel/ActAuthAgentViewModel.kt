/*
 * Runs an agent-authorization flow over the app socket: submitting a request, confirming it,
 * fetching the status and invite list, and inviting or deleting a target user by id. Every call
 * goes through the private postSocket helper, which can show a loading dialog, sends a MsgBody
 * through appViewModel, parses the reply JSON into the requested type and hands the result or the
 * error to a lambda on the main thread. getCountry returns countryList when it is already set.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.bean.AppRoveInfo
import com.draletia.xd.model.bean.AtInvite
import com.draletia.xd.model.bean.DialogChooseBean
import com.draletia.xd.model.request.ReqTargetUserId
import com.draletia.xd.model.response.RespAuthUserStatu
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.net.MsgBody
import com.draletia.xd.network.Cmd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * Sends [req] over the app socket and delivers the parsed response of type [T]
 * to [back] on the main thread; failures are reported through the app view model.
 */
private inline fun <reified T> BaseViewModel.postSocket(
    loading: Boolean = false,
    loadingMessage: String = "loading...",
    code: Int,
    req: BaseReq,
    showError: Boolean = true,
    showNetWorkError: Boolean = false,
    crossinline back: (T) -> Unit,
    crossinline error: (AppException) -> Unit = {}
) {
    viewModelScope.launch {
        if (loading) {
            loadingChange.showDialog.postValue(loadingMessage)
        }
        appViewModel.postSocket(MsgBody(code, req, { response ->
            if (loading) {
                // The dialog is dismissed on both the success and failure paths, so a loading call
                // never leaves it showing.
                loadingChange.dismissDialog.postValue(false)
            }
            try {
                // When T is RespEmpty the reply body is never read, so any reply that reaches this
                // handler counts as success.
                val data: Any? = if (RespEmpty::class.java.equals(T::class.java)) {
                    RespEmpty()
                } else {
                    val json = response.json
                    val type = object : TypeToken<T>() {}.type
                    // A body that is empty or does not start with "{", such as "[]", is parsed as
                    // "{}", giving a T with default fields instead of an error.
                    if (!TextUtils.isEmpty(json) && json.startsWith("{")) JSON.parseObject<T>(json, type)
                    else JSON.parseObject<T>("{}", type)
                }
                // Callbacks run on the Main dispatcher so callers can update views directly.
                GlobalScope.launch(Dispatchers.Main) {
                    back(data as T)
                }
            } catch (e: Exception) {
                // Any parse failure is replaced by this fixed message, and the original exception
                // is dropped.
                val ex = AppException(-1, "Poor signal, try later.")
                appViewModel.doError(showError, ex, showNetWorkError)
                GlobalScope.launch(Dispatchers.Main) {
                    error(ex)
                }
            }
        }, { exception ->
            if (loading) {
                loadingChange.dismissDialog.postValue(false)
            }
            appViewModel.doError(showError, exception, showNetWorkError)
            GlobalScope.launch(Dispatchers.Main) {
                error(exception)
            }
        }))
    }
}

class ActAuthAgentViewModel : BaseViewModel() {

    var countryList:List<DialogChooseBean>? = null

    fun getCountry(succ:(List<DialogChooseBean>)->Unit) {

        // A set countryList is passed to succ at once, with no request sent.
        countryList?.run {
            succ(this)
        } ?: let {
            // The handler keeps the list, without its first row ("All"), in countryList.
            getCountryPostSocket(false, this, "loading...", Cmd.find_country, BaseReq(), true, false, this, succ)
        }


    }

    /**
     * Without a loading dialog, and with the default no-op error lambda, failures only reach
     * appViewModel.doError.
     */
    fun submit(req:BaseReq,succ:()->Unit) {
        postSocket<RespEmpty>(code = Cmd.auth_at,
            req = req,
            back = {
                succ()
            })
    }
    fun submitOk(succ:()->Unit) {
        postSocket<RespEmpty>(code = Cmd.auth_at_ok,
            req = BaseReq(),
            back = {
                succ()
            })
    }
    /**
     * approveInfo may be null, while inviteList is passed through as parsed.
     */
    fun getAtStatu(succ:(AppRoveInfo?,ArrayList<AtInvite>)->Unit) {
        postSocket<RespAuthUserStatu>(loading = true,
            code = Cmd.auth_at_statu,
            req = BaseReq(),
            back = { data ->
                succ(data.approveInfo,data.inviteList)
            })

    }

    /**
     * The target user id is wrapped in ReqTargetUserId, and a loading dialog is shown while the
     * call runs.
     */
    fun inviteAc(id:Int,sucess:()->Unit) {
        postSocket<RespEmpty>(loading = true,
            code = Cmd.auth_at_invite,
            req = ReqTargetUserId(id),
            back = {
                sucess()
            })

    }

    fun delAc(id:Int,sucess:()->Unit) {
        postSocket<RespEmpty>(loading = true,
            code = Cmd.auth_at_del,
            req = ReqTargetUserId(id),
            back = {
                sucess()
            })
    }


}
