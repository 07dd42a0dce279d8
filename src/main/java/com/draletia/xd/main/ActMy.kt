package com.draletia.xd.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActEmptyBinding
import com.draletia.xd.my.fragment.FragMy
import com.draletia.xd.utils.CacheAppUrlUtil
import com.draletia.xd.viewmodel.ActGameViewModel

class ActMy : BaseActivity<ActGameViewModel, ActEmptyBinding>() {

    override fun layoutId(): Int = R.layout.act_empty

    companion object {

        fun start(activity: Context) {
            activity.startActivity(Intent(activity, ActMy::class.java))
        }
    }

    /**
     * The fragment is created together with the activity, using the flag true.
     */
    val fragment = FragMy.newInstance(true)

    override fun initView(savedInstanceState: Bundle?) {
        CacheAppUrlUtil.setMyTip(true)
        // The commit is synchronous, so the fragment is attached before initView returns. Allowing
        // state loss avoids an exception if the state has already been saved.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.clParent, fragment).commitNowAllowingStateLoss()
        }
    }

    override fun loadReq() {
    }


    override fun isFullScreen(): Boolean = true
}
