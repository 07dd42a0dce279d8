/*
 * Shows the act_super_proxy_add layout on a MessageViewModel-typed base activity, adding no
 * requests or listeners of its own.
 */
package com.draletia.xd.main

import android.os.Bundle
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActSuperProxyAddBinding
import com.draletia.xd.viewmodel.MessageViewModel

class ActSuperProxyAdd : BaseActivity<MessageViewModel, ActSuperProxyAddBinding>() {
    override fun layoutId(): Int = R.layout.act_super_proxy_add

    override fun loadReq() {

    }

    override fun initView(savedInstanceState: Bundle?) {

    }
}
