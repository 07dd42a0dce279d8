/*
 * Shows a level-up popup with the level number in the Akrobat font, a badge chosen by level, and
 * two looping PAG animations. Both animation files are loaded lazily from assets the first time
 * initPopupContent reads them. The popup closes on an outside touch, the back key, or a tap on OK
 * or the background, with taps throttled by ClickUtil.
 */
package com.draletia.xd.dialog

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogGameLevelUpBinding
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import org.libpag.PAGFile

class DialogGameLevelUp(private val ctx: Activity,val level:Int) : CenterPopView(ctx), View.OnClickListener {
    private lateinit var mDatabind: DialogGameLevelUpBinding
    /**
     * Unlike the other popups, its width is not capped, and touching outside or pressing back
     * closes it.
     */
    init {
        XPopup.Builder(ctx)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }
    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogGameLevelUpBinding.bind(popupImplView)

        val typeface: Typeface = Typeface.createFromAsset(ctx.assets, "fonts/Akrobat-ExtraBold.otf")
        mDatabind.tvLv.setTypeface(typeface)
        mDatabind.pagBg.composition = boxBg
        // In libpag a repeat count of 0 loops forever, so both animations run for as long as the
        // popup is shown.
        mDatabind.pagBg.repeatCount = 0
        mDatabind.pagBg.play()

        mDatabind.paglv.composition = boxLv
        mDatabind.paglv.repeatCount = 0
        mDatabind.paglv.play()

        mDatabind.tvOk.setOnClickListener(this)
        mDatabind.pagBg.setOnClickListener(this)

        mDatabind.tvLv.text =level.toString()
        // Levels 2, 3 and 4 share game_lv2. Any other level, such as 0 or 6, takes the else branch
        // and hides the whole llLv row.
        when(level){
            1->{
                mDatabind.ivLv.setImageResource(R.drawable.game_lv1)

            }
            2,3,4->{
                mDatabind.ivLv.setImageResource(R.drawable.game_lv2)
            }

            5->{
                mDatabind.ivLv.setImageResource(R.drawable.game_lv5)
            }
            else->{
                mDatabind.llLv.beVisiable(false)

            }

        }

    }


    override fun onClick(v: View?) {
        // A tap is ignored whenever ClickUtil.canClick returns false, so a quick double tap cannot
        // dismiss twice.
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.tv_ok, R.id.pagBg -> {
                dismiss()
            }
        }
    }
    /**
     * Lazy loading means each asset is read at most once per popup instance, on its first access.
     */
    val boxBg: PAGFile by lazy { PAGFile.Load(ctx.assets, "game_lvup_bg.pag") }
    val boxLv: PAGFile by lazy { PAGFile.Load(ctx.assets, "game_lvup.pag") }

    override fun getImplLayoutId() = R.layout.dialog_game_level_up

}
