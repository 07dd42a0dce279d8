/*
 * Shows an access code with a progress bar that fills over five minutes from when the code was
 * fetched. A fetched code is cached as JSON together with its fetch time, so initView can either
 * reuse it with the time left or ask the view model for a new one. startTimer drives the bar and,
 * when it finishes, clears the cache and fetches again. A lifecycle observer stops the timer on
 * pause and reruns initView on resume.
 */
package com.draletia.xd.my

import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.alibaba.fastjson.JSON
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.VerificationCodeBinding
import com.draletia.xd.model.bean.AcCodeBean
import com.draletia.xd.utils.CacheFind
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.VerificationCodeModel
import java.text.DecimalFormat
import android.os.Bundle

/**
 *  Shows the cached code until it expires, then fetches a new one.
 */
class  VerificationCodeActivity: BaseActivity<VerificationCodeModel, VerificationCodeBinding>() , View.OnClickListener {
    override fun layoutId(): Int {
        return R.layout.verification_code
    }

    val viewModel  by viewModels<VerificationCodeModel>()
    var timer : CountDownTimer? = null
    /**
     * Full lifetime of a code: 1000 * 60 * 5 = 300000 ms.
     */
    var timerCount: Long = 1000 * 60 * 5  //5min
    var nf : DecimalFormat = DecimalFormat()
    override fun createObserver() {
        super.createObserver()
        // On success the code is stored with the current time, which initView later uses to work
        // out how much of the five minutes is left.
        viewModel.respAcCode.observe(this, Observer {
            parseState(it, {
                val acCodeBean = AcCodeBean()
                acCodeBean.code = it.code
                acCodeBean.time = System.currentTimeMillis()
                val acCodeStr = JSON.toJSONString(acCodeBean)
                CacheFind.setStringValue(acCodeStr, CacheFind.getKey_ac_code())
                mDatabind.tvCode.text = it.code
                startTimer(timerCount)
            })
        })
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                timer?.cancel()
                paused = true
            }

            // Only onPause sets this, so a resume that follows no pause does not call initView a
            // second time.
            var paused = false

            // Restarts the countdown from the cached code, or fetches a new one if it expired.
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                if (paused) {
                    paused = false
                    initView(null)
                }
            }

        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        val acStr = CacheFind.getStringValue(CacheFind.getKey_ac_code())
        if (acStr == null || acStr.isEmpty()) {
            viewModel.getAcCode()
        } else {
            val acCodeBean = JSON.parseObject(acStr, AcCodeBean::class.java)
            // Despite its name this is the time elapsed since the fetch: a code fetched 2 minutes
            // ago gives 120000, so the timer starts at 300000 - 120000 = 180000.
            val surplusTime = System.currentTimeMillis() - acCodeBean.time
            // A code five minutes old or older is not shown; a new one is requested instead.
            if (surplusTime >= timerCount) {
                viewModel.getAcCode()
            } else {
                mDatabind.tvCode.text = acCodeBean.code
                startTimer(timerCount - surplusTime)
            }
        }
    }

    override fun loadReq() {

    }
    fun startTimer(m: Long) {
        // Cancelling first keeps a single countdown running when initView is rerun on resume.
        timer?.cancel()
        nf.maximumFractionDigits = 0
        timer = object : CountDownTimer(m, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Progress is measured against the full 300000 ms, not against m, so a resumed
                // timer carries on where the bar was: 180000 left gives 120000 elapsed, which
                // formats to 40.
                val elapsed = (timerCount - millisUntilFinished).toFloat()
                val percent = nf.format(elapsed * 100.00 / timerCount)
                val result = percent.toInt()
                mDatabind.progress.progress = result

            }

            // Clearing the cache to an empty string makes the next initView fetch a new code
            // instead of reusing the expired one.
            override fun onFinish() {
                mDatabind.progress.progress = 0
                CacheFind.setStringValue("", CacheFind.getKey_ac_code())
                viewModel.getAcCode()
            }
        }.start()
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick())return
        when(v) {

        }
    }
}
