/*
 * Walks the user through a full-screen guide of up to three images, moving ahead on each tap. The
 * index field holds the step. The first tap on ivGuide swaps in the second image. The second tap
 * either shows the third image on a separate view or closes the guide. A tap on that third view
 * closes it.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.DialogGuideBinding
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.netease.nim.uikit.common.util.sys.ScreenUtil

class DialogGuide(val cxt: Context) : CenterPopView(cxt), View.OnClickListener {
    private lateinit var mDatabind: DialogGuideBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_guide
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogGuideBinding.bind(popupImplView)
        mDatabind.ivGuide.setOnClickListener(this)
        mDatabind.ivGuideThree.setOnClickListener(this)
    }

    init {
        // ScreenUtil supplies the width and height, so the popup fills the screen. It is kept
        // rather than destroyed on dismiss, and outside taps and back presses don't close it.
        XPopup.Builder(cxt).maxWidth(ScreenUtil.screenWidth).maxHeight(ScreenUtil.screenHeight)
            .popupWidth(ScreenUtil.screenWidth).popupHeight(ScreenUtil.screenHeight)
            .dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(false)
            .asCustom(this)
    }

    /**
     * Step counter running from 0 to 2; this class only ever raises it. At 2, ivGuide is hidden or
     * the popup is closed, so a further tap on it has no effect.
     */
    var index = 0
    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.iv_guide -> {
                when {
                    index==0->{
                        index=1
                        mDatabind.ivGuide.setImageResource(R.drawable.bg_guide_two)
                    }
                    index==1->{
                        index=2
                        // With videoNum 1 the third image is shown; with videoNum 2 the guide
                        // closes after the second image.
                        if (appViewModel.userInfo.videoNum < 2) {
                            mDatabind.ivGuide.visibility = View.GONE
                            mDatabind.ivGuideThree.visibility = View.VISIBLE
                            mDatabind.ivGuideThree.setImageResource(R.drawable.bg_guide_three)
                        } else {
                            dismiss()
                        }
                    }
                }

            }
            R.id.iv_guide_three->{
                dismiss()
            }

        }
    }
}
