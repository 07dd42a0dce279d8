/*
 * Plays a PAG animation and, when it ends, sends the user onward and closes itself.
 * initPopupContent binds the layout, attaches boxListaner and starts playback. The end callback
 * then routes by type: type 1 opens DialogVip once the VIP list loads, type 2 opens ActPay for
 * diamonds, and every type dismisses.
 */
package com.draletia.xd.dialog

import android.content.Context
import com.draletia.xd.R
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.databinding.DialogOffAnimalBinding
import com.draletia.xd.my.ActPay
import com.lxj.xpopup.XPopup
import org.libpag.PAGFile
import org.libpag.PAGView

class DialogOffAnimal(val cxt: Context, val type: Int) : CenterPopView(cxt) {
    init {
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    /**
     * Type 1 picks off_vip3.pag and any other type picks off_diamon.pag; the file is not loaded
     * until setComposition first reads it.
     */
    val pagAnimal by lazy { PAGFile.Load(cxt.assets, if (type == 1) "off_vip3.pag" else "off_diamon.pag") }
    private lateinit var mDatabind: DialogOffAnimalBinding

    val boxListaner = object : PAGView.PAGViewListener {
        override fun onAnimationStart(view: PAGView?) {
        }

        override fun onAnimationEnd(view: PAGView?) {
            // Removes itself first, so a later end event on this view does not open a second
            // screen.
            mDatabind.pagInfo?.removeListener(this)
            if (type == 1) {
                getAppViewModel().vipList(true){
                    DialogVip.newInstance(cxt,DialogVip.vipDes3)
                }
            } else if (type == 2) {
                ActPay.newInstance(cxt, ActPay.typeDiamond, 2)
            }
            dismiss()
        }

        override fun onAnimationCancel(view: PAGView?) {
        }

        override fun onAnimationRepeat(view: PAGView?) {
        }

        override fun onAnimationUpdate(view: PAGView?) {

        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_off_animal

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogOffAnimalBinding.bind(popupImplView)
        mDatabind.pagInfo.setComposition(pagAnimal)
        mDatabind.pagInfo.addListener(boxListaner)
        mDatabind.pagInfo.play()
    }
}
