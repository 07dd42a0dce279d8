/*
 * Shows the user's avatar from the app view model. On submit it opens CertificateActivity and
 * finishes itself, unless a video chat is active or its service is shown, in which case it only
 * shows a toast.
 */
package com.draletia.xd.my

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.databinding.ActCertificateTipBinding
import com.draletia.xd.main.manager.videochat.AcOpenVideoService
import com.draletia.xd.main.manager.videochat.VideoChatManager
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.CertifitcateViewModel
import com.netease.nim.uikit.support.glide.GlideLoader
import me.hgj.jetpackmvvm.util.putExtras

class CertificateTipActivity  : BaseActivity<CertifitcateViewModel, ActCertificateTipBinding>(),
    View.OnClickListener {

    override fun layoutId() = R.layout.act_certificate_tip

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.tvSubmit.setOnClickListener(this)
        GlideLoader.load(mDatabind.ivHead,getAppViewModel().userInfo.pic)
    }


    override fun loadReq() {
    }

    override fun onClick(v: View?) {
        // Clicks are dropped whenever ClickUtil.canClick() returns false.
        if (!ClickUtil.canClick()) {
            return
        }
        if (v == mDatabind.tvSubmit) {
            // Any one of these three video checks being true is enough to block opening the camera
            // screen.
            if (VideoChatManager.isAcOpen() || VideoChatManager.isInVideo() ||
                AcOpenVideoService.isShow()){
                getAppViewModel().sToast(R.string.videoing)
            }else{
                startActivity(Intent(this, CertificateActivity::class.java).putExtras())
                finish()
            }
        }
    }

}
