/*
 * Keeps two privacy switches in step with the server's notification settings. Toggling a switch
 * sends a ReqNotification with that switch's type code, and the completion callback calls
 * getNotify again. The observer then writes the fetched values back into the switches and the
 * remaining-count text. loadReq and the save callback both end in this same getNotify refresh.
 */
package com.draletia.xd.my

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActPrivacyBinding
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.model.request.ReqNotification
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.NotificationModel
import me.hgj.jetpackmvvm.util.putExtras

class ActPrivacy : BaseActivity<NotificationModel, ActPrivacyBinding>(), View.OnClickListener {

    override fun layoutId(): Int {
        return R.layout.act_privacy
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.tvBlackList.setOnClickListener(this)

        // llUser is only ever made visible here and is never hidden in this code.
        if (appViewModel.userInfo.isNormalUser()) {
            mDatabind.llUser.beVisiable(true)
        }
        initListener()
    }

    // Saves the switch state, then reloads the current settings
    fun setNotify(id: Int, isChecked: Boolean) {
        mViewModel.setNotify(
            ReqNotification().apply {
                // Checked maps to status 1 and unchecked to 0, so turning stealth on sends type 15
                // with status 1.
                status = if (isChecked) 1 else 0
                type = id
            }
        ) {
            mViewModel.getNotify()
        }
    }

    fun initListener() {
        with(mDatabind) {
            scStealth.setOnCheckedChangeListener { _, isChecked ->
                setNotify(15, isChecked)
            }
            scFriendCall.setOnCheckedChangeListener { _, isChecked ->
                setNotify(14, isChecked)
            }
        }
    }

    override fun loadReq() {
        mViewModel.getNotify()
    }


    override fun createObserver() {
        super.createObserver()
        mViewModel.getNotify.observe(this) {
            parseState(it, {
                it.notice.let { item ->
                    mDatabind.scStealth.setOnCheckedChangeListener(null)
                    mDatabind.scFriendCall.setOnCheckedChangeListener(null)
                    mDatabind.scStealth.isChecked = item.hideLoginStatus == 1
                    mDatabind.scFriendCall.isChecked = item.callInterceptNotFriend == 1
                    initListener()
                    // hideLoginResidueTotal is inserted as text, so a value of 3 fills the
                    // placeholder with "3".
                    mDatabind.tvTime.text = String.format(getString(R.string.you_can_also_set_it_up_to_5_times_this_week), item.hideLoginResidueTotal.toString())
                }
            }, {

            })
        }
    }

    override fun onClick(v: View?) {
        // The method returns early when ClickUtil.canClick() is false, so that tap opens nothing.
        if (!ClickUtil.canClick()) return
        when (v) {
            mDatabind.tvBlackList -> startActivity(Intent(this, BlackListActivity::class.java).putExtras())
        }
    }
}
