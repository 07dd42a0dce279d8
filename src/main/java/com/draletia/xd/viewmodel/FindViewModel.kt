/*
 * Sends requests for the find feature through postSocket, each with a Cmd and a request body. The
 * tag, age, country and sex option lists, the tag list and tag updates publish their ResultState
 * into their own LiveData fields. The other methods take callbacks instead, covering the ac_close
 * request, its task, money, instruction docs and the diamon balance. Instruction docs are cached
 * in acDocList after the first reply, so later getInstru calls skip the request.
 */
package com.draletia.xd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.bean.AcDocBean
import com.draletia.xd.model.bean.FindBean
import com.draletia.xd.model.request.ReqSetTag
import com.draletia.xd.model.request.ReqType
import com.draletia.xd.model.request.ReqTypeList
import com.draletia.xd.model.response.RespAcClose
import com.draletia.xd.model.response.RespAcDoc
import com.draletia.xd.model.response.RespAcCloseTask
import com.draletia.xd.model.response.RespAcMoney
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespList
import com.draletia.xd.model.response.RespTag
import com.draletia.xd.network.Cmd
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState

class FindViewModel : BaseViewModel() {
    /**
     * Each option list has its own LiveData, so an observer of one is not triggered by the others'
     * replies.
     */
    var tagList: MutableLiveData<ResultState<RespList<FindBean>>> = MutableLiveData()
    var ageList: MutableLiveData<ResultState<RespList<FindBean>>> = MutableLiveData()
    var countryList: MutableLiveData<ResultState<RespList<FindBean>>> = MutableLiveData()
    var sexList: MutableLiveData<ResultState<RespList<FindBean>>> = MutableLiveData()
    var respTagList: MutableLiveData<ResultState<RespTag>> = MutableLiveData()
    var respSetTag: MutableLiveData<ResultState<RespEmpty>> = MutableLiveData()
    /**
     * Cache used by getInstru. Nothing here clears it except a new reply, which replaces its
     * contents.
     */
    val acDocList = ArrayList<AcDocBean>()
    var diamon: MutableLiveData<String> = MutableLiveData()

    fun getTag() {
        postSocket(
            tagList, cmd = Cmd.find_tag, req = BaseReq()
        )
    }

    fun getAge() {
        postSocket(ageList, cmd = Cmd.find_age, req = BaseReq())
    }

    fun getCountry() {
        postSocket(countryList, cmd = Cmd.find_country, req = BaseReq())
    }

    fun getSex() {
        postSocket(sexList, cmd = Cmd.find_sex, req = BaseReq())
    }

    fun tagList() {
        // tagList and setTagList show a loading dialog with "loading...", but the four option-list
        // requests do not.
        postSocket(respTagList, isShowDialog = true, loadingMessage = "loading...", cmd = Cmd.tagList, req = BaseReq())

    }

    fun setTagList(req: ReqSetTag) {
        postSocket(respSetTag, isShowDialog = true, loadingMessage = "loading...", cmd = Cmd.setTagList, req = req)

    }

    fun findCheck(succ: () -> Unit, error: (AppException) -> Unit) {
        // showError = false leaves any error display to the caller's callback, and the RespEmpty
        // body is dropped so succ gets no argument.
        postSocket<RespEmpty>({ succ() }, { error.invoke(it) }, cmd = Cmd.find_check, req = BaseReq(), showError = false)

    }

    /**
     * error defaults to a no-op so callers may ignore failures, and the AppException is dropped
     * before error is called.
     */
    fun acClose(succ: (RespAcClose) -> Unit, error: () -> Unit = {}) {
        postSocket(succ, { error() }, cmd = Cmd.ac_close, req = BaseReq(), showError = false)

    }

    fun getInstru(succ: (ArrayList<AcDocBean>) -> Unit) {
        // A non-empty cache answers at once. If a reply has an empty doc list, the cache stays
        // empty, so the next call sends the request again.
        if (acDocList.isNotEmpty()) {
            succ.invoke(acDocList)
            return
        }
        // The failure callback is empty, so when the request fails succ is not called and the
        // caller gets no signal.
        postSocket<RespAcDoc>({
            // The reply replaces the cached docs before succ sees them.
            acDocList.clear()
            acDocList.addAll(it.doc)
            succ.invoke(acDocList)
        }, {

        }, cmd = Cmd.auth_ac_instru, req = ReqTypeList(arrayListOf(4, 11, 12)))

    }

    fun getAcCloseTask(succ: (RespAcCloseTask) -> Unit) {
        // As in getInstru, the failure callback does nothing, so succ fires only on success.
        postSocket(succ, {

        }, cmd = Cmd.ac_close_task, req = BaseReq())

    }

    /**
     * Only talent users fetch the balance here and publish this week's coins to diamon. Other users
     * defer to appViewModel.upDiamon, so diamon is not set for them.
     */
    fun getDiamon() {
        if (appViewModel.userInfo.talentUser)
            // The talent branch builds and executes a DiamonPostSocket for Cmd.incomeMsg with
            // ReqType(1), passing this view model in two argument positions.
            DiamonPostSocket(false, this, "loading...", Cmd.incomeMsg, ReqType(1), true, false, this).execute()
        else appViewModel.upDiamon()
    }

    fun acMoney(succ: (RespAcMoney) -> Unit) {
        // Only a success callback is given, and showError is false.
        postSocket(succ, cmd = Cmd.ac_money, req = BaseReq(), showError = false)
    }
}
