/*
 * A centered tip popup with no dim background that touching outside does not close. The
 * companion's show() records the Activity and the new popup before showing it. onDismiss clears
 * both only when the closing popup is still the latest one shown.
 */
package com.draletia.xd.dialog

import android.app.Activity
import com.draletia.xd.R
import com.lxj.xpopup.XPopup

class DialogACFaceTip(
    val ctx: Activity

    ) : CenterPopView(ctx) {


    init {
        XPopup.Builder(ctx)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .hasShadowBg(false)
            .asCustom(this)

    }

    override fun onDismiss() {
        super.onDismiss()
        // Cleared so the companion stops referencing the Activity once the latest popup closes.
        if (currPop === this) {
            currCtx = null
            currPop = null
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ac_face_tip
    }


    companion object {


        var currCtx: Activity? = null
        /**
         * Lets onDismiss check that the popup closing is the one show() made last.
         */
        private var currPop: DialogACFaceTip? = null
        fun show(activity: Activity): DialogACFaceTip {
            currCtx = activity
            val pop = DialogACFaceTip(activity)
            currPop = pop
            pop.show()
            return pop
        }

    }

}
