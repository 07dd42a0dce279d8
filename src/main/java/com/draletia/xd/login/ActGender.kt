/*
 * Collects the user's sex during sign-up, submits it with the registration data, then completes
 * login. The registration request arrives as the "user_data" extra. Tapping a gender image sets
 * its sex and marks a choice as made, and the confirm button sends only once a choice exists and
 * the request is present. When the view model's changeState emits, the shared user info is updated
 * from the response, the "data" token is logged in, and the main screen opens flagged as a new
 * user. Leaving through the toolbar or the back press logs out instead.
 */
package com.draletia.xd.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.draletia.xd.ActMain
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActGenderBinding
import com.draletia.xd.model.bean.LoginTokenBean
import com.draletia.xd.model.request.ReqRegister
import com.draletia.xd.viewmodel.LoginViewModel

class ActGender : BaseActivity<LoginViewModel, ActGenderBinding>(), View.OnClickListener {

    private val viewModel: LoginViewModel by viewModels()
    /**
     * Null when the extra is absent or is not a ReqRegister, in which case the confirm button does
     * nothing.
     */
    var register: ReqRegister? = null
    /**
     * Stays false until a gender image is tapped, and nothing sets it back.
     */
    var isSelect: Boolean = false

    override fun layoutId(): Int = R.layout.act_gender

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.genderMenImage.setOnClickListener(this)
        mDatabind.genderWomanImage.setOnClickListener(this)
        mDatabind.genderBtn.setOnClickListener(this)
        register = intent.getSerializableExtra("user_data") as? ReqRegister
    }

    override fun loadReq() {

    }

    override fun createObserver() {
        super.createObserver()
        viewModel.changeState.observe(this) {
            // Falls back to 1, the value the men image sets, when no request is held.
            appViewModel.userInfo.sex = register?.sex ?: 1
            appViewModel.userInfo.pic = it.data?.userInfo?.pic ?: ""
            appViewModel.userInfo.nickName = it.data?.userInfo?.nickName ?: ""
            appViewModel.updateUserInfo(appViewModel.userInfo)
            // Expects the "data" extra to hold a LoginTokenBean; with no extra or another type,
            // this cast throws.
            val user = intent.getSerializableExtra("data") as LoginTokenBean
            appViewModel.login(user)
            // RESULT_OK tells the caller sign-up finished, before this screen closes and the main
            // screen starts with the "new_user" extra.
            setResult(RESULT_OK)
            finish()
            val intent = Intent(this, ActMain::class.java)
            intent.putExtra("new_user", "new_user")
            startActivity(intent)
        }
        mDatabind.appBarLayout.setNavigationOnClickListener {
            appViewModel.logOut(true)
            finish()
        }

    }

    override fun onClick(v: View?) {
        if (v == mDatabind.genderBtn) {
            if (isSelect && register != null) {
                // Sends the request with the sex from the last image tap plus the invite field's
                // text, which may be empty.
                viewModel.changeUserInformation(
                    register!!,
                    mDatabind.tvInvite.text.toString()
                )
            }
        } else if (v == mDatabind.genderMenImage) {
            isSelect = true
            register?.sex = 1
            mDatabind.genderWomanSelect.visibility = View.GONE
            mDatabind.genderMenSelect.visibility = View.VISIBLE
            mDatabind.genderBtn.setBackgroundResource(R.drawable.shape_r_30_c_835efb)
            // -0x1 is 0xFFFFFFFF, opaque white, used for the enabled purple button.
            mDatabind.genderBtn.setTextColor(-0x1)
        } else if (v == mDatabind.genderWomanImage) {
            isSelect = true
            register?.sex = 2
            mDatabind.genderWomanSelect.visibility = View.VISIBLE
            mDatabind.genderMenSelect.visibility = View.GONE
            mDatabind.genderBtn.setBackgroundResource(R.drawable.shape_r_30_c_835efb)
            mDatabind.genderBtn.setTextColor(-0x1)
        }
    }

    override fun onBackPressed() {
        // Backing out of this step calls logOut(true), the same as the toolbar navigation button.
        appViewModel.logOut(true)
        super.onBackPressed()
    }
}
