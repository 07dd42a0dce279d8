/*
 * Shows the result of a host interview review, using the AppRoveInfo passed in through start() to
 * pick the icon, texts and buttons for each status. Status 0, 1 or 8 shows a waiting notice with
 * an optional coin reward. Status 2 shows a failure and counts down 24 hours from updateTime
 * before tvOk opens ActAuthAc3. Status 3 opens HostCenterActivity after leaving the video channel.
 * tvOk2 and the back key both go through appViewModel.finishToActivity(ActMain), and any running
 * countdown is cancelled in onDestroy.
 */
package com.draletia.xd.authuser

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.View

import com.draletia.xd.ActMain
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActAuthAc4Binding
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.main.manager.videochat.VideoChatManager
import com.draletia.xd.model.bean.AppRoveInfo
import com.draletia.xd.my.HostCenterActivity
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.ActAuthAcViewModel

import com.netease.nim.uikit.common.util.sys.TimeUtil

import me.hgj.jetpackmvvm.util.startActivity

class ActAuthAc4:BaseActivity<ActAuthAcViewModel,ActAuthAc4Binding>(),View.OnClickListener {

    /**
     * Read on first access from the extra that start() puts under the same key; opening this
     * screen without that extra makes the cast fail.
     */
    val appRoveInfo: AppRoveInfo by lazy {
        intent.getSerializableExtra("appRoveInfo") as AppRoveInfo
    }

    /**
     * Kept so onDestroy can cancel it; it stays null unless the failure branch starts a countdown.
     */
    var countDownTimer: CountDownTimer? = null

    override fun layoutId(): Int {
        return R.layout.act_auth_ac_4
    }

    override fun loadReq() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Any status not listed only wires tvOk2, so the layout's default views stay as they are.
        when(appRoveInfo.status){
            //审核中
            0,1,8->{
                mDatabind.ivTip.setImageResource(R.drawable.ic_auth_watting2)
                mDatabind.tvTip.text = getString(R.string.Interview_is_over)
                mDatabind.tvDes.text =  getString(R.string.thanks_for_your_participation_the_result_will_be_notified_within_48_hours_please_keep_an_eye_on_heya_team)
                // The coin row is shown only for a positive faceApproveCoin; its text is set
                // either way.
                mDatabind.llCoin.beVisiable(appRoveInfo.faceApproveCoin>0)
                mDatabind.tvCoin.text = appRoveInfo.faceApproveCoin.toString()

                mDatabind.tvOk2.setOnClickListener(this)
            }
            //审核未通过
            2->{
                mDatabind.ivTip.setImageResource(R.drawable.ic_auth_fail2)
                mDatabind.tvTip.text = getString(R.string.interview_failed)
                mDatabind.tvDes.text =  getString(R.string.you_can_re_interview_in_24_hours)
                mDatabind.tvOk.setBackgroundResource(R.drawable.shape_r_8_e9ebec)
                mDatabind.tvOk.setTextColor(Color.parseColor("#999999"))
                mDatabind.tvOk.beVisiable(true)

                // This is the time left until updateTime plus 24 hours, in milliseconds, since it
                // is compared with currentTimeMillis. For example, updateTime 10 hours ago gives
                // 14 h = 50,400,000 ms.
                val interval =
                    appRoveInfo.updateTime - System.currentTimeMillis() + 24 * 60 * 60 * 1000
                // With one second or less left, no timer is started and the button is enabled at
                // once.
                if (interval <= 1000) {
                    mDatabind.tvOk.setBackgroundResource(R.drawable.shape_8_c_ff835efb)
                    mDatabind.tvOk.setTextColor(Color.parseColor("#FFFFFF"))
                    mDatabind.tvOk.text = getString(R.string.fill_in)
                    mDatabind.tvOk.beVisiable(true)
                    mDatabind.tvOk.setOnClickListener {
                        startActivity<ActAuthAc3>()
                        finish()
                    }
                } else {
                // Ticks every 1000 ms and shows the remaining whole seconds, so 90,500 ms left
                // shows timeConversion(90).
                countDownTimer = object : CountDownTimer(interval, 1000) {

                    override fun onTick(millisUntilFinished: Long) {
                            mDatabind.tvOk.text = TimeUtil.timeConversion(millisUntilFinished / 1000)

                        }
                        // Does the same as the immediate branch above, restyling tvOk and letting
                        // it open ActAuthAc3 and close this screen.
                        override fun onFinish() {
                            mDatabind.tvOk.setBackgroundResource(R.drawable.shape_8_c_ff835efb)
                            mDatabind.tvOk.setTextColor(Color.parseColor("#FFFFFF"))
                            mDatabind.tvOk.text = getString(R.string.fill_in)
                            mDatabind.tvOk.beVisiable(true)
                            mDatabind.tvOk.setOnClickListener {
                                startActivity<ActAuthAc3>()
                                finish()
                            }
                        }

                    }.start()

                }
                mDatabind.tvOk2.setOnClickListener(this)
            }
            //审核通过
            3->{
                mDatabind.ivTip.setImageResource(R.drawable.ic_auth_ac_ok2)
                mDatabind.tvTip.text = getString(R.string.interview_successfully)
                mDatabind.tvDes.text =  getString(R.string.you_have_become_a_heya_star_host_please_work_hard_with_heya_go_to_the_host_center_to_view_data_and_tasks)
                mDatabind.tvOk.beVisiable(true)
                mDatabind.tvOk.text = getString(R.string.go_to_star_host_center)
                mDatabind.tvOk2.beVisiable(false)
                mDatabind.tvOk.setOnClickListener {
                    //退出视频房间
                    VideoChatManager.leaveChannel()
                    // The Handler binds to the looper of the thread that handles the click. After
                    // 100 ms it marks the user as talentUser, pushes the updated info, then opens
                    // the host center.
                    Handler().postDelayed({
                        appViewModel.userInfo.talentUser = true
                        appViewModel.updateUserInfo(appViewModel.userInfo)
                        startActivity<HostCenterActivity>()
                    }, 100)

                }
                mDatabind.tvOk2.setOnClickListener(this)
            }
            else->{
                mDatabind.tvOk2.setOnClickListener(this)
            }
        }
    }

    companion object {
        /**
         * Puts the serializable info under the key that appRoveInfo reads.
         */
        fun start(context: Context, appRoveInfo: AppRoveInfo) {
            val intent = Intent(context, ActAuthAc4::class.java)
            intent.putExtra("appRoveInfo",appRoveInfo)
            context.startActivity(intent)
        }
    }

    override fun onDestroy() {
        // The timer is null for every case except a failed review with more than one second left.
        if (countDownTimer != null){
            countDownTimer?.cancel()
        }
        super.onDestroy()
    }

    override fun onClick(v: View?) {

        // Taps are dropped whenever ClickUtil.canClick() returns false.
        if (!ClickUtil.canClick()){
            return
        }
        when(v){
            // Only tvOk2 is handled; tvOk uses its own listeners.
            mDatabind.tvOk2 -> onBackPressed()
        }
    }
    override fun onBackPressed() {
        // super is not called, so the default back handling does not run and the app returns
        // toward ActMain instead.
        appViewModel.finishToActivity(ActMain::class.java)
    }
}
