/*
 * A centered jackpot wheel popup. On opening it loads PAG animations chosen by diamond or coin
 * mode and by whether the language is Arabic, and it fills the spin count and progress bar from
 * the view model's jackPortData. Tapping the button asks the view model for a result, rotates the
 * pan to the slot for the returned option id, then plays a selection effect and shows any coin
 * award. The shared isSpin flag blocks repeat taps and pauses the idle button animation, which
 * replays every 3 seconds, and cb runs when the popup is dismissed.
 */
package com.draletia.xd.dialog

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogGameJackPortBinding
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.utils.language.MultiLanguageService
import com.draletia.xd.viewmodel.GameFoodViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import org.libpag.PAGFile
import kotlin.math.max

class DialogGameJeckPort(
    val cxt: Context,
    val isDimaond: Boolean,
    val mViewModel: GameFoodViewModel,
    val cb: () -> Unit
) : CenterPopView(cxt) {


    /**
     * Resolved once on first access, so the language check happens when initPopupContent first
     * reads it, not at construction.
     */
    val boxBg: PAGFile by lazy {
        PAGFile.Load(
            cxt.assets,
            if (isDimaond) (if (MultiLanguageService.isArLanguage())
                "jackport_bg_d_a.pag" else "jackport_bg_d_e.pag") else (if (MultiLanguageService.isArLanguage())
                "jackport_bg_a.pag" else "jackport_bg_e.pag")
        )
    }

    val boxPan: PAGFile by lazy {
        PAGFile.Load(
            cxt.assets,
            if (MultiLanguageService.isArLanguage()) "jackport_pan_a.pag" else "jackport_pan_e.pag"
        )
    }

    val boxBtn: PAGFile by lazy {
        PAGFile.Load(
            cxt.assets,
            if (MultiLanguageService.isArLanguage()) "jackport_btn_a.pag" else "jackport_btn_e.pag"
        )
    }

    val boxSelect: PAGFile by lazy {
        PAGFile.Load(
            cxt.assets,
            "jp_select.pag"
        )
    }

    /**
     * Touch-outside and back-press dismissal are both off, so the close button is the only way
     * out.
     */
    init {
        XPopup.Builder(cxt).maxWidth(XPopupUtils.getAppWidth(cxt)).shadowBgColor(
            Color.parseColor("#D9000000")
        )
            .dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true)
            .asCustom(this)
    }

    lateinit var mDatabind: DialogGameJackPortBinding
    val mHandler: Handler = Handler()

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogGameJackPortBinding.bind(popupImplView)

        // Only coin mode swaps the pan, win icon and win background, so diamond mode keeps the
        // layout's own drawables.
        if (!isDimaond) {
            mDatabind.ivPan.setImageResource(R.drawable.bg_jp_pan_coin)
            mDatabind.tvWin.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_coin_45,
                0,
                0,
                0
            )
            mDatabind.clWin.setBackgroundResource(R.drawable.bg_jp_win_coin)
        }

        mDatabind.pagBg.setComposition(boxBg)
        // In PAG, a repeat count of 0 loops endlessly, while the button's count of 1 plays it once
        // per play() call.
        mDatabind.pagBg.setRepeatCount(0)
        mDatabind.pagBg.play()
        mDatabind.pagPan.setComposition(boxPan)
        mDatabind.pagPan.setRepeatCount(0)
        mDatabind.pagPan.play()
        mDatabind.pagBtn.setComposition(boxBtn)
        mDatabind.pagBtn.setRepeatCount(1)
        mDatabind.pagBtn.play()
        // The selection effect stays hidden until a spin's rotation ends.
        mDatabind.pagSelect.beVisiable(false)
        mDatabind.pagSelect.setComposition(boxSelect)
        mDatabind.pagSelect.setRepeatCount(0)

        val typeface = Typeface.createFromAsset(cxt.assets, "fonts/Akrobat-ExtraBold.otf")
        mDatabind.tvWin.setTypeface(typeface)

        mViewModel.jackPortData.run {
            mDatabind.tvSpin.text = cxt.getString(R.string.spin) + remainFoodJackpotTotal
            mDatabind.pb.progress = percent
        }

        mDatabind.tvWinOk.setOnClickListener {
            mDatabind.clWin.beVisiable(false)
        }


        mDatabind.ivClose.setOnClickListener {
            handler.removeCallbacksAndMessages(null)
            dismiss()
        }

        mDatabind.pagBtn.setOnClickListener {
            // A tap is ignored while a spin is in flight, and isSpin is cleared only by the second
            // callback or by the animation's end.
            if (isSpin) return@setOnClickListener
            isSpin = true
            // In the first callback, the remaining count is clamped so it never goes below 0; for
            // example, 0 stays 0 instead of becoming -1.
            mViewModel.gameJackPortWin(isDimaond, {
                mViewModel.jackPortData
                    .remainFoodJackpotTotal = (
                        max(
                            0,
                            mViewModel.jackPortData.remainFoodJackpotTotal - 1
                        )
                    )
                mDatabind.tvSpin.text =
                    cxt.getString(R.string.spin) + mViewModel.jackPortData.remainFoodJackpotTotal
                mDatabind.pagBtn.play()
                startAnimation(it.luckOptionId, it.coinsAward)
            }, {
                isSpin = false
            })
        }
        // The idle loop reposts itself every 3000 ms and stops rescheduling once the popup is
        // dismissed.
        mHandler.postDelayed(object : Runnable {
            override fun run() {
                if (isDismiss) return
                if (!isSpin) mDatabind.pagBtn?.play()
                mHandler.postDelayed(this, 3000)
            }
        }, 3000)

    }

    internal fun startAnimation(id: Int, num: Int) {
        // Any id outside 21 to 26 maps to slot 0, so the pan makes exactly five turns and stops at
        // its starting angle.
        val slot = when (id) {
            21 -> 5
            22 -> 3
            23 -> 1
            24 -> 4
            25 -> 2
            26 -> 6
            else -> 0
        }

        // Five full turns plus 30 degrees per slot offset
        val rotation = slot * 30 + 1800.0f

        // Starting from 0f resets the pan to upright, so each spin's end angle depends only on its
        // own slot, not on the previous spin.
        val animator = ObjectAnimator.ofFloat(mDatabind.ivPan, "rotation", 0f, rotation)
        animator.duration = 4000
        animator.interpolator = AccelerateDecelerateInterpolator()


        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Clearing the flag here resumes the idle button loop and accepts taps while the
                // selection effect plays.
                isSpin = false
                mDatabind.pagSelect.beVisiable(true)
                mDatabind.pagSelect.setComposition(boxSelect)
                mDatabind.pagSelect.play()

                // One second later the selection effect is stopped, and the win panel appears only
                // for a positive award; the panel is closed by its OK button.
                mHandler.postDelayed({
                    if (isDismiss) return@postDelayed
                    mDatabind.pagSelect.beVisiable(false)
                    mDatabind.pagSelect.stop()
                    if (num > 0) {
                        mDatabind.clWin.beVisiable(true)
                        mDatabind.tvWin.text = num.toString()
                    }

                }, 1000)

            }
        })
        animator.start()
    }

    var isSpin: Boolean = false
    /**
     * cb is called before the popup's own dismissal handling.
     */
    override fun onDismiss() {
        cb()
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_game_jack_port
    }
}
