/*
 * Runs a timed three-step guided video recording. initView shows the local video, loads the step
 * texts and arms a five-minute abandon timer, then enters step 1, which asks for a recording
 * session and joins its RTC channel. One Handler carries the per-second countdown, the delayed
 * channel join and the abandon timer. When a step's countdown reaches zero the next step starts,
 * and step 4 asks the user to confirm (confirmRecord with 1) or restart. Restarting, backing out
 * and timing out all send confirmRecord with 2 for the current roomNo.
 */
package com.draletia.xd.authuser

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActAuthAc3Binding
import com.draletia.xd.dialog.DialogCofirm
import com.draletia.xd.dialog.DialogCofirm2
import com.draletia.xd.main.manager.videochat.VideoChatManager
import com.draletia.xd.main.manager.videochat.agora.AgoraRtcHelper
import com.draletia.xd.model.bean.AcDocBean
import com.draletia.xd.nimdata.NimData1010
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.ActAuthAcViewModel

/*
 * 3步引导
 * */
class ActAuthAc3 : BaseActivity<ActAuthAcViewModel, ActAuthAc3Binding>(), View.OnClickListener {

    var step = 1 // 当前步骤
    /**
     * Seconds left in the current step: set to 5, 15 or 10 for steps 1 to 3, and lowered by one on
     * each tick.
     */
    var stepTime = 5 // 当前倒计时
    /**
     * Entry step-1 gives the description for that step.
     */
    var stepInfo: ArrayList<AcDocBean> = ArrayList() // 步骤的内容

    val handler = Handler() // 延时任务

    /**
     * Replaced by each starRecord response, so after a restart it holds the new session's number.
     */
    var roomNo = "" // 唯一id， 用来录制确定版本使用

    // 最长时间过去之后放弃录制并关闭页面， 这里是5分钟
    var maxTimeRun = Runnable {
        if (!isFinishing) {
            mViewModel.confirmRecord(roomNo, 2) {}
            finish()
        }
    }

    override fun layoutId(): Int = R.layout.act_auth_ac_3

    override fun loadReq() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.tvRestart.setOnClickListener(this)

        AgoraRtcHelper.setLocalVideo(mDatabind.remoteVideoViewContainer)

        mViewModel.getStepInstru {
            stepInfo.addAll(it)
            changeStatu(1)
        }
        // 1000 * 60 * 5 = 300000 ms.
        handler.postDelayed(maxTimeRun, 1000 * 60 * 5)
    }

    fun changeStatu(step: Int) {
        // Cancels any pending tick, so the previous step's countdown never runs alongside the new
        // one.
        handler.removeCallbacks(coundownRun)

        this.step = step
        if (step == 1) {
            stepTime = 5
            mDatabind.tvOk.text = getString(R.string.Next) + "(" + stepTime + ")"
            mDatabind.ivStep.setImageResource(R.drawable.step1)
            mDatabind.pb.progress = 33

            // Leaves any earlier channel before asking for a new session; on failure a toast shows
            // and the page closes.
            VideoChatManager.leaveChannel()
            mViewModel.starRecord({ re: NimData1010 ->
                roomNo = re.roomNo
                // The join runs 500 ms after the session response arrives.
                handler.postDelayed({
                    VideoChatManager.joinChannel(re.rtcToken2, re.channelId, appViewModel.userInfo.userId)
                }, 500)
            }, {
                appViewModel.sToast(R.string.No_network)
                finish()
            })
        } else if (step == 2) {
            stepTime = 15
            mDatabind.ivStep.setImageResource(R.drawable.step2)
            mDatabind.pb.progress = 66
        } else if (step == 3) {
            stepTime = 10
            mDatabind.ivStep.setImageResource(R.drawable.step3)
            mDatabind.pb.progress = 100
        } else if (step == 4) {
            // 直播问题回答结束，然后跳转
            if (VideoChatManager.inChannel) {
                // Confirming sends status 1 and opens ActAuthAc4 with the returned value;
                // declining restarts from step 1.
                DialogCofirm(this, getString(R.string.Interview_is_over), getString(R.string.Thank_you_for_participating),
                        getString(R.string.restart), getString(R.string.confrimnext)
                ) {
                    if (it) {
                        mViewModel.confirmRecord(roomNo, 1) {
                            ActAuthAc4.start(this, it!!)
                            finish()
                        }
                    } else {
                        restart()
                    }
                }.show()
            } else {
                appViewModel.sToast(R.string.No_network)
                finish()
            }
            // Returns early, so step 4 starts no countdown.
            return
        }
        mDatabind.tvStepTip.text = getString(R.string.step) + " " + step
        // The size check keeps the lookup in range when fewer texts than steps have loaded.
        if (stepInfo.size >= step) mDatabind.tvStepDes.text = stepInfo[step - 1].context
        handler.post(coundownRun)
    }

    override fun onDestroy() {
        AgoraRtcHelper.removeVideo(mDatabind.remoteVideoViewContainer)
        // A null token removes every pending runnable on this handler: the countdown, the delayed
        // join and the timeout.
        handler.removeCallbacksAndMessages(null)
        VideoChatManager.leaveChannel()
        super.onDestroy()
    }

    override fun onClick(v: View) {
        if (!ClickUtil.canClick()) return
        if (v == mDatabind.tvOk) {

        } else if (v == mDatabind.tvRestart) {
            DialogCofirm2(this, getString(R.string.Do_you_need_to_start), getString(R.string.No), getString(R.string.Yes)) {
                if (it) restart()
            }.show()
        }
    }

    private fun restart() {
        // Removes the old timer and starts a new full five-minute window from this moment.
        handler.removeCallbacks(maxTimeRun)
        handler.postDelayed(maxTimeRun, 1000 * 60 * 5)
        mViewModel.confirmRecord(roomNo, 2) {}
        changeStatu(1)
    }

    override fun onBackPressed() {
        DialogCofirm2(this, getString(R.string.do_you_quit), getString(R.string.No), getString(R.string.Yes)) {
            if (it) {
                mViewModel.confirmRecord(roomNo, 2) {}
                // The page closes once the status answer arrives, and ActAuthAc2 opens first only
                // when that status is non-null.
                mViewModel.getAcStatu {
                    if (it != null) {
                        ActAuthAc2.start(this, it)
                    }
                    finish()
                }
            }
        }.show()
    }

    override fun onResume() {
        super.onResume()
        // Each time the page returns to the foreground, the video render is switched back on.
        VideoChatManager.openVideoRender()
    }

    // 倒计时的
    val coundownRun = object : Runnable {
        override fun run() {
            // For example, step 1 shows 5, 4, 3, 2, 1 on successive ticks, then on the tick about
            // five seconds after it began it moves to step 2.
            if (stepTime <= 0) {
                if (step <= 3) {
                    // When step 3 ends, the button switches to its highlighted OK look before step
                    // 4's dialog opens.
                    if (step == 3) {
                        mDatabind.tvOk.setBackgroundResource(R.drawable.shape_8_c_ff835efb)
                        mDatabind.tvOk.setTextColor(Color.parseColor("#FFFFFF"))
                        mDatabind.tvOk.text = getString(R.string.Ok)
                    }
                    changeStatu(step + 1)
                }
            } else {
                mDatabind.tvOk.setBackgroundResource(R.drawable.shape_r_8_e9ebec)
                mDatabind.tvOk.setTextColor(Color.parseColor("#999999"))
                mDatabind.tvOk.text = getString(R.string.Next) + "(" + stepTime + ")"
                // Decrements after the label is drawn, so the shown number is the one counted down
                // from.
                stepTime--
                handler.postDelayed(this, 1000)
            }
        }
    }
}
