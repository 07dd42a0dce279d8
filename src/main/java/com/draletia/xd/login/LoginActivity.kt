package com.draletia.xd.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.draletia.xd.ActMain
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActLoginBinding
import com.draletia.xd.dialog.DialogRegRule
import com.draletia.xd.model.request.ReqLogin
import com.draletia.xd.model.request.ReqRegister
import com.draletia.xd.utils.CacheLoginPricy
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.LoginViewModel
import signin.ThirdPartySignIn

/**
 * Login entry: e-mail sign-in (ActSignIn), e-mail sign-up (ActSignUpInformation → ActSignUp) and
 * the Facebook, Google and TikTok buttons. The terms (DialogRegRule) must be accepted once before
 * any of them goes on. A screen that logs the user in answers RESULT_OK and this one closes.
 * A provider's identity logs in with thirdLogin: a new account picks its gender in ActGender,
 * an existing one opens ActMain.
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
        mViewModel.threeLoginState.observe(this) {
            val user = it.data?.userInfo ?: return@observe
            if (user.newFlag != 0) {
                val register = ReqRegister().apply {
                    userName = mViewModel.bean.userName
                    userState = mViewModel.bean.userState
                    nickName = user.nickName
                    pic = user.pic
                }
                loginResult?.launch(Intent(this, ActGender::class.java)
                    .putExtra("user_data", register).putExtra("data", mViewModel.bean))
            } else {
                finish()
                startActivity(Intent(this, ActMain::class.java))
            }
        }
    }

    private fun thirdLogin(provider: String, userState: Int) {
        ThirdPartySignIn.signIn(this, provider, object : ThirdPartySignIn.Callback {
            override fun onSuccess(identity: ThirdPartySignIn.Identity) {
                mViewModel.login(identity.id, "", userState, identity.name)
            }

            override fun onCancel() {
            }
        })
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
            mDatabind.llFacebook -> thirdLogin(ThirdPartySignIn.FACEBOOK, ReqLogin.Facebook)
            mDatabind.llGoogle -> thirdLogin(ThirdPartySignIn.GOOGLE, ReqLogin.Google)
            mDatabind.loginTiktop -> thirdLogin(ThirdPartySignIn.TIKTOK, ReqLogin.TikTok)
        }
    }
}
