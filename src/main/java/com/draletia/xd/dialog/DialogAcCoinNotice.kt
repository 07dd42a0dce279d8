/*
 * Shows a centered notice built from a RespAcMoney that cannot be closed by outside taps or the
 * back button, optionally followed by a page of banner images. initPopupContent chooses the
 * background and headline by item.type and fills the stat fields. It then fades three sections in
 * one after another and starts a countdown that makes the OK button clickable only when it ends.
 * OK either closes the popup or, when banner URLs exist, reveals the banner section with its own
 * countdown on the next button. Countdown ticks run on a Timer thread and post their text changes
 * to the UI thread through ctx; cb runs on dismissal.
 */
package com.draletia.xd.dialog

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.flyjingfish.formattextview.FormatText
import com.draletia.xd.R
import com.draletia.xd.adapter.ImageAdapter
import com.draletia.xd.databinding.DialogAcCoinNoticeBinding
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.model.response.RespAcMoney
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.ScreenUtil
import com.draletia.xd.utils.XDLogUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import com.zhpan.bannerview.BannerViewPager
import java.util.Timer
import java.util.TimerTask

class DialogAcCoinNotice(val ctx: Activity, val item:RespAcMoney,val cb:()->Unit) : CenterPopView(ctx),View.OnClickListener{
    init {
        // Registers this view as the popup content. The countdown buttons are the only way to
        // close it, and it is destroyed after dismissal.
        XPopup.Builder(ctx).maxWidth(XPopupUtils.getAppWidth(ctx)).dismissOnTouchOutside(false)
            .dismissOnBackPressed(false).isDestroyOnDismiss(true).asCustom(this)
    }
    private lateinit var mDatabind: DialogAcCoinNoticeBinding

    override fun getImplLayoutId(): Int = R.layout.dialog_ac__coin_notice


    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogAcCoinNoticeBinding.bind(popupImplView)
        // Type 1 selects the weekly background and headline; every other type value uses the
        // second variant. The amount is bold with a literal dollar prefix, so a moneyAtLeast of 50
        // shows as "$50".
        if (item.type == 1){
            mDatabind.bg.setImageResource(R.drawable.bg_game_ac_coin_notice_1)
            mDatabind.tvTotal.setFormatTextBean(ctx.getString(R.string.ac_money_week), FormatText().apply {
                bold = true
                strValue = "$${item.moneyAtLeast}"
            })
        }else{
            mDatabind.bg.setImageResource(R.drawable.bg_game_ac_coin_notice)
            mDatabind.tvTotal.setFormatTextBean(ctx.getString(R.string.ac_money_yes), FormatText().apply {
                bold = true
                strValue = "$${item.moneyAtLeast}"
            })
        }
        // The banner is set up only when acActivityUrl is non-empty. The string is split on
        // commas, so "a.png,b.png" gives two looping pages that advance every 3000 ms.
        if (item.acActivityUrl.length>0){
            findViewById<BannerViewPager<String>>(R.id.banner_view).apply {
                setCanLoop(true)
                setIndicatorStyle(4)
                setIndicatorSliderWidth(ScreenUtil.dip2px(ctx,8f),ScreenUtil.dip2px(ctx,18f))
                setIndicatorHeight(ScreenUtil.dip2px(ctx,8f))
                setIndicatorSliderGap(ScreenUtil.dip2px(ctx,10f))
                setIndicatorSliderColor(Color.parseColor("#B3FFFFFF"), Color.parseColor("#ffffff"))
                setInterval(3000)
                setScrollDuration(500)
                setRTLMode(false)
                setAdapter(ImageAdapter())
                create(item.acActivityUrl.split(","))
            }
        }
        // Fade in the three sections one after another
        animal(mDatabind.cl1){
            // Each fade starts only when the previous one ends. At 1000 ms per fade, the third
            // section is fully shown about three seconds after setup.
            animal(mDatabind.cl2){
                animal(mDatabind.cl3){

                }
            }

        }
        val typeface = Typeface.createFromAsset(ctx.assets, "fonts/Akrobat-ExtraBold.otf")
        mDatabind.tvMinute.typeface = typeface
        mDatabind.tvGift.typeface = typeface
        mDatabind.tvCoin.typeface = typeface
        mDatabind.tvMoney.typeface = typeface
        mDatabind.tvMinute.text = item.callMin
        mDatabind.tvGift.text = item.giftDiamond
        mDatabind.tvCoin.text = item.coin
        mDatabind.tvMoney.text = "$${item.money}"
        val timer = Timer()
        // count is decremented before each display. With a zero delay and a 1000 ms period, the
        // button reads "(5)" at once and counts down to "(1)". On the sixth tick, about five
        // seconds in, it shows plain text, cancels the timer and only then attaches the click
        // listener.
        var count = 6
        timer.schedule(object : TimerTask() {
            override fun run() {
                count--
                ctx.runOnUiThread {
                    if (count < 1) {
                        findViewById<TextView>(R.id.tv_ok).text = ctx.getString(R.string.Ok)
                        timer.cancel()
                        findViewById<TextView>(R.id.tv_ok).setOnClickListener(this@DialogAcCoinNotice)
                    } else {
                        findViewById<TextView>(R.id.tv_ok).text = ctx.getString(R.string.Ok) + "(${count})"
                    }
                }
            }
        }, 0, 1000)
    }

    /**
     * Fades the view from alpha 0 to 1 over one second, then invokes cb from onAnimationEnd. This
     * callback is what chains the section fades together.
     */
    fun animal(view: View, cb: () -> Unit) {
        ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply {
            duration = 1000
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    cb.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }.start()
        view.beVisiable(true)
    }

    override fun onClick(v: View?) {
        // Taps that ClickUtil rejects are ignored before any id is checked.
        if (!ClickUtil.canClick())return
        when(v?.id){
            R.id.tv_ok->{
                XDLogUtil.e("DialogAcCoinNotice onClick ${item.acActivityUrl} -->128")
                // With no banner URLs there is no second page, so OK dismisses the popup directly.
                if (item.acActivityUrl.length==0){
                    this@DialogAcCoinNotice.dismiss()
                }else{
                    mDatabind.clNext.beVisiable(true)
                    findViewById<BannerViewPager<String>>(R.id.banner_view).apply {
                        // Restarts the banner at its first page without a scroll animation. It
                        // then repeats the same six-tick countdown on tv_next, which gets its
                        // listener only when the count reaches zero.
                        setAutoPlay(true)
                        setCurrentItem(0,false)
                    }
                    val timer = Timer()
                    var count = 6
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            count--
                            ctx.runOnUiThread {
                                if (count < 1) {
                                    findViewById<TextView>(R.id.tv_next).text = ctx.getString(R.string.i_see)
                                    timer.cancel()
                                    findViewById<TextView>(R.id.tv_next).setOnClickListener(this@DialogAcCoinNotice)
                                } else {
                                    findViewById<TextView>(R.id.tv_next).text = ctx.getString(R.string.i_see) + "(${count})"
                                }
                            }
                        }
                    }, 0, 1000)
                }
            }
            R.id.tv_next->{
                this@DialogAcCoinNotice.dismiss()
            }
        }
    }

    override fun onDismiss() {
        // cb is invoked before the banner loop is stopped and before the base dismissal runs.
        cb.invoke()
        findViewById<BannerViewPager<String>>(R.id.banner_view).stopLoop()
        super.onDismiss()
    }
}
