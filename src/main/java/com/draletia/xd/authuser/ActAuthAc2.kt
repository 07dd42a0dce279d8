/*
 * Shows the outcome of an approval request passed in as a Serializable AppRoveInfo extra. The
 * status picks the image, the texts and how the bottom button behaves. One group of statuses lists
 * numbered instructions and runs a dialog chain that can move on to ActAuthAc3. Another keeps the
 * button inert until a countdown from updateTime ends and then links back to ActAuthAc1. A third
 * fetches a fresh status and renders again. The timer lives in a field so onDestroy can cancel it.
 */
package com.draletia.xd.authuser

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActAuthAc2Binding
import com.draletia.xd.dialog.DialogAcWorkLoading
import com.draletia.xd.dialog.DialogACWorkTip
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.model.bean.AppRoveInfo
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.ActAuthAcViewModel
import com.netease.nim.uikit.common.util.sys.TimeUtil
import me.hgj.jetpackmvvm.util.startActivity

class ActAuthAc2: BaseActivity<ActAuthAcViewModel, ActAuthAc2Binding>(), View.OnClickListener {

    override fun layoutId(): Int = R.layout.act_auth_ac_2

    override fun loadReq() {

    }

    override fun initView(savedInstanceState: Bundle?) {

        // The unchecked cast throws if the extra is missing or of another type, so launch this
        // screen through start, which writes the same key.
        val appRoveInfo = intent.getSerializableExtra("appRoveInfo") as AppRoveInfo

        showStatu(appRoveInfo)

    }

    /**
     * Set only by the countdown branch of showStatu and stays null otherwise.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * A status matching none of the branches changes nothing, so the layout keeps its defaults.
     */
    private fun showStatu(appRoveInfo: AppRoveInfo){
        when(appRoveInfo.status){
            9, 6->{
                mDatabind.ivTip.setImageResource(R.drawable.ic_auth_ac_ok)
                mDatabind.tvTip.text = getString(R.string.ac_auth_ok)
                mDatabind.tvDes.text = getString(R.string.ac_auth_ok_des)
                mDatabind.tvInstruTip.beVisiable(true)
                mDatabind.tvInstru.beVisiable(true)

                mViewModel.getOkInstru {
                    // The post-increment numbers items from 1: items "a" and "b" give
                    // "1.a\n2.b\n", and an empty list gives empty text.
                    var string = ""
                    var i = 1
                    it.forEach {
                        string += "${i++}." + it.context + "\n"
                    }
                    mDatabind.tvInstru.text = string
                }

                mDatabind.tvOk.beVisiable(true)
                mDatabind.tvOk.setOnClickListener {



                    // The loading dialog's result is passed on as the third argument of
                    // DialogACWorkTip. A tip result of 3 does nothing, and any other value opens
                    // ActAuthAc3 and closes this screen.
                    DialogAcWorkLoading.show(this){
                        DialogACWorkTip.show(this, fromFind = false, it) {
                            when(it){
                                3 -> {

                                }
                                else -> {
                                    startActivity<ActAuthAc3>()
                                    finish()
                                }
                            }
                        }
                    }





                }
            }
            4, 7->{





                mDatabind.ivTip.setImageResource(R.drawable.ic_auth_fail)
                mDatabind.tvTip.text = getString(R.string.ac_fail)
                mDatabind.tvDes.text = getString(R.string.ac_fail_des)


                // The button is shown in the grey style with no click listener in this branch
                // until the wait ends.
                mDatabind.tvOk.setBackgroundResource(R.drawable.shape_r_8_e9ebec)
                mDatabind.tvOk.setTextColor(Color.parseColor("#999999"))
                mDatabind.tvOk.beVisiable(true)

                // Resubmitting is allowed 24 hours after the last update
                val timeCurrent = System.currentTimeMillis()
                // 24*3600*1000 is 86,400,000 ms. Example: if updateTime is T and now is T +
                // 86,399,500, the remaining 500 ms is at most 1000, so the button is enabled at
                // once.
                val timeLimit = 24*3600*1000 + appRoveInfo.updateTime
                // Anything under one second left counts as expired, so no timer is started for
                // less than a single tick.
                if(timeLimit-timeCurrent <= 1000){

                    mDatabind.tvOk.setBackgroundResource(R.drawable.shape_8_c_ff835efb)
                    mDatabind.tvOk.setTextColor(Color.parseColor("#FFFFFF"))
                    mDatabind.tvOk.text = getString(R.string.fill_in)
                    mDatabind.tvOk.beVisiable(true)
                    mDatabind.tvOk.setOnClickListener {
                        startActivity<ActAuthAc1>()
                        finish()
                    }
                }else{
                    // Ticks come every 1000 ms. The remaining milliseconds are divided down to
                    // whole seconds before TimeUtil formats them as the button text.
                    countDownTimer = object : CountDownTimer(timeLimit - timeCurrent, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            mDatabind.tvOk.text = TimeUtil.timeConversion(millisUntilFinished/1000)
                        }

                        // These steps repeat the immediate-enable branch above, so any change must
                        // be made in both places.
                        override fun onFinish() {
                            mDatabind.tvOk.setBackgroundResource(R.drawable.shape_8_c_ff835efb)
                            mDatabind.tvOk.setTextColor(Color.parseColor("#FFFFFF"))
                            mDatabind.tvOk.text = getString(R.string.fill_in)
                            mDatabind.tvOk.beVisiable(true)
                            mDatabind.tvOk.setOnClickListener {
                                startActivity<ActAuthAc1>()
                                finish()
                            }
                        }
                    }.apply {
                        start()
                    }
                }

            }
            5, 0->{
                mDatabind.ivTip.setImageResource(R.drawable.ic_auth_watting)
                mDatabind.tvTip.text = getString(R.string.ac_watting)
                mDatabind.tvDes.text = getString(R.string.ac_watting_des)


                // A null result leaves the waiting view as it is. A non-null one re-enters
                // showStatu, and if it is still waiting, another status request is made.
                mViewModel.getAcStatu{
                    it?.let {
                        showStatu(it)
                    }
                }


            }
        }
    }

    override fun onDestroy() {
        // Cancelling before super stops later ticks from writing to the binding of a destroyed
        // activity.
        countDownTimer?.cancel()
        super.onDestroy()

    }

    companion object{
        /**
         * The extra key must match the one read in initView.
         */
        fun start(context: Context,appRoveInfo: AppRoveInfo) {
            val intent = Intent(context, ActAuthAc2::class.java)
            intent.putExtra("appRoveInfo",appRoveInfo)
            context.startActivity(intent)
        }
    }


    override fun onClick(v: View?) {
        // Only the throttle check runs here, and nothing follows it.
        if (!ClickUtil.canClick()) {
            return
        }

    }

}
