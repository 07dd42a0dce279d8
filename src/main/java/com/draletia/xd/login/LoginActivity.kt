package com.draletia.xd.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActLoginBinding
import com.draletia.xd.dialog.DialogRegRule
import com.draletia.xd.utils.CacheLoginPricy
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.LoginViewModel

/**
 * Login entry: e-mail sign-in (ActSignIn), e-mail sign-up (ActSignUpInformation → ActSignUp) and
 * the Facebook, Google and TikTok buttons. The terms (DialogRegRule) must be accepted once before
 * any of them goes on. A screen that logs the user in answers RESULT_OK and this one closes.
 */
class LoginActivity : BaseActivity<LoginViewModel, ActLoginBinding>(), View.OnClickListener {

    private var loginResult: ActivityResultLauncher<Intent>? = null

    override fun layoutId(): Int = R.layout.act_login

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.loginSignIn.setOnClickListener(this)
        mDatabind.loginEmail.setOnClickListener(this)
        mDatabind.llFacebook.setOnClickListener(this)
        mDatabind.llGoogle.setOnClickListener(this)
        mDatabind.loginTiktop.setOnClickListener(this)
        loginResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == RESULT_OK) finish()
            }
    }

    override fun loadReq() {
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        val view = v ?: return
        if (CacheLoginPricy.getValue() == true) {
            go(view)
        } else {
            DialogRegRule(this) { agreed ->
                if (agreed) {
                    CacheLoginPricy.setValue(true)
                    go(view)
                }
            }.show()
        }
    }

    private fun go(v: View) {
        when (v) {
            mDatabind.loginSignIn ->
                loginResult?.launch(Intent(this, ActSignIn::class.java))
            mDatabind.loginEmail ->
                loginResult?.launch(Intent(this, ActSignUpInformation::class.java).putExtra(
                    ActSignUpInformation.ACTION, ActSignUpInformation.ACTION_SIGN_UP
                ))
            // The Facebook, Google and TikTok sign-in SDKs are not part of this build, so no
            // third-party account can be obtained.
            mDatabind.llFacebook, mDatabind.llGoogle, mDatabind.loginTiktop ->
                sToast(R.string.login_third_unavailable)
        }
    }
}
