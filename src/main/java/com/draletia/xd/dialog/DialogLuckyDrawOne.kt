/*
 * Shows one lucky-draw reward in a centered popup, using the icon, count and name from
 * RespLuckyDraw, with a flip-and-grow entrance on llParent and, on capable devices, a PAG
 * background. The constructor registers this view with an XPopup builder. initPopupContent then
 * binds the views, fills them and starts the animation. The confirm button may also open ActMyBag,
 * depending on body.type.
 */
package com.draletia.xd.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogLuckyDrawOneBinding
import com.draletia.xd.model.response.RespLuckyDraw
import com.draletia.xd.my.ActMyBag
import com.draletia.xd.utils.Themis
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import com.netease.nim.uikit.support.glide.GlideLoader
import org.libpag.PAGFile

class DialogLuckyDrawOne(
    val cxt: Context,
    var body: RespLuckyDraw
) :
    CenterPopView(cxt), View.OnClickListener {

    private lateinit var mDatabind: DialogLuckyDrawOneBinding
    /**
     * Loaded lazily from assets, so devices that skip the PAG background never load the file.
     */
    val box10: PAGFile by lazy { PAGFile.Load(cxt.assets, "box_10.pag") }

    init {
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(true)
            .isDestroyOnDismiss(true)
            .maxWidth(XPopupUtils.getAppWidth(cxt))
            .asCustom(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_lucky_draw_one
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogLuckyDrawOneBinding.bind(getPopupImplView())
        // The PAG background animation only plays on capable devices
        val judgeDeviceLevel = Themis.judgeDeviceLevel(context)
        if (judgeDeviceLevel > 0) {
            mDatabind.pagBg.setComposition(box10)
            mDatabind.pagBg.play()
        }

        // Type 6 changes the confirm label to R.string.Ok, and other types keep the layout's text.
        if (body.type == 6) {
            mDatabind.tvOk.setText(R.string.Ok)
        }

        mDatabind.tvOk?.setOnClickListener(this)
        mDatabind.ivClose?.setOnClickListener(this)
        GlideLoader.load(mDatabind.ivRewardBig, body.icon)
        mDatabind.tvRewardBig.text = "x ${body.num}"
        mDatabind.tvTip.text = cxt.getString(R.string.You_got) + ":${body.name}"
        animateView(mDatabind.llParent)
    }


    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.tvOk -> {
                dismiss()
                // Types 1 through 5 open ActMyBag with that type after dismissing, while type 6 or
                // any other value only closes the popup.
                when (body.type) {
                    in 1..5 -> {
                        ActMyBag.newInstance(cxt, body.type)
                    }
                }
            }
            R.id.ivClose -> {
                dismiss()
            }
        }
    }

    /**
     * Runs scale and flip together: the scale goes 0.1 to 0.5 to 1.0 over 1000 ms while rotationY
     * goes 180 to 0 over 500 ms, so the view faces front halfway through growing.
     */
    fun animateView(view: View) {
        val animatorX = ObjectAnimator.ofFloat(view, "scaleX", 0.1f, 0.5f, 1.0f).apply {
            duration = 1000
        }
        val animatorY = ObjectAnimator.ofFloat(view, "scaleY", 0.1f, 0.5f, 1.0f).apply {
            duration = 1000
        }
        val animatorRotate = ObjectAnimator.ofFloat(view, "rotationY", 180f, 0f).apply {
            duration = 500
        }

        val interpolator = AccelerateDecelerateInterpolator()
        animatorX.interpolator = interpolator
        animatorY.interpolator = interpolator
        animatorRotate.interpolator = interpolator

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animatorX, animatorY, animatorRotate)
        animatorSet.start()
    }

}
