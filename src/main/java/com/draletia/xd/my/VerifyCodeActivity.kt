/*
 * Takes the e-mail from the intent and sends it, with each code the code view reports, to the view
 * model. It then opens EditPassActivity for every verify state the view model posts, passing the
 * e-mail and the state's data as the code.
 */
package com.draletia.xd.my

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActVerifyCodeBinding
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.VerifyCodeViewModel

/**
 *  Checks the entered code for the given e-mail, then opens EditPassActivity.
 */
class VerifyCodeActivity : BaseActivity<VerifyCodeViewModel, ActVerifyCodeBinding>(), View.OnClickListener {

    override fun layoutId(): Int {
        return R.layout.act_verify_code
    }

    val  viewModel  by viewModels<VerifyCodeViewModel>()
    var  emailStr : String = ""

    override fun initView(savedInstanceState: Bundle?) {
        emailStr = intent.getStringExtra("email") ?:""

        mDatabind.verifyCodeView.setInputListener {
            // A missing extra becomes an empty string above, and then entered codes are never
            // sent.
            if (!TextUtils.isEmpty(emailStr)) {
                viewModel.verifyCode(emailStr,it)
            }
        }
        mDatabind.retrieveBack.setOnClickListener{
            finish()
        }

        setData()
    }

    private fun setData() {
        viewModel.verifyCodeState.observe(this) {
            it.let { state ->
                val intent = Intent(this,EditPassActivity::class.java)
                intent.putExtra("email",emailStr)
                // The code passed on is state.data from the view model, not the text typed into
                // the view.
                intent.putExtra("code",state.data)
                startActivity(intent)
            }
        }
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        when (v?.id) {

        }
    }

    override fun loadReq() {

    }
}
