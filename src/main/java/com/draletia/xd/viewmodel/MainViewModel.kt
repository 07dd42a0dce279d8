/*
 * Sends the main screen's server requests over the socket through postSocket. Each call pairs a
 * command from Cmd with a request body and the isShowDialog and isErrorShowToast flags. Replies go
 * back either through the versionInfo LiveData, wrapped in ResultState, or through a callback the
 * caller passes to that call. Only getVersionInfo, queryProp and goVideo also handle errors; in
 * the other calls a failed request runs no callback. The only state kept between calls is redTime,
 * which throttles the agency count request.
 */
package com.draletia.xd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.draletia.xd.base.BaseReq
import com.draletia.xd.model.bean.AppRoveInfo
import com.draletia.xd.model.request.ReqAgencyMember
import com.draletia.xd.model.request.ReqQueryProp
import com.draletia.xd.model.request.ReqRoomNo
import com.draletia.xd.model.request.ReqShapeSource
import com.draletia.xd.model.request.ReqTaskModule
import com.draletia.xd.model.request.ReqTypeList
import com.draletia.xd.model.request.ReqVersionType
import com.draletia.xd.model.response.RespAcAddCoin
import com.draletia.xd.model.response.RespAgencyNum
import com.draletia.xd.model.response.RespBaseUserInfo
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespExposureMsg
import com.draletia.xd.model.response.RespFreeFind
import com.draletia.xd.model.response.RespMsgNoticeList
import com.draletia.xd.model.response.RespQueryProps
import com.draletia.xd.model.response.RespUserPingFen
import com.draletia.xd.model.response.RespVersionInfo
import com.draletia.xd.network.Cmd
import com.draletia.xd.nimdata.NimData1010
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.state.ResultState

class MainViewModel : BaseViewModel() {
    /**
     * Both outcomes arrive here as a ResultState through postValue, so one observer handles
     * success and error, and the value can be posted from any thread.
     */
    var versionInfo = MutableLiveData<ResultState<RespVersionInfo>>()
    var userInfo = MutableLiveData<RespBaseUserInfo>()


    fun getVersionInfo() {
        postSocket<RespVersionInfo>(cmd = Cmd.version, req = ReqVersionType(), isShowDialog = true , isErrorShowToast =  false,
            success = { versionInfo.postValue(ResultState.onAppSuccess(it)) },
            error = { versionInfo.postValue(ResultState.onAppError(it)) })
    }

    fun exposureMsg(reCallBack: (data: RespExposureMsg?) -> Unit) {
        postSocket<RespExposureMsg>(cmd = Cmd.exposureMsg, req = BaseReq(), isShowDialog = true , isErrorShowToast =  false,
            success = { reCallBack(it) })
    }

    fun openExposure(reCallBack: (data: RespExposureMsg?) -> Unit) {
        postSocket<RespExposureMsg>(cmd = Cmd.exposureOpen, req = BaseReq(), isShowDialog = true , isErrorShowToast =  false,
            success = { reCallBack(it) })
    }

    fun queryProp(req: ReqQueryProp, reCallBack: (data: RespQueryProps?) -> Unit) {
        // Failure is reported as null, so the callback runs on both outcomes and callers must
        // treat null as the error case.
        postSocket<RespQueryProps>(cmd = Cmd.queryProps, req = req, isShowDialog = true , isErrorShowToast =  false,
            success = { reCallBack(it) },
            error = { reCallBack(null) })
    }

    fun queryVideo(cb: (NimData1010?) -> Unit) {
        postSocket<NimData1010>(cmd = Cmd.queryVideo, req = BaseReq(), isShowDialog = true , isErrorShowToast =  false,
            success = { cb(it) })
    }

    /**
     * The reply body is empty and ignored; the call only informs the server.
     */
    fun shareSource(req: ReqShapeSource) {
        postSocket<RespEmpty>(cmd = Cmd.shareSource, req = req, isShowDialog = true , isErrorShowToast =  false,
            success = { })
    }

    /**
     * Reuses the request type of shareSource, but fixes type to 1 and sends it under its own
     * command.
     */
    fun activate(source: String? , source2: String?) {
        val req = ReqShapeSource()
        req.type = 1
        // A null source falls back to "GooglePlay", while source2 is sent as given, even when it
        // is null.
        req.source = source ?: "GooglePlay"
        req.source2 = source2
        postSocket<RespEmpty>(cmd = Cmd.activate, req = req, isShowDialog = true , isErrorShowToast =  false,
            success = { })
    }

    fun goVideo(roomNo: String , cb: (Boolean) -> Unit) {
        // Both outcomes are reduced to a Boolean, so the caller learns only whether joining the
        // room succeeded.
        postSocket<RespEmpty>(cmd = Cmd.find_online_go, req = ReqRoomNo(roomNo), isShowDialog = false , isErrorShowToast =  false,
            success = { cb(true) },
            error = { cb(false) })
    }

    var redTime = 0L
    fun getAgencyApplyNumber(cb: (data: RespAgencyNum?) -> Unit) {
        // at most one request per second
        if (System.currentTimeMillis() - redTime <= 1000) {
            return
        }
        // The time is stamped before any reply arrives, so a request that fails or is still
        // pending also blocks repeats for that second.
        redTime = System.currentTimeMillis()
        postSocket<RespAgencyNum>(cmd = Cmd.agencyNumber, req = BaseReq(), isShowDialog = false, isErrorShowToast =  false,
            success = { cb(it) })
    }

    /** Re-reads the user's info; UpInfoResponseHandler takes the refreshed fields into appViewModel.userInfo. */
    fun upInfo() {
        // The trailing () invokes the newly built object at once, so the request goes out on this
        // call.
        MainViewModelUpInfoPostSocket(true, this, "loading...", Cmd.userInfo, BaseReq(), false, false)()
    }


    fun getTask(result: () -> Unit) {
        // Task category and identity are both fixed at 1; result gets no data because the reply is
        // RespEmpty.
        postSocket<RespEmpty>(cmd = Cmd.taskMsg, req = ReqTaskModule().apply {
            taskCategory = 1
            identity = 1
        }, isShowDialog = true , isErrorShowToast =  false,
            success = { result() })
    }

    fun freeFind(cb: (data: RespFreeFind?) -> Unit) {
        postSocket<RespFreeFind>(cmd = Cmd.free_find, req = BaseReq(), isShowDialog = true , isErrorShowToast =  false,
            success = { cb(it) })
    }

    /** Stores the hosts' messages the server lists for the user in the user's chats with them. */
    fun sendAcIm() {
        sendAcImPostSocket(true, this, "loading...", Cmd.ac_im_list, BaseReq(), false, false)
    }

    /** Stores one of the pay documents (kind 41) as a pay card in the chat with [netId]. */
    fun sendPayIm(netId: String) {
        // Takes the same leading arguments as sendAcIm, with netId added last to pick the target
        // chat.
        sendPayImPostSocket(true, this, "loading...", Cmd.auth_ac_instru, ReqTypeList(arrayListOf(41)), false, false, netId)
    }

    fun getAcPingfen(cb: (data: RespUserPingFen?) -> Unit) {
        postSocket<RespUserPingFen>(cmd = Cmd.ac_pingfen, req = BaseReq(), isShowDialog = false , isErrorShowToast =  false,
            success = { cb(it) })
    }

    fun acMoney(roomNo: String, cb: (data: RespAcAddCoin?) -> Unit) {
        postSocket<RespAcAddCoin>(cmd = Cmd.ac_video_money, req = ReqRoomNo(roomNo), isShowDialog = false , isErrorShowToast =  false,
            success = { cb(it) })
    }

    /**
     * The callback takes a non-null AppRoveInfo and runs only on success.
     */
    fun getAcStatu(succ: (data: AppRoveInfo) -> Unit) {
        postSocket<AppRoveInfo>(cmd = Cmd.auth_ac_statu, req = BaseReq(), isShowDialog = true , isErrorShowToast =  false,
            success = { succ(it) })
    }

    /**
     * Applies to join the agency [agencyId] that the user was invited to; [type] is 0 when the
     * user already applied there and 1 for an automatic application. succ runs only on success.
     */
    fun agentApply(agencyId: Int, type: Int, succ: () -> Unit) {
        postSocket<RespEmpty>(cmd = Cmd.applyJoinGuild, req = ReqAgencyMember().apply {
            guildId = agencyId
            // this is required here: inside apply, a bare type would resolve to the function
            // parameter rather than to the request's field.
            this.type = type
        }, isShowDialog = false, isErrorShowToast = true,
            success = { succ() })
    }

    fun getMsgNotice(succ: (data: RespMsgNoticeList?) -> Unit) {
        postSocket<RespMsgNoticeList>(cmd = Cmd.msg_notice, req = BaseReq(), isShowDialog = true , isErrorShowToast =  false,
            success = { succ(it) })
    }

}
