/*
 * Registration screen that collects an email, a password, its confirmation and an emailed code,
 * and sends them through LoginViewModel.register together with a ReqRegister passed in the intent.
 * On success it returns RESULT_OK, closes itself and opens ActMain. Requesting a code stores a
 * start time in a companion field, so the 60-second cooldown on the "obtain" button carries over
 * to other instances of this screen. timerDown rebuilds the on-screen countdown from that time on
 * each resume, and the countdown is cancelled on pause. The two eye icons switch their password
 * field between masked and plain text.
 */
package com.draletia.xd.login

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.blankj.utilcode.util.DeviceUtils
import com.draletia.xd.ActMain
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActSignUpBinding
import com.draletia.xd.model.request.ReqEmailCode
import com.draletia.xd.model.request.ReqRegister
import com.draletia.xd.viewmodel.LoginViewModel
import java.util.regex.Pattern

class ActSignUp : BaseActivity<LoginViewModel, ActSignUpBinding>(), View.OnClickListener {
    private val viewModel by viewModels<LoginViewModel>()
    /**
     * Set only from the "information" extra; when it is absent, the register tap stops at the null
     * check and sends nothing.
     */
    private var req: ReqRegister? = null
    companion object {
        /**
         * Zero means no cooldown is running; otherwise it holds the wall-clock millis of the last
         * code request.
         */
        var codeStartTime   = 0L
    }

    override fun initView(savedInstanceState: Bundle?) {
        intent.getSerializableExtra("information")?.let {
            req = it as ReqRegister
        }
        mDatabind.register.setOnClickListener(this)
        mDatabind.singUpConEye.setOnClickListener(this)
        mDatabind.singUpEye.setOnClickListener(this)
        mDatabind.tvObtain.setOnClickListener(this)
        viewModel.registerState.observe(this) {
            if (it.isSuccess){
                setResult(RESULT_OK)
                finish()
                val intent = Intent(this@ActSignUp, ActMain::class.java)
                intent.putExtra("new_user", "new_user")
                startActivity(intent)
            }else{
                sToast(it.errorMsg)
            }
        }
        // Resume calls timerDown with isResum true, which only continues a running cooldown and
        // never starts a new one.
        lifecycle.addObserver(object :LifecycleObserver{
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume(){
                timerDown(true)
            }
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause(){
                timer?.cancel()
            }
        })
    }

    override fun onClick(v: View?) {
        if (v == mDatabind.register){
            val email = mDatabind.emailEdit.text.toString()
            val password = mDatabind.signPassEdit.text.toString()
            val confirmPass = mDatabind.signConfirmPassEdit.text.toString()
            val code = mDatabind.signConfirmCode.text.toString()
            // The match is checked before emptiness, so two empty password fields pass here and
            // are then rejected silently below.
            if (confirmPass != password){
                sToast(R.string.tow_password)
                return
            }
            if (TextUtils.isEmpty(email)||TextUtils.isEmpty(confirmPass)||TextUtils.isEmpty(password)||
                TextUtils.isEmpty(code)){
                return
            }
            req?.let { req ->
                viewModel.register(req, email, password, code, true)
            }
        }else if (v == mDatabind.singUpEye){
            showHintPassword(mDatabind.singUpEye, mDatabind.signPassEdit)
        }else if (v == mDatabind.singUpConEye){
            showHintPassword(mDatabind.singUpConEye, mDatabind.signConfirmPassEdit)
        }else if (v == mDatabind.tvObtain){
            // Taps are ignored while a cooldown is running.
            if (codeStartTime > 0L) return
            val userName = mDatabind.emailEdit.text.toString()
            if(TextUtils.isEmpty(userName)){
                return
            }
            val codeReq = ReqEmailCode()
            codeReq.userName = userName
            codeReq.deviceId = DeviceUtils.getUniqueDeviceId()
            // The countdown starts only inside the callback given to getEmailCode, not at the
            // moment of the tap.
            viewModel.getEmailCode(codeReq){
                timerDown(false)
            }
        }
    }

    /**
     * Remaining time comes from the stored start. For example, a start at 1000 and a resume at
     * 46000 give 60000 - 45000 = 15000 ms, so the countdown shows 15s. A fresh request records the
     * current time and runs the full 60000 ms.
     */
    private fun timerDown(isResum: Boolean) {
        timer?.cancel()
        val et = if (codeStartTime > 0){
            60000 - (System.currentTimeMillis() - codeStartTime)
        }else{
            if (isResum) return
            codeStartTime = System.currentTimeMillis()
            60000L
        }
        // Reached when the cooldown ran out while the screen was paused. This clears the start
        // time and restores the button label.
        if (et <= 0) {
            codeStartTime = 0
            mDatabind.tvObtain.text = getString(R.string.Obtain)
            return
        }
        timer = object : CountDownTimer(et, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 14999 ms remaining shows as "14s".
                mDatabind.tvObtain.text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                codeStartTime = 0
                mDatabind.tvObtain.text = getString(R.string.Obtain)
            }

        }.start()
    }
    var timer: CountDownTimer? = null
    private var passwordHide = true
    fun showHintPassword(imageView: ImageView, editText: EditText) {
        // 获取光标位置
        val selectionStart = editText.selectionStart
        // The check is on the transformation type, so any field not using
        // HideReturnsTransformationMethod is treated as hidden and gets switched to plain text.
        if (editText.transformationMethod !is HideReturnsTransformationMethod) { // 显示密码
            editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            imageView.setImageResource(R.drawable.icon_eye_open)
            passwordHide = false
        } else {
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
            imageView.setImageResource(R.drawable.icon_eye_close)
            passwordHide = true
        }
        // 设置光标位置
        editText.setSelection(selectionStart)
    }

    fun isMail(str:String):Boolean{
        val regex = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$"
        return Pattern.compile(regex).matcher(str).matches()
    }

    override fun layoutId(): Int {
        return R.layout.act_sign_up
    }

    override fun loadReq() {
    }
}
