/*
 * Lets the user choose between English and Arabic, marks the chosen row, and on save stores the
 * choice and restarts the app. initView records the active language in lastLan and passes it to
 * setLanguage. setLanguage moves the check mark and sets currentLan. saveLan acts only when the
 * two differ: it stores the locale, calls appViewModel.preClose, then after 100 ms launches
 * ActLaunch in a cleared task and ends the process.
 */
package com.draletia.xd.my

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.draletia.xd.ActLaunch
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActLanguageBinding
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.language.MultiLanguageService
import com.draletia.xd.viewmodel.SetViewModel

class LanguageActivity : BaseActivity<SetViewModel, ActLanguageBinding>(), View.OnClickListener {

    /**
     * Language active when the screen opened; currentLan below is the one selected, and they
     * differ only while a choice is unsaved.
     */
    private var lastLan = ""
    private var currentLan = ""
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.clAl.setOnClickListener(this)
        mDatabind.clEn.setOnClickListener(this)
        mDatabind.tvSave.setOnClickListener(this)
        lastLan = MultiLanguageService.getCurrentLanguage()
        setLanguage(lastLan)
    }

    private fun setLanguage(language: String) {
        // Any code other than "ar" marks the English row, so an unknown saved language shows
        // English as selected.
        if (language != "ar") {
            mDatabind.ivAl.beVisiable(false)
            mDatabind.ivEn.beVisiable(true)
        } else {
            mDatabind.ivAl.beVisiable(true)
            mDatabind.ivEn.beVisiable(false)
        }
        currentLan = language
        // Only the save text colour changes here: grey when nothing would change, purple when
        // saving would switch language.
        if (currentLan == lastLan) {
            mDatabind.tvSave.setTextColor(resources.getColor(R.color.c_ff999999))
        } else {
            mDatabind.tvSave.setTextColor(resources.getColor(R.color.c_ff835efb))
        }

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) {
            return
        }
        when (v) {
            mDatabind.clEn -> {
                setLanguage("en")
            }
            mDatabind.clAl -> {
                setLanguage("ar")
            }
            mDatabind.tvSave -> saveLan()
        }
    }

    private fun saveLan() {
        // Saving the unchanged language is a no-op, so tapping the grey button does nothing.
        if (currentLan == lastLan) {
            return
        }
        MultiLanguageService.saveLocale(this, currentLan)
        //1.关闭当前的页面
        appViewModel.preClose()

        //2. 延迟重新打开首页，设置开屏的页面。
        Handler().postDelayed({
            val intent = Intent(this, ActLaunch::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            // The process ends after ActLaunch is started, so the app comes back in a new process
            // rather than continuing in this one.
            android.os.Process.killProcess(android.os.Process.myPid())

        }, 100)

    }

    override fun loadReq() {
    }

    override fun layoutId() = R.layout.act_language
}
