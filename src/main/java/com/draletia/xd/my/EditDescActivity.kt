/*
 * Lets the user edit their profile signature, prefilled from the "desc" extra, with a live
 * character counter shown against 100. Tapping done sends a ReqEditMsg through the shared
 * appViewModel. The observer registered in createObserver toasts and closes the page when
 * respEditMsg reports 0.
 */
package com.draletia.xd.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.activity.viewModels

import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActEditDescBinding
import com.draletia.xd.model.request.ReqEditMsg
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.PersonlInfoViewModel

/**
 * 修改描述
 */
class EditDescActivity : BaseActivity<PersonlInfoViewModel, ActEditDescBinding>(),
    View.OnClickListener {

    val viewModel: PersonlInfoViewModel by viewModels()

    companion object {
        fun newInstance(cxt: Context, desc: String) {
            val intent = Intent(cxt, EditDescActivity::class.java)
            intent.putExtra("desc", desc)
            cxt.startActivity(intent)
        }
    }

    override fun layoutId(): Int = R.layout.act_edit_desc

    override fun loadReq() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is missing, the field stays blank and the counter keeps its layout text
        // until the first edit.
        intent?.getStringExtra("desc")?.let {
            mDatabind.etDesc.setText(it)
            // For example, a 12-character description shows "12/100".
            mDatabind.tvNumber.text = "${it.length}/100"
        }

        mDatabind.tvDone.setOnClickListener(this)
        mDatabind.etDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The counter is refreshed after every change, so typing, deleting and pasting all
                // update it.
                mDatabind.tvNumber.text = "${s?.length}/100"
            }

        })
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return

        if (v == mDatabind.tvDone) {
            val desc = mDatabind.etDesc.text
            // Empty text returns without sending a request, so the signature cannot be set to
            // empty from this page.
            if (desc.isNullOrEmpty()) return
            val editInfo = ReqEditMsg()
            editInfo.signature = desc.toString()
            appViewModel.editMsg(editInfo)
        }
    }

    override fun createObserver() {
        super.createObserver()
        // The result arrives on the app-wide appViewModel rather than this page's own view model.
        appViewModel.respEditMsg.observeInActivity(this) {
            it?.let {
                // Only 0 counts as success. Null or any other value leaves the page open so the
                // user can try again.
                if (it == 0) {
                    appViewModel.sToast("Update sucess")
                    finish()
                }
            }
        }
    }
}
