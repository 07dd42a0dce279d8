/*
 * Shows a screen whose one clickable view, tvZx, opens ZxReasonActivity; createObserver and
 * loadReq add nothing beyond what the base class does.
 */
package com.draletia.xd.my

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActZhuxiaoBinding
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.ZxReasonModel
import me.hgj.jetpackmvvm.util.putExtras
import com.draletia.xd.R

class ZhuxiaoActivity : BaseActivity<ZxReasonModel,ActZhuxiaoBinding>(),View.OnClickListener {
    override fun layoutId(): Int {
        return R.layout.act_zhuxiao
    }

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.tvZx.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // ClickUtil.canClick gates every click, so taps it rejects do nothing instead of opening
        // several reason screens.
        if (!ClickUtil.canClick()){
            return
        }
        when(v){
            mDatabind.tvZx -> {
                startActivity(Intent(this, ZxReasonActivity::class.java).putExtras())
            }
        }
    }

    override fun createObserver() {
        super.createObserver()

    }

    override fun loadReq() {

    }
}
