/*
 * Wraps socket commands for host, agency and task screens and hands each reply to the caller. The
 * private postSocket extension launches in viewModelScope and can show a loading dialog. It sends
 * a MsgBody holding the command, the request and two lambdas to appViewModel.postSocket, then
 * parses the reply JSON into T and delivers the result or an AppException on the main thread. Each
 * HostCenterViewModel method builds a request, picks a Cmd and forwards the parsed reply: most to
 * a caller callback, incomeMsg into respIncome, and cleanMsg drops it.
 */
package com.draletia.xd.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.bean.AcDocBean
import com.draletia.xd.model.request.ReqAgencyMember
import com.draletia.xd.model.request.ReqIncomMsg
import com.draletia.xd.model.request.ReqMsgClean
import com.draletia.xd.model.request.ReqTaskModule
import com.draletia.xd.model.request.ReqType
import com.draletia.xd.model.response.AcInfo
import com.draletia.xd.model.response.RespAcCloseTask
import com.draletia.xd.model.response.RespAgencyMember
import com.draletia.xd.model.response.RespAllTask
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespGuildInfo
import com.draletia.xd.model.response.RespIncomMsg
import com.draletia.xd.model.response.RespInviteIncom
import com.draletia.xd.model.response.RespList
import com.draletia.xd.model.response.RespSuperProxy
import com.draletia.xd.model.response.RespTaskDataItem
import com.draletia.xd.net.MsgBody
import com.draletia.xd.net.NetInfoResponse
import com.draletia.xd.network.Cmd
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState

/*
* Sends a request over the socket, parses the JSON reply into T and delivers it on the main thread
* */
private inline fun <reified T> BaseViewModel.postSocket(
    crossinline success: (T) -> Unit,
    cmd: Int,
    baseReq: BaseReq,
    isShowDialog: Boolean = false,
    loadingMessage: String = "loading...",
    showError: Boolean = true,
    showNetWorkError: Boolean = false,
    crossinline error: (AppException) -> Unit = {}
) {
    viewModelScope.launch {
        if (isShowDialog) {
            loadingChange.showDialog.postValue(loadingMessage)
        }
        // The first lambda handles a reply and the second a failure; each dismisses the dialog
        // first, so a shown dialog closes on either path.
        appViewModel.postSocket(MsgBody(cmd, baseReq, { it: NetInfoResponse ->
            if (isShowDialog) {
                loadingChange.dismissDialog.postValue(false)
            }
            try {
                // RespEmpty skips parsing entirely, so callers such as cleanMsg succeed whatever
                // the body holds.
                val data: T = if ((T::class.java as Any) == RespEmpty::class.java) {
                    RespEmpty() as T
                } else {
                    val json = it.json
                    // Because T is reified, the token keeps generic arguments, e.g.
                    // RespList<RespTaskDataItem>, so fastjson can fill the list's element type.
                    val type: Type = object : TypeToken<T>() {}.type
                    // An empty body or one not starting with "{" (an array or plain text) is
                    // parsed as "{}", giving a T with default fields instead of an error.
                    if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                        JSON.parseObject<T>(json, type)
                    } else {
                        JSON.parseObject<T>("{}", type)
                    }
                }
                // GlobalScope is not cancelled when the view model is cleared, so callbacks can
                // still run after the screen is gone.
                GlobalScope.launch(Dispatchers.Main) {
                    success(data)
                }
            } catch (e: Exception) {
                // A parse failure reaches only the caller's error lambda with code -1; doError is
                // not called here, unlike the transport-failure path below.
                GlobalScope.launch(Dispatchers.Main) {
                    error(AppException(-1, "Poor signal, try later."))
                }
            }
        }, { it: AppException ->
            if (isShowDialog) {
                loadingChange.dismissDialog.postValue(false)
            }
            // Shared error handling runs with the caller's flags before the caller's own error
            // lambda is dispatched.
            appViewModel.doError(showError, it, showNetWorkError)
            GlobalScope.launch(Dispatchers.Main) {
                error(it)
            }
        }))
    }
}

class HostCenterViewModel : BaseViewModel() {

    /*
    * 房间消息收入信息接口
    *
    * */
    var respIncome = MutableLiveData<ResultState<RespIncomMsg>>()
    fun incomeMsg(req: ReqIncomMsg) {
        // Both outcomes post a ResultState into the same LiveData, so observers see either success
        // or error.
        val baseResp = respIncome
        postSocket<RespIncomMsg>({ resp ->
            baseResp.postValue(ResultState.onAppSuccess(resp))
        }, Cmd.incomeMsg, req, error = { e ->
            baseResp.postValue(ResultState.onAppError(e))
        })
    }

    /*
    * 清理未读消息
    *
    * */

    fun cleanMsg(cleanType: Int) {
        val req = ReqMsgClean()
        req.type = cleanType
        // The reply is ignored; the dialog is the only visible effect.
        postSocket<RespEmpty>({ }, Cmd.claenAgencyMsg, req, isShowDialog = true)
    }

    /*
    * 获取任务信息
    *
    * */

    fun getTaskAll(type: Int, result: (ArrayList<RespTaskDataItem>, Int) -> Unit) {
        // A new list per call; the callback gets it with its size, e.g. three items gives size 3.
        val resultData = ArrayList<RespTaskDataItem>()
        val req = ReqTaskModule()
        // Category is fixed at 2 and identity comes from the caller; the same Cmd.taskMsg is
        // parsed here as RespList, but as RespAllTask in getAgentTask and getAcTask.
        req.taskCategory = 2
        req.identity = type
        postSocket<RespList<RespTaskDataItem>>({ taskList ->
            resultData.addAll(taskList.list)
            result(resultData, resultData.size)
        }, Cmd.taskMsg, req)
    }



    /*
    * 主播周任务
    *
    * */

    fun getAcCloseTask(succ: (RespAcCloseTask) -> Unit) {
        val req = BaseReq()
        postSocket<RespAcCloseTask>({ succ(it) }, Cmd.ac_close_task, req)
    }

    /*
    * 获取主播攻略地址
    *
    * */


    fun getHostPolicyUrl(type: Int, succ: (ArrayList<AcDocBean>) -> Unit) {
        val req = ReqType(type)
        postSocket<RespList<AcDocBean>>({ succ(it.list) }, Cmd.auth_ac_instru, req)
    }

    /*
    * 获取超级代理信息
    *
    * */


    fun getSuperProxyInfo(succ: (RespSuperProxy) -> Unit) {
        val req = BaseReq()
        postSocket<RespSuperProxy>({ succ(it) }, Cmd.superProxyInfo, req)
    }

    /*
    * 获取公会任务
    *
    * */

    fun getAgentTask(result: (RespAllTask) -> Unit) {
        val req = ReqTaskModule()
        req.taskCategory = 2
        // Identity 3 with category 2, whereas getAcTask uses identity 1 and a caller-chosen
        // category.
        req.identity = 3

        postSocket<RespAllTask>({ result(it) }, Cmd.taskMsg, req)
    }

    fun getAcTask(taskType: Int, result: (RespAllTask) -> Unit) {
        val req = ReqTaskModule()
        req.taskCategory = taskType
        req.identity = 1
        postSocket<RespAllTask>({ result(it) }, Cmd.taskMsg, req)
    }

    /*
    * 获取公会公会邀请收益和邀请主播
    *
    * */

    fun getInviteData(result: (RespInviteIncom) -> Unit) {
        // The type is fixed at 1; callers cannot choose it.
        val req = ReqType(1)
        postSocket<RespInviteIncom>({ result(it) }, Cmd.invite_income, req)
    }

    /*
    * 获取公会邀请收益比列表
    * */


    fun amList(req: ReqAgencyMember, succ: (ArrayList<RespAgencyMember>) -> Unit) {
        // The caller builds the whole request; only the list field of the reply is passed on.
        postSocket<RespList<RespAgencyMember>>({ tRespList ->
            succ(tRespList.list)
        }, Cmd.agencyMember, req)
    }

    /*
    * 获取公会信息
    *
    * */


    fun getAgencyInfo(succ: (RespGuildInfo) -> Unit) {
        val req = BaseReq()
        postSocket<RespGuildInfo>({ succ(it) }, Cmd.agencyInfo, req)
    }

    /*
    * 房间里开播信息
    * */

    fun getAcInfo(succ: (AcInfo) -> Unit) {
        val req = BaseReq()
        postSocket<AcInfo>({ succ(it) }, Cmd.acInfo, req)
    }
}
