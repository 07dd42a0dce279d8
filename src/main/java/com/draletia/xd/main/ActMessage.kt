package com.draletia.xd.main

import android.os.Bundle
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActMessageBinding
import com.draletia.xd.viewmodel.MessageViewModel

class ActMessage : BaseActivity<MessageViewModel, ActMessageBinding>() {

    override fun layoutId(): Int = R.layout.act_message

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun loadReq() {
        appViewModel.getUnReadMessage()
    }

    /**
     * Refetches unread messages every time the activity comes back from being stopped.
     */
    override fun onRestart() {
        super.onRestart()
        loadReq()
    }
}
