/*
 * Runs a treasure-box lucky-draw screen. loadReq asks the view model for box info and winner tips,
 * and createObserver turns each response into UI. The first successful box response also styles
 * the page once: colours, aspect ratios, downloaded PAG, image and nine-patch assets, the end-date
 * countdown and the reward grid. Every box response refreshes prices, key icons, the free-draw
 * clock and the progress bars. Tapping a draw button runs luckyDraw, which disables both buttons
 * and loops a closed-box animation, then sends the request after a second, swaps in an opening
 * animation chosen by unboxingLevel and shows a result dialog two seconds later. The shared
 * handler drives both the free-draw clock and these delays, and boxListaner restores the idle box
 * when an opening animation ends.
 */
package com.draletia.xd.my

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.NinePatchDrawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.ActWeb
import com.draletia.xd.R
import com.draletia.xd.adapter.BoxRewardAdapter
import com.draletia.xd.adapter.LuckyDrawTipsAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActBoxBinding
import com.draletia.xd.dialog.DialogLuckyDrawMore
import com.draletia.xd.dialog.DialogLuckyDrawOne
import com.draletia.xd.dialog.DialogTreasureHistory
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.init
import com.draletia.xd.greendam.HttpUtil
import com.draletia.xd.model.request.ReqLuckyDraw
import com.draletia.xd.model.request.ReqPage
import com.draletia.xd.model.response.RespLuckyDrawTips
import com.draletia.xd.model.response.RespSinginItem
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.ScreenUtil
import com.draletia.xd.viewmodel.TreasureBoxViewModel
import com.netease.nim.uikit.common.util.sys.TimeUtil
import com.netease.nim.uikit.support.glide.GlideLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.libpag.PAGFile
import org.libpag.PAGView

class ActBox : BaseActivity<TreasureBoxViewModel, ActBoxBinding>(),View.OnClickListener {

    companion object {
        /**
         * Starts the screen with a plain explicit intent and no extras, so everything shown comes
         * from the view model requests.
         */
        fun newInstance(ctx: Context) {
            val intent = Intent(ctx, ActBox::class.java)
            ctx.startActivity(intent)
        }
    }

    /**
     * Seconds left until the next free draw. It is set from freeEndTime in each box response and
     * counted down by freeRun; a value below 1 means no clock is shown.
     */
    var timeCount: Long = 0L
    /**
     * Backing list shared with adapterWinner. Tip pages are appended to it, never replaced.
     */
    var list = java.util.ArrayList<RespLuckyDrawTips>()
    val adapterWinner: LuckyDrawTipsAdapter by lazy { LuckyDrawTipsAdapter(list) }
    var page: Int = 1
    /**
     * Opening animations that luckyDraw picks by unboxingLevel. They are lazy, so each asset file
     * is loaded on first use and reused for later draws.
     */
    val boxOpen1: PAGFile by lazy { PAGFile.Load(assets, "box_open1.pag") }
    val boxOpen2: PAGFile by lazy { PAGFile.Load(assets, "box_open2.pag") }
    val boxOpen3: PAGFile by lazy { PAGFile.Load(assets, "box_open3.pag") }
    val boxOpen4: PAGFile by lazy { PAGFile.Load(assets, "box_open4.pag") }
    val boxNormal: PAGFile by lazy { PAGFile.Load(assets, "box_normal.pag") }
    val boxBg: PAGFile by lazy { PAGFile.Load(assets, "box_bg.pag") }
    /**
     * Created on first access, which happens on the main thread, so freeRun and the luckyDraw
     * delays all run there.
     */
    val handler: Handler by lazy { Handler() }
    /**
     * Ticks once a second. While more than one second remains, it shows the time, decrements and
     * reposts itself; at 1 it asks for fresh box info, whose observer recomputes timeCount and
     * restarts it. Example: starting at 90, it shows 90, 89 … 2 and then refreshes.
     */
    val freeRun = object : Runnable {
        override fun run() {
            if (timeCount > 1) {
                mDatabind.tvClock.text = TimeUtil.timeConversion(timeCount)
                timeCount -= 1
                handler.postDelayed(this, 1000)
            } else {
                mViewModel.luckyDrawMsg()
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        val numType: Typeface =
            Typeface.createFromAsset(assets, "fonts/Akrobat-ExtraBold.otf")

        mDatabind.tvDiamond.typeface = numType
        mDatabind.tvDiamond.setOnClickListener(this)
        mDatabind.ivBag.setOnClickListener(this)
        mDatabind.tvDiamond.text = appViewModel.getDiamond()
        // boxListaner resets pagBoxOpen after each opening animation; it is attached before any
        // draw can start.
        mDatabind.pagBoxOpen.addListener(boxListaner)
        mDatabind.tvHistory.setOnClickListener(this)
        mDatabind.pagBg.composition = boxBg
        // A repeatCount of 0 makes libpag loop the background without end; play() is only called
        // once box info arrives.
        mDatabind.pagBg.repeatCount = 0
        mDatabind.llOne.setOnClickListener(this)
        mDatabind.llMore.setOnClickListener(this)
        mDatabind.recyleView.init(LinearLayoutManager(this), adapterWinner)
        // Scroll distance, in the pixels dip2px returns for 400, at which the top bar becomes
        // fully opaque; the bar starts invisible.
        val startY: Float = ScreenUtil.dip2px(this, 400f) * 1.0F
        mDatabind.clTopKa.alpha = 0f
        // fade the top bar in over the first 400dp of scrolling
        mDatabind.ns.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            val currentY = scrollY * 1.0f
            // Linear fade. With startY at 800, a scrollY of 400 gives alpha 0.5, and any scrollY
            // from 800 up gives 1.
            val bgA = if (currentY >= startY) {
                1.0f
            } else {
                (currentY / startY).coerceIn(0.0f, 1.0f)
            }
            mDatabind.clTopKa.alpha = bgA
        }
    }

    /**
     * Both requests fire once per load, and their results arrive through the observers registered
     * in createObserver.
     */
    override fun loadReq() {
        mViewModel.luckyDrawMsg()
        mViewModel.luckyDrawTips()
    }

    /**
     * Guards the one-time page styling, so later box responses (after draws, or when the free
     * clock runs out) only refresh counts and prices.
     */
    var first = true
    override fun createObserver() {
        super.createObserver()
        // Keeps the diamond balance text in sync with the app-wide value.
        appViewModel.appDiamon.observeInActivity(this) {
            mDatabind.tvDiamond.text = appViewModel.getDiamond()
        }

        mViewModel.respLuckyDrawMsg.observe(this) { state ->
            parseState(state, {

                if (first) {
                    first = false
                    val boxInfo = it.treasureBox
                    val bgColor = Color.parseColor(boxInfo.backgroundColor)
                    mDatabind.clTopKa.setBackgroundColor(bgColor)
                    mDatabind.clParent.setBackgroundColor(bgColor)
                    val set = ConstraintSet()
                    set.clone(mDatabind.clTop)

                    // Each ratio goes into "H,1:r", so height is width times r. An empty value
                    // falls back to 1.71; for example, a width of 1080 gives a height of about
                    // 1847. ivBg and pagBg use the same value so they line up.
                    val bgRatioSet = boxInfo.backgroundRatio
                    val bgRatio = if (bgRatioSet.isEmpty()) "1.71" else bgRatioSet
                    set.setDimensionRatio(R.id.ivBg, "H,1:$bgRatio")
                    val pagBgRatioSet = boxInfo.backgroundRatio
                    val pagBgRatio = if (pagBgRatioSet.isEmpty()) "1.71" else pagBgRatioSet
                    set.setDimensionRatio(R.id.pagBg, "H,1:$pagBgRatio")
                    // The advertising PAG view uses its own ratio, with 0.53 when it is empty.
                    val huntingRatioSet = boxInfo.advertiseRatio
                    val huntingRatio = if (huntingRatioSet.isEmpty()) "0.53" else huntingRatioSet
                    set.setDimensionRatio(R.id.pagHunting, "H,1:$huntingRatio")
                    set.applyTo(mDatabind.clTop)

                    // Each downloaded asset is skipped when the callback gives an empty path. View
                    // updates are moved onto the UI thread with post or runOnUiThread, whatever
                    // thread delivers the callback.
                    HttpUtil.downFileSimple(boxInfo.advertise) { _, path ->
                        if (path.isEmpty()) {
                            return@downFileSimple
                        }
                        mDatabind.pagHunting.post {
                            mDatabind.pagHunting.path = path
                            mDatabind.pagHunting.repeatCount = 0
                            mDatabind.pagHunting.play()
                        }
                    }
                    HttpUtil.downFileSimple(boxInfo.background) { _, path ->
                        if (path.isEmpty()) {
                            return@downFileSimple
                        }
                        runOnUiThread {
                            GlideLoader.loadUri(mDatabind.ivBg, GlideLoader.wrapperFile(path))
                        }
                    }
                    GlideLoader.load(mDatabind.ivOne, boxInfo.buttonOne)
                    GlideLoader.load(mDatabind.ivMore, boxInfo.buttonTen)
                    GlideLoader.load(mDatabind.ivRewardBig, boxInfo.awardIcon)
                    GlideLoader.load(mDatabind.ivIcon1, boxInfo.luckdrawIcon1)
                    GlideLoader.load(mDatabind.ivIcon2, boxInfo.luckdrawIcon2)
                    mDatabind.pagBg.play()
                    mDatabind.tvRewardBig.text = boxInfo.awardName
                    // Decodes the desk image with its nine-patch chunk so llBottom can stretch it.
                    // Any exception, such as a null bitmap from a failed decode, leaves the
                    // background unchanged.
                    HttpUtil.downFileSimple(boxInfo.desk) { _, path ->
                        if (path.isEmpty()) {
                            return@downFileSimple
                        }
                        runOnUiThread {
                            try {
                                val bitmap = BitmapFactory.decodeFile(path)
                                val np = NinePatchDrawable(
                                    resources, bitmap, bitmap.ninePatchChunk, Rect(), null
                                )
                                mDatabind.llBottom.background = np
                            } catch (e: Exception){
                            }
                        }
                    }
                    // Refreshes the day, hour and minute fields from endTime every minute. The
                    // loop lives in lifecycleScope, so it ends when the activity is destroyed.
                    lifecycleScope.launch(Dispatchers.Main) {

                        while (true) {
                            val arr =
                                TimeUtil.timestampToArray(boxInfo.endTime - System.currentTimeMillis())
                            mDatabind.tvDay.text = arr[0].toString()
                            mDatabind.tvHour.text = arr[1].toString()
                            mDatabind.tvMin.text = arr[2].toString()
                            delay(1000 * 60)
                        }

                    }
                    mDatabind.tvRule.setOnClickListener {
                        if (ClickUtil.canClick()) {
                            ActWeb.start(this, boxInfo.rule, getString(R.string.rule))
                        }
                    }
                    // The reward grid is built once from the first response's awardList, four
                    // items per row.
                    mDatabind.rvReward.init(
                        GridLayoutManager(this, 4),
                        BoxRewardAdapter(it.awardList),
                    )
                }
                // If free draws remain, the button has no icon, shows the free label, and a
                // timeCount of 0 hides the clock below. Otherwise a single draw costs a key if any
                // are held, else oneDiamond, and the clock counts down to freeEndTime.
                if (it.freeTotal > 0) {
                    timeCount = 0L
                    mDatabind.tvOneDiamond.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    mDatabind.tvOneDiamond.text = getString(R.string.free1day)
                } else {
                    if (it.boxKeyNum > 0) {
                        // Converts milliseconds to whole seconds: a freeEndTime 90,500 ms ahead
                        // gives 90. A time already past gives a value below 1, which hides the
                        // clock.
                        timeCount = (it.freeEndTime - System.currentTimeMillis()) / 1000
                        mDatabind.llClock.beVisiable(true)
                        mDatabind.tvOneDiamond.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_key,
                            0,
                            0,
                            0
                        )
                        mDatabind.tvOneDiamond.text = ""
                    } else {
                        timeCount = (it.freeEndTime - System.currentTimeMillis()) / 1000
                        mDatabind.llClock.beVisiable(true)
                        mDatabind.tvOneDiamond.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.icon_diamond2,
                            0,
                            0,
                            0
                        )
                        mDatabind.tvOneDiamond.text = it.oneDiamond.toString()
                    }
                }

                // The ten-draw button shows a key only when at least ten keys are held; otherwise
                // it shows tenDiamond.
                if (it.boxKeyNum >= 10) {
                    mDatabind.tvMoreDiamond.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_key,
                        0,
                        0,
                        0
                    )
                    mDatabind.tvMoreDiamond.text = ""
                } else {
                    mDatabind.tvMoreDiamond.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.icon_diamond2,
                        0,
                        0,
                        0
                    )
                    mDatabind.tvMoreDiamond.text = it.tenDiamond.toString()
                }

                // Removing first keeps a single freeRun chain, even when responses arrive while
                // the clock is running.
                handler.removeCallbacks(freeRun)
                if (timeCount < 1) {
                    mDatabind.llClock.beVisiable(false)
                } else {
                    mDatabind.llClock.beVisiable(true)
                    handler.post(freeRun)
                }
                // tenCurrent is scaled by 10 onto its bar, so 7 gives progress 70, while
                // hundredCurrent is used as is.
                mDatabind.tvProgress1.text = "${it.tenCurrent}/10"
                mDatabind.tvProgress2.text = "${it.hundredCurrent}/100"
                mDatabind.progress1.progress = it.tenCurrent * 10
                mDatabind.progress2.progress = it.hundredCurrent
            })
        }

        mViewModel.respLuckyDrawTips.observe(this) { state ->
            parseState(state, {
                // Pages are appended, so repeated tip responses accumulate in the same list.
                list.addAll(it.pageList)
                adapterWinner.notifyDataSetChanged()
                mDatabind.recyleView.start()
            })
        }

    }

    /**
     * Pairs with onPause, so start and stop on the tips list follow the screen's visibility.
     */
    override fun onResume() {
        super.onResume()
        mDatabind.recyleView.start()
    }

    override fun onPause() {
        super.onPause()
        mDatabind.recyleView.stop()
    }

    override fun onDestroy() {
        // Only freeRun is removed here; the luckyDraw runnables check isDestroyed themselves.
        handler.removeCallbacks(freeRun)
        super.onDestroy()
    }


    override fun onClick(v: View?) {
        // ClickUtil.canClick gates every click, including the draw buttons.
        if (!ClickUtil.canClick()) {
            return
        }
        when {
            v == mDatabind.tvDiamond -> {
                ActPay.newInstance(this, type = ActPay.typeDiamond, payType = 2)
            }
            v == mDatabind.ivBag -> {
                ActMyBag.newInstance(this)
            }
            v == mDatabind.tvHistory -> {
                // History is requested as a single page of up to 200 entries, using page, and
                // shown in a dialog when the call returns.
                val req = ReqPage()
                req.pageSize = 200
                req.currentPage = page
                mViewModel.luckyDrawHistory(req) {
                    DialogTreasureHistory(this, it).show()
                }
            }
            v == mDatabind.llOne -> {
                clickAnimal(v)
                luckyDraw(1)
            }
            v == mDatabind.llMore -> {
                clickAnimal(v)
                luckyDraw(10)
            }
            else -> {

            }
        }
    }

    /**
     * Both buttons stay disabled from the tap until the result or the failure comes back, so draws
     * cannot overlap. The closed box loops for one second before the request is sent.
     */
    private fun luckyDraw(time: Int) {
        mDatabind.llOne.isEnabled = false
        mDatabind.llMore.isEnabled = false
        mDatabind.pagBoxOpen.composition = boxNormal
        mDatabind.pagBoxOpen.repeatCount = 0
        mDatabind.pagBoxOpen.play()
        mDatabind.pagBoxOpen.beVisiable(true)

        handler.postDelayed({
            val req = ReqLuckyDraw()
            req.num = time
            mViewModel.luckyDraw(req, {
                val drawList = it.list
                val num = time
                // Maps unboxingLevel to an opening animation: 3 gives boxOpen2, 2 gives boxOpen3,
                // 1 gives boxOpen4, and any other value gives boxOpen1. It plays once, and
                // onAnimationEnd then restores pagBox.
                mDatabind.pagBoxOpen.composition = when (it.unboxingLevel) {
                    3 -> {
                        boxOpen2
                    }
                    2 -> {
                        boxOpen3
                    }
                    1 -> {
                        boxOpen4
                    }
                    else -> {
                        boxOpen1
                    }
                }
                mDatabind.pagBoxOpen.repeatCount = 1
                mDatabind.pagBoxOpen.play()
                mDatabind.pagBoxOpen.beVisiable(true)
                mDatabind.pagBox.beVisiable(false)
                // Two seconds after the opening starts, the buttons are re-enabled and results
                // shown. The isDestroyed check stops this from touching views after the screen
                // closes.
                handler.postDelayed({
                    if (isDestroyed) {
                        return@postDelayed
                    }
                    mDatabind.llOne.isEnabled = true
                    mDatabind.llMore.isEnabled = true
                    // A null or empty result ends here, without refreshing box info or showing a
                    // dialog.
                    if (drawList.isNullOrEmpty()) {
                        return@postDelayed
                    }
                    mViewModel.luckyDrawMsg()
                    // A single draw shows its first item. A ten-draw copies each item's icon and
                    // num into a RespSinginItem for the multi-result dialog.
                    if (num == 1) {
                        val draw = drawList[0]
                        DialogLuckyDrawOne(this, draw).show()
                    } else {
                        val arr = java.util.ArrayList<RespSinginItem>()
                        drawList.forEach { draw ->
                            val one = RespSinginItem()
                            one.icon = draw.icon
                            one.num = draw.num
                            arr.add(one)
                        }
                        DialogLuckyDrawMore(this, arr).show()
                    }

                }, 2000)
            }, {
                // On failure, the buttons and the idle box are restored and the diamond purchase
                // screen opens.
                mDatabind.llOne.isEnabled = true
                mDatabind.llMore.isEnabled = true
                mDatabind.pagBoxOpen.beVisiable(false)
                mDatabind.pagBox.beVisiable(true)
                ActPay.newInstance(this, ActPay.typeDiamond)
            })
        }, 1000)
    }

    /**
     * Plays the click scale animation on the tapped view; a null view is ignored.
     */
    private fun clickAnimal(v: View?) {
        if (v != null) {
            val va = AnimationUtils.loadAnimation(this, R.anim.anim_scale_click)
            v.startAnimation(va)
        }
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun isWhiteMode(): Boolean {
        return false
    }

    override fun layoutId(): Int {
        return R.layout.act_box
    }

    val boxListaner = object : PAGView.PAGViewListener {
        override fun onAnimationUpdate(p0: PAGView?) {

        }

        override fun onAnimationStart(p0: PAGView?) {

        }

        override fun onAnimationRepeat(p0: PAGView?) {

        }

        // Rewinds pagBoxOpen to the start and swaps back to the idle pagBox, so the next draw
        // begins from a reset view.
        override fun onAnimationEnd(p0: PAGView?) {
            mDatabind.pagBoxOpen.progress = 0.0
            mDatabind.pagBox.beVisiable(true)
            mDatabind.pagBoxOpen.beVisiable(false)
        }

        override fun onAnimationCancel(p0: PAGView?) {
        }

    }
}
