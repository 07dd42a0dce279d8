/*
 * Signs in with email and password and opens the main screen on success. The sign-in button passes
 * both fields to the view model's login with ReqLogin.email as the type, and skips the call if
 * either field is empty. An emission from userLiveData means success, so the screen reports
 * RESULT_OK, closes and starts ActMain. The eye icon toggles password visibility, and the
 * forgot-password link opens ActRetrievePassword.
 */
package com.draletia.xd.login

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.viewModels
import com.draletia.xd.ActMain
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActSignInBinding
import com.draletia.xd.model.request.ReqLogin
import com.draletia.xd.viewmodel.LoginViewModel
import java.util.regex.Pattern

class ActSignIn : BaseActivity<LoginViewModel, ActSignInBinding>(), View.OnClickListener {
    /**
     * True while the password is masked; each eye tap flips it.
     */
    private var passwordHide: Boolean = true
    private val viewModel: LoginViewModel by viewModels()
    private val activity_request = 30
    override fun layoutId(): Int = R.layout.act_sign_in

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.loginSignIn.setOnClickListener(this)
        mDatabind.singInEye.setOnClickListener(this)
        mDatabind.signInForgotPassword.setOnClickListener(this)
        // Any emission counts as success, and the emitted value is not read.
        viewModel.userLiveData.observe(this) {
            setResult(RESULT_OK)
            finish()
            startActivity(Intent(this, ActMain::class.java))
        }
    }

    override fun loadReq() {
    }

    override fun onClick(v: View?) {
        if (v == mDatabind.loginSignIn) {
            val textAccount = mDatabind.signEmailEdit.text.toString()
            val textPwd = mDatabind.signPassEdit.text.toString()
            if (TextUtils.isEmpty(textAccount) || TextUtils.isEmpty(textPwd)) {
                return
            }
            viewModel.login(
                textAccount,
                textPwd,
                ReqLogin.email
            )
        } else if (v == mDatabind.signInForgotPassword) {
            startActivity(Intent(this, ActRetrievePassword::class.java))
        } else if (v == mDatabind.singInEye) {
            // Swapping the transformation method can move the cursor, so its position is saved
            // here and restored after the swap.
            val index = mDatabind.signPassEdit.selectionStart
            if (passwordHide) {
                mDatabind.signPassEdit.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                mDatabind.singInEye.setImageResource(R.drawable.icon_eye_open)
                passwordHide = false
            } else {
                mDatabind.signPassEdit.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                mDatabind.singInEye.setImageResource(R.drawable.icon_eye_close)
                passwordHide = true
            }
            mDatabind.signPassEdit.setSelection(index)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 判断是否是邮箱
     */
    fun isMail(str: String): Boolean {
        val emailPattern = Pattern.compile("^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$")
        val matcher = emailPattern.matcher(str)
        return matcher.matches()
    }
}
