/*
 * Binds the treasure box layout to TreasureBoxViewModel but sets up no views, no extra observers
 * and no requests.
 */
package com.draletia.xd.my.fragment

import android.os.Bundle
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.base.BaseFragment
import com.draletia.xd.databinding.FragTreasureBoxBinding
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.TreasureBoxViewModel

class FragTreasureBox :
    BaseFragment<TreasureBoxViewModel, FragTreasureBoxBinding>(),
    View.OnClickListener {
    override fun layoutId(): Int = R.layout.frag_treasure_box

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun createObserver() {
        super.createObserver()
    }

    override fun loadReq() {

    }

    override fun onClick(v: View) {
        // Applies the shared click gate, and no click is handled after it.
        if (!ClickUtil.canClick()) return
    }
}
