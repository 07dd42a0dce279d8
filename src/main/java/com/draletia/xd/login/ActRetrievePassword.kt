/*
 * Starts password recovery by requesting a verification code for an email address. The action
 * button calls getCode with the field's text and ignores empty input. When getCodeState emits,
 * VerifyCodeActivity opens with the response's data passed as "email". A text watcher restyles the
 * button grey or purple as the field empties or fills.
 */
package com.draletia.xd.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActResetPasswordBinding
import com.draletia.xd.my.VerifyCodeActivity
import com.draletia.xd.viewmodel.VerifyCodeViewModel

class ActRetrievePassword : BaseActivity<VerifyCodeViewModel, ActResetPasswordBinding>() {
    val viewModel: VerifyCodeViewModel by viewModels()

    override fun layoutId(): Int = R.layout.act_reset_password

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.retrieveAction.setOnClickListener {
            val email = mDatabind.resetEmailEdit.text.toString()
            // Only an empty string is rejected, so whitespace or a malformed address is still
            // sent.
            if (email.isEmpty()) {
                return@setOnClickListener
            }
            viewModel.getCode(email)
        }
        mDatabind.retrieveBack.setOnClickListener { finish() }
        // Each emission starts a new VerifyCodeActivity. This screen is not finished, so going
        // back returns here.
        viewModel.getCodeState.observe(this) {
            val intent = Intent(this@ActRetrievePassword, VerifyCodeActivity::class.java)
            // The value passed on is the response's data, not the text typed into the field.
            intent.putExtra("email", it.data)
            startActivity(intent)
        }
        mDatabind.resetEmailEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The styling only signals state. The button stays clickable, and the empty check
                // in its listener still guards it.
                if (s?.isEmpty() == true) {
                    mDatabind.retrieveAction.setBackgroundResource(R.drawable.share_r_30_f7f6f5)
                    mDatabind.retrieveAction.setTextColor(resources.getColor(R.color.color_999999))
                } else {
                    mDatabind.retrieveAction.setBackgroundResource(R.drawable.shape_r_30_c_835efb)
                    mDatabind.retrieveAction.setTextColor(-0x1)
                }
            }
        })
    }

    override fun loadReq() {

    }
}
