/*
 * Lets the user change their nickname: the field is prefilled from appViewModel.userInfo, and a
 * clear icon and an "n/18" length counter track the text as it is typed. Tapping done sends a
 * ReqEditMsg through appViewModel.editMsg. The activity then reacts to the integer that
 * appViewModel.respEditMsg emits. On 0 it stores the new name locally and closes; on 409 it shows
 * DialogEditNameTip, which opens either ActiviteCenterActivity or ActPropStore.
 */
package com.draletia.xd.my

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActEditNameBinding
import com.draletia.xd.dialog.DialogEditNameTip
import com.draletia.xd.model.request.ReqEditMsg
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.PersonlInfoViewModel

class EditNameActivity : BaseActivity<PersonlInfoViewModel, ActEditNameBinding>(),
    View.OnClickListener {

    val viewModel: PersonlInfoViewModel by viewModels()

    override fun layoutId() = R.layout.act_edit_name

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.tvDone.setOnClickListener(this)
        mDatabind.ivDele.setOnClickListener(this)
        mDatabind.etName.setText(appViewModel.userInfo.nickName)
        // The counter shows the current length over 18, so a five-character name reads "5/18";
        // nothing here stops input beyond 18.
        mDatabind.tvNumber.setText("${mDatabind.etName.text.length}/18")

        // Set by hand because the watcher is attached only after the prefill, so the setText above
        // does not trigger it.
        mDatabind.ivDele.visibility =if (mDatabind.etName.text.isNotEmpty()) View.VISIBLE else View.GONE


        mDatabind.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.length?.let {
                    mDatabind.ivDele.visibility = if (it > 0) View.VISIBLE else View.GONE
                }
                // If s were null this would print "null/18".
                mDatabind.tvNumber.setText("${s?.length}/18")
            }
        })
    }

    override fun loadReq() {

    }

    override fun createObserver() {
        super.createObserver()
        appViewModel.respEditMsg.observeInActivity(this, {
            when (it) {
                0 -> {
                    appViewModel.sToast("Update sucess")
                    // The saved nickname is read from the field when the response arrives, not
                    // from the request that was sent.
                    appViewModel.userInfo.nickName = mDatabind.etName.text.toString()
                    appViewModel.updateUserInfo(appViewModel.userInfo)
                    finish()
                }
                409 -> {
                    // The dialog callback passes 0 to open ActiviteCenterActivity and 1 to open
                    // ActPropStore; any other value does nothing.
                    DialogEditNameTip(this) { type ->
                        when (type) {
                            0 -> {
                                ActiviteCenterActivity.newInstance(this)
                            }
                            1 -> {
                                ActPropStore.newInstance(this)
                            }
                        }
                    }.show()
                }
                else -> {

                }
            }
        })
    }

    override fun onClick(v: View?) {
        ClickUtil.run {
            // ClickUtil.run is inline, so this return leaves onClick itself whenever canClick() is
            // false.
            if (!canClick()) return
        }
        when (v) {
            mDatabind.tvDone -> {
                val name = mDatabind.etName.text.toString()
                if (name.isEmpty()) {
                    sToast(getString(R.string.name_empty))
                } else {
                    // An unchanged name closes the screen without sending a request.
                    if (name == appViewModel.userInfo.nickName) {
                        finish()
                        return
                    }
                    val editMsgResp = ReqEditMsg()
                    editMsgResp.nickName = name
                    appViewModel.editMsg(editMsgResp)
                }
            }
            mDatabind.ivDele -> {
                // Clearing the field runs afterTextChanged, which hides this icon and resets the
                // counter to "0/18".
                mDatabind.etName.setText("")
            }
        }
    }
}
