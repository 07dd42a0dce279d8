/*
 * Sends chat-screen requests to the server: each method fills a request object, sends it with
 * postSocket under a Cmd, and hands the reply to a callback, a LiveData or a toast.
 */
package com.draletia.xd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.request.ReqChangeState
import com.draletia.xd.model.request.ReqGuardNum
import com.draletia.xd.model.request.ReqReport
import com.draletia.xd.model.request.ReqUserInfo
import com.draletia.xd.model.response.RespBaseUserInfo
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespGuardNum
import com.draletia.xd.network.Cmd
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class P2PChatViewModel:BaseViewModel() {
    /**
     * Set only inside preventFriend's reply callback, so observers see the new state once a reply
     * has arrived, not when the request is sent.
     */
    val preventState = MutableLiveData<Int>()

    /**
     * The nullable sessionId goes into the request as the target user id without a null check.
     */
    fun getInfo(sessionId:String?, cb:(userInfo:RespBaseUserInfo)->Unit){
        var req = ReqUserInfo()
        req.targetUserId = sessionId
        req.type = 1
        postSocket(Cmd.userInfo,req, false, cb = cb)
    }

    fun preventFriend(id:String,state:Int){
        var req = ReqChangeState()
        req.status = state
        req.targetId = id
        postSocket(Cmd.preventFriend,req){ _: RespEmpty ->
            preventState.value = state
        }
    }

    fun report(tp:Int,userId:String){
        var req = ReqReport()
        req.typeTarget = 3
        req.type = tp
        req.targetUserId = userId
        postSocket(Cmd.report,req){ _: RespEmpty ->
            appViewModel.sToast(R.string.Sucess)
        }
    }

    // Requests the rank number and passes it to cb
    fun getRankListNum(req: ReqGuardNum, cb:(rank:Int)->Unit){
        // Unwraps RespGuardNum so callers receive only its rank value.
        postSocket(Cmd.guard_num,req, false, cb = { num: RespGuardNum ->
            cb(num.rank)
        })
    }

}
