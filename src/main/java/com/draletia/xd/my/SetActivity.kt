/*
 * Settings screen for the signed-in user. initView sets which rows are visible from
 * appViewModel.userInfo and the debug flag, sets the admin switch, calls viewModel.getNotify and
 * routes every row's click to onClick. onClick opens a screen or a dialog and ignores clicks that
 * ClickUtil.canClick rejects. On each resume, the activity refreshes the notification indicator
 * and a lifecycle observer refreshes the language label, so both update after the user returns
 * from another screen.
 */
package com.draletia.xd.my

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.draletia.xd.ActChangeAdmin
import com.draletia.xd.R
import com.draletia.xd.authuser.ActAuthUser
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActSetBinding
import com.draletia.xd.dialog.DialogLoginOut
import com.draletia.xd.dialog.DialogRatFedBack
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.ScreenUtil
import com.draletia.xd.utils.language.MultiLanguageService
import com.draletia.xd.viewmodel.SetViewModel
import me.hgj.jetpackmvvm.util.startActivity

class SetActivity : BaseActivity<SetViewModel, ActSetBinding>(), View.OnClickListener {

    val viewModel: SetViewModel by viewModels()

    override fun layoutId(): Int {
        return R.layout.act_set
    }

    override fun initView(savedInstanceState: Bundle?) {
        value = ScreenUtil.dip2px(this, 34.0f).toFloat()
        mDatabind.tvMatch.beVisiable(appViewModel.userInfo.isNormalUser())
        // In debug mode the logout row is always shown; otherwise it is hidden for talent users.
        if (appViewModel.isDebugMode()){
            mDatabind.tvLoginOut.beVisiable(true)
        }else{
            mDatabind.tvLoginOut.beVisiable(!appViewModel.userInfo.talentUser)
        }
        // The admin row is shown for any userAdminVo.type other than 0, and the switch is checked
        // when userInfo.isNormal is false.
        mDatabind.llAdmin.beVisiable(appViewModel.userInfo.userAdminVo.type != 0)
        mDatabind.scAdmin.isChecked = !appViewModel.userInfo.isNormal
        viewModel.getNotify()
        mDatabind.apply {
            tvFeedBack.setOnClickListener(this@SetActivity)
            tvNotice.setOnClickListener(this@SetActivity)
            tvPrivacy.setOnClickListener(this@SetActivity)
            clAbouut.setOnClickListener(this@SetActivity)
            llLanguage.setOnClickListener(this@SetActivity)
            tvLoginOut.setOnClickListener(this@SetActivity)
            llCenter.setOnClickListener(this@SetActivity)
            tvMatch.setOnClickListener(this@SetActivity)
        }
        // The listener is attached after isChecked is set above, so setting the initial state does
        // not open ActChangeAdmin. Any toggle afterwards, on or off, opens it.
        mDatabind.scAdmin.setOnCheckedChangeListener{ _, _ ->
            ActChangeAdmin.start(this)
        }
    }

    var value = 0f

    override fun createObserver() {
        super.createObserver()
        // This observer fires on every ON_RESUME, so the label follows a change made in
        // LanguageActivity.
        lifecycle.addObserver(object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                mDatabind.tvLanguage.text =  if (!MultiLanguageService.isArLanguage()) "English" else "بالعربية"
            }
        })
    }

    override fun onClick(v: View?) {
        // Drops the click entirely when canClick returns false.
        if (!ClickUtil.canClick()) return
        when (v) {
            mDatabind.tvFeedBack -> DialogRatFedBack(this).show()
            mDatabind.tvNotice-> startActivity<NotifactionActivity>()
            mDatabind.tvPrivacy -> startActivity<ActPrivacy>()
            mDatabind.clAbouut -> startActivity<AboutActivity>()
            mDatabind.llLanguage -> startActivity<LanguageActivity>()
            mDatabind.tvLoginOut -> {
                // logOut is not called here directly; it runs only when the dialog invokes this
                // lambda.
                DialogLoginOut(this){
                    appViewModel.logOut()
                }.show(this.supportFragmentManager)
            }

            mDatabind.llCenter -> startActivity<ActAuthUser>()
            mDatabind.tvMatch ->{
                startActivity<SetMatchActivity>()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The system setting is re-read on each resume, so the indicator is shown while
        // notifications are disabled and clears once the user enables them and comes back.
        mDatabind.ivNotice.beVisiable(!NotificationManagerCompat.from(this).areNotificationsEnabled())
    }

    override fun loadReq() {

    }
}
