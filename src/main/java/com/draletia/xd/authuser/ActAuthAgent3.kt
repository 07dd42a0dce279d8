/*
 * Final screen of the flow, with a single button. When tapped, agents post a message to ActMain
 * and return to it, while all other users go to ActChangeAdmin.
 */
package com.draletia.xd.authuser

import android.os.Bundle
import android.view.View
import com.draletia.xd.ActChangeAdmin
import com.draletia.xd.ActMain
import com.draletia.xd.EventMsg
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActAuthAgent3Binding
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.ActAuthAgentViewModel
import org.greenrobot.eventbus.EventBus

class ActAuthAgent3 : BaseActivity<ActAuthAgentViewModel, ActAuthAgent3Binding>(),
    View.OnClickListener {


    override fun layoutId(): Int= R.layout.act_auth_agent3

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.tvOk2.setOnClickListener(this)

    }

    override fun loadReq() {

    }

    override fun onClick(v: View?) {
        if(!ClickUtil.canClick())return
        if (v == mDatabind.tvOk2) {
            // Branches on the shared appViewModel.userInfo rather than on anything passed to this
            // screen.
            if (appViewModel.userInfo.isAgent) {
                // Posts before finishing the screens above ActMain, so ActMain is still registered
                // to receive the message.
                EventBus.getDefault().post(EventMsg.MsgActMain(888L))
                appViewModel.finishToActivity(ActMain::class.java)
            } else {
                ActChangeAdmin.start(this)
            }
        }

    }

}
