/*
 * Runs a one-shot lucky coin animation sequence and then calls back. On open, a tip animation
 * plays once. The first tap on the button plays the button animation, and its end starts the
 * background animation. The end of the background animation dismisses the popup, and onDismiss
 * invokes cb. Arabic language settings select the _a animation assets for the background and
 * button.
 */
package com.draletia.xd.dialog

import android.content.Context
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogGameLuckyCoinBinding
import com.draletia.xd.utils.PlayAndHidePagListener
import com.draletia.xd.utils.PlayEndPagListener
import com.draletia.xd.utils.language.MultiLanguageService
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import org.libpag.PAGFile

class DialogGameLuckyCoin(val cxt: Context,val cb:()->Unit):CenterPopView(cxt) {
    private lateinit var mDatabind: DialogGameLuckyCoinBinding
    /**
     * isSpin is set on the first tap and never reset, so the button animation can start at most
     * once per popup.
     */
    var isSpin =false
    init {
        // Outside touches and back presses are disabled, so the popup normally closes only through
        // the animation chain.
        XPopup.Builder(cxt).maxWidth(XPopupUtils.getAppWidth(cxt))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }
    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogGameLuckyCoinBinding.bind(popupImplView)
        mDatabind.pagBg.composition = boxBg
        // The background is set to play a single run, and its end listener then closes the popup.
        mDatabind.pagBg.repeatCount = 1
        mDatabind.pagBg.addListener(PlayEndPagListener {
            dismiss()
        })


        mDatabind.pagBtn.composition = boxBtn
        // once the button animation ends, play the background animation
        mDatabind.pagBtn.addListener(PlayEndPagListener {
            mDatabind.pagBg.play()
        })



        mDatabind.pagTip.composition = boxTip
        mDatabind.pagTip.repeatCount = 1
        mDatabind.pagTip.addListener(PlayAndHidePagListener())
        mDatabind.pagTip.play()


        mDatabind.pagBtn.setOnClickListener {
            // Later taps return here, which keeps repeated taps from restarting the button
            // animation or the background chain.
            if(isSpin){
                return@setOnClickListener
            }
            isSpin = true

            mDatabind.pagBtn.play()

        }






    }
    override fun onDismiss() {
        // cb runs on every dismissal, before the base class's own onDismiss handling.
        cb()
        super.onDismiss()

    }

    override fun getImplLayoutId() = R.layout.dialog_game_lucky_coin
    /**
     * The background and button each pick the _a asset under Arabic and the _e asset otherwise.
     * The tip has only one asset.
     */
    val boxBg: PAGFile by lazy { PAGFile.Load(cxt.assets, if(MultiLanguageService.isArLanguage()) "game_lucky_coin_bg_a.pag" else "game_lucky_coin_bg_e.pag") }
    val boxTip: PAGFile by lazy { PAGFile.Load(cxt.assets, "game_lucky_coin_tip.pag") }
    val boxBtn: PAGFile by lazy { PAGFile.Load(cxt.assets, if(MultiLanguageService.isArLanguage()) "jackport_btn_a.pag" else "jackport_btn_e.pag") }

}
