/*
 * A bottom-sheet chooser that reports the picked media kind through select: the video item yields
 * 0 and the photos item yields 1, while cancel only closes the sheet. Outside taps and the back
 * key cannot close it.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogAddMediaBinding
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class DialogAddMedia(val ctx: Context, var select: (Int) -> Unit) :
    BottomPopupView(ctx), View.OnClickListener {

    private lateinit var mDatabind: DialogAddMediaBinding

    init {
        XPopup.Builder(ctx)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this@DialogAddMedia)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogAddMediaBinding.bind(popupImplView)

        mDatabind.tvPhotos?.setOnClickListener(this)
        mDatabind.tvVideo?.setOnClickListener(this)
        mDatabind.tvCancel?.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) {
            return
        }
        // The sheet is dismissed before select runs, for every click that passes the ClickUtil
        // throttle, including ids that match no branch.
        dismiss()
        when (v?.id) {
            R.id.tv_video -> {
                select(0)
            }

            R.id.tv_photos -> {
                select(1)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_add_media
    }
}
