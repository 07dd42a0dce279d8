/*
 * Logs in again with the stored admin account. It copies the admin user name, password and state,
 * clears the current account, and then sends a login one second later. The result decides whether
 * the main screen or the login screen opens.
 */
package com.draletia.xd

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActLaunchBinding
import com.draletia.xd.login.LoginActivity
import com.draletia.xd.viewmodel.LoginViewModel

class ActChangeAdmin : BaseActivity<LoginViewModel, ActLaunchBinding>() {
    override fun layoutId() = R.layout.act_change_admin

    override fun isWhiteMode() = false

    companion object {
        /**
         * The screen opens only when an admin user name is stored, because initView would
         * otherwise log in with empty credentials.
         */
        fun start(context: Context) {
            if (appViewModel.userInfo.userAdminVo.userName.isEmpty()) return
            val intent = Intent(context, ActChangeAdmin::class.java)
            context.startActivity(intent)
        }
    }

    override fun loadReq() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // The credentials are copied into locals before cleanAccount runs, so the delayed login
        // uses the values held at this moment.
        val phone = appViewModel.userInfo.userAdminVo.userName
        val password = appViewModel.userInfo.userAdminVo.userPwd
        val area = appViewModel.userInfo.userAdminVo.userState
        appViewModel.cleanAccount(false)

        // The login runs on the main thread one second after the view is set up.
        Handler().postDelayed({
            mViewModel.login(phone, password, area)
        }, 1000)
    }

    override fun createObserver() {
        super.createObserver()

        with(mViewModel) {
            userLiveData.observe(this@ActChangeAdmin) {
                // Existing activities are finished in both outcomes before the next screen starts.
                appViewModel.finishAllActivity()
                if (it.isSuccess) {
                    startActivity(Intent(this@ActChangeAdmin, ActMain::class.java))
                } else {
                    startActivity(Intent(this@ActChangeAdmin, LoginActivity::class.java))
                }
            }
        }
    }
}
