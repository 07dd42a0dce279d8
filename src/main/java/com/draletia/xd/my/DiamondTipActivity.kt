/*
 * Shows the static act_diamond_tip layout with SetViewModel as its view model type. initView and
 * loadReq are empty, so the page only inflates its layout.
 */
package com.draletia.xd.my

import android.os.Bundle

import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActDiamondTipBinding
import com.draletia.xd.viewmodel.SetViewModel

class DiamondTipActivity : BaseActivity<SetViewModel, ActDiamondTipBinding>() {
    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun layoutId(): Int = R.layout.act_diamond_tip

    override fun loadReq() {
    }
}
