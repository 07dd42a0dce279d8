/*
 * Single switch that mirrors a stored boolean in CacheNotify under getKey_match_auto, which reads
 * as false when nothing is stored.
 */
package com.draletia.xd.my

import android.os.Bundle
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActMatchBinding
import com.draletia.xd.utils.CacheNotify
import com.draletia.xd.viewmodel.NotificationModel

class SetMatchActivity : BaseActivity<NotificationModel, ActMatchBinding>() {

    override fun layoutId(): Int {
        return R.layout.act_match
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The switch is set before the listener is attached, so loading the stored value does not
        // write it back.
        mDatabind.scAutoMatch.isChecked = CacheNotify.getValue(CacheNotify.getKey_match_auto(),false)
        mDatabind.scAutoMatch.setOnCheckedChangeListener { buttonView, isChecked ->
            CacheNotify.setValue(isChecked,CacheNotify.getKey_match_auto())
        }
    }

    override fun loadReq() {

    }
}
