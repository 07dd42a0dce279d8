/*
 * Shows a bottom popup with a fixed layout that hides an optional view while it is shown and makes
 * it visible again on dismiss. Outside touch, back press and drag do not close it, and it has no
 * shadow background.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class DialogFaceunity(private val ctx: Context, val showView: View? = null) : BottomPopupView(ctx), View.OnClickListener {

    init {
        XPopup.Builder(ctx)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .hasShadowBg(false)
            .isDestroyOnDismiss(true)
            .enableDrag(false)
            .asCustom(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_faceunity
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // Hides the passed view; a null view is skipped.
        showView?.beVisiable(false)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Restores the view hidden when the content was initialized.
        showView?.beVisiable(true)
    }

   companion object{
       /**
        * Builds the popup; showing it is left to the caller.
        */
       fun newInstance(ctx:Context,showView: View?=null):DialogFaceunity{
           return  DialogFaceunity(ctx, showView)
       }
   }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return

    }
}
