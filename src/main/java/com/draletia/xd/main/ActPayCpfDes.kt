/*
 * Declares a screen that inflates act_pay_cpf_des with a MessageViewModel. Its initView and
 * loadReq are empty, so it shows only the static layout.
 */
package com.draletia.xd.main

import android.os.Bundle
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActPayCpfDesBinding
import com.draletia.xd.viewmodel.MessageViewModel

class ActPayCpfDes : BaseActivity<MessageViewModel, ActPayCpfDesBinding>() {
    override fun layoutId(): Int = R.layout.act_pay_cpf_des

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun loadReq() {
    }
}
