/*
 * Shows the About screen. Agreement and policy taps open a web page, contact opens a chat with the
 * helper account, and update sends a version request. The request's result arrives through the
 * versionInfo observer set in createObserver, which opens the update dialog on success. In debug
 * mode the version label also shows the environment and build time, and repeated taps on it offer
 * an environment switch.
 */
package com.draletia.xd.my

import android.os.Bundle
import android.view.View

import androidx.activity.viewModels

import com.draletia.xd.ActWeb
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActAboutBinding
import com.draletia.xd.dialog.DialogVersionUpdate
import com.draletia.xd.ext.showMessage
import com.draletia.xd.main.ActP2PChat
import com.draletia.xd.net.Api
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.SetViewModel

class AboutActivity : BaseActivity<SetViewModel, ActAboutBinding>(), View.OnClickListener {

    /**
     * Counts taps on the version label; the switch dialog appears only when it reaches exactly 5.
     */
    var count = 0
    override fun layoutId() = R.layout.act_about

    val viewModel: SetViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.tvAgreement.setOnClickListener(this)
        mDatabind.tvPolicy.setOnClickListener(this)
        mDatabind.tvContact.setOnClickListener(this)
        mDatabind.tvUpdate.setOnClickListener(this)
        if(appViewModel.isDebugMode()){
            // Tapping the version five times switches between the test and production environments
            mDatabind.tvVersion.setOnClickListener {
                count++
                if(count==5){
                    // When getNetModel is true the current environment is labelled as test, so
                    // this message names the other one; confirming calls upNetModel and then logs
                    // out.
                    showMessage("切换到:" + if (Api.getNetModel(this)) "正式环境" else "测试环境",
                        okClick = {
                            Api.upNetModel(this)
                            appViewModel.logOut()
                        },
                        cancelable = false)
                }
            }
            mDatabind.tvVersion.text = (if (Api.getNetModel(this)) "测试环境" else "正式环境") + "\nHeya Version 1.9.71\ntime: 2024.11.12.14.45"
        }else{
            mDatabind.tvVersion.text = "Heya Version 1.9.71"
        }
    }

    override fun loadReq() {
    }

    override fun onClick(v: View?) {
        // Returns early when ClickUtil.canClick() is false, so no branch runs.
        if (!ClickUtil.canClick())return
        when (v) {
            mDatabind.tvAgreement -> {
                ActWeb.start(this, "https://app.example/agreementTextus.html","Heya")
            }
            mDatabind.tvPolicy -> {
                ActWeb.start(this, "https://app.example/privacyus.html" ,"Heya")
            }
            mDatabind.tvContact -> {
                ActP2PChat.startP2PSession(this, appViewModel.userInfo.heyaHelperAccId)
            }
            mDatabind.tvUpdate -> {
                viewModel.getVersionInfo()
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Only the success case is handled here, and its versionInfo is passed to the update
        // dialog.
        viewModel.versionInfo.observe(this) { resultState ->
            parseState(resultState, {
                DialogVersionUpdate.show(this,it.versionInfo)
            })
        }
    }
}
