/*
 * Issues the withdrawal screens' socket requests, each as a single postSocket call that names a
 * Cmd command, a request object and the same toast flags: showError true and showNetWorkError
 * false. Most results are published to a public LiveData of ResultState that the UI observes.
 * updateDrawal and getInstru instead hand their result to a callback.
 */
package com.draletia.xd.viewmodel

import androidx.lifecycle.MutableLiveData

import com.draletia.xd.model.request.ReqBindWithdrawInfo
import com.draletia.xd.model.request.ReqGuildMsg
import com.draletia.xd.model.request.ReqPresidentCash
import com.draletia.xd.model.request.ReqType
import com.draletia.xd.model.request.ReqWithdraw
import com.draletia.xd.model.request.ReqWithdrawBalance
import com.draletia.xd.model.request.ReqWithdrawBalanceType
import com.draletia.xd.model.response.RespAcDoc
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespGuild
import com.draletia.xd.model.response.RespWithdrawBalance
import com.draletia.xd.network.Cmd

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.state.ResultState

class WithdrawalViewModel : BaseViewModel() {

    /**
     * 获取提现金额等数据
     */
    var response = MutableLiveData<ResultState<RespWithdrawBalance>>()
    /**
     * Passes false as the first argument, like updateDrawal, guildMsg and getInstru, whereas
     * withdrawal, bindWithdrawInfo and presidentCash pass true.
     */
    fun withdrawBalance(req: ReqWithdrawBalance) {
        postSocket(
            false,
            "loading...",
            Cmd.withdrawalBalance,
            req,
            showError = true,
            showNetWorkError = false,
            resultState = response
        )
    }

    /**
     * 修改提现类型（cashAttrType）
     */
    fun updateDrawal(type:Int,cb: () -> Unit) {
        // The new type is sent as cashAttrType under Cmd.lockAgent, and the RespEmpty reply is
        // dropped, so cb is called with no arguments.
        postSocket(
            false,
            "loading...",
            Cmd.lockAgent,
            ReqWithdrawBalanceType().apply { cashAttrType=type },
            showError = true,
            showNetWorkError = false,
            cb = { _: RespEmpty -> cb() }
        )
    }
    /**
     * 提现
     */
    var respWithdrawal = MutableLiveData<ResultState<RespEmpty>>()
    /**
     * The result goes to respWithdrawal as a ResultState of RespEmpty, so observers learn the
     * outcome of the request.
     */
    fun withdrawal(req: ReqWithdraw) {
        postSocket(
            true,
            "loading...",
            Cmd.withdrawal,
            req,
            showError = true,
            showNetWorkError = false,
            resultState = respWithdrawal
        )
    }

    /**
     * 绑定提现账号
     */
    var respBindInfo = MutableLiveData<ResultState<RespEmpty>>()
    /**
     * Works the same way as withdrawal but uses Cmd.bindWithdrawalInfo and publishes to
     * respBindInfo.
     */
    fun bindWithdrawInfo(req: ReqBindWithdrawInfo) {
        postSocket(
            true,
            "loading...",
            Cmd.bindWithdrawalInfo,
            req,
            showError = true,
            showNetWorkError = false,
            resultState = respBindInfo
        )
    }

    /**
     * 工会长-公会提现
     */
    var respPresidentCash = MutableLiveData<ResultState<RespEmpty>>()
    /**
     * Publishes to respPresidentCash, and each of these RespEmpty requests has its own LiveData,
     * so observers can tell their outcomes apart.
     */
    fun presidentCash(req: ReqPresidentCash) {
        postSocket(
            true,
            "loading...",
            Cmd.presidentCash,
            req,
            showError = true,
            showNetWorkError = false,
            resultState = respPresidentCash
        )
    }

    /**
     * 获取公会数据
     */
    var respGuild = MutableLiveData<ResultState<RespGuild>>()
    /**
     * Guild data is published to respGuild as a ResultState of RespGuild.
     */
    fun guildMsg(req: ReqGuildMsg) {
        postSocket(
            false,
            "loading...",
            Cmd.guildMsg,
            req,
            showError = true,
            showNetWorkError = false,
            resultState = respGuild
        )
    }

    /**
     * 获取说明文字
     */
    fun getInstru(succ: (String) -> Unit) {
        // The request type is fixed at 44; succ receives the first document's text, and is not
        // called when there is none.
        postSocket(
            false,
            "loading...",
            Cmd.auth_ac_instru,
            ReqType(44),
            showError = true,
            showNetWorkError = false,
            cb = { it: RespAcDoc -> if (it.doc.isNotEmpty()) succ(it.doc[0].context) }
        )
    }

}
