/*
 * Shows a full-width centered popup that lists several draw results in a four-column grid.
 * initPopupContent plays the box_10.pag animation behind the content only when
 * Themis.judgeDeviceLevel reports above 0. It then fills the RecyclerView through an adapter built
 * from list and reveals llParent with a flip-and-grow animation. tvOk closes the popup and opens
 * ActMyBag, while ivClose only closes it; back press closes the popup but outside taps do not.
 */
package com.draletia.xd.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.GridLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.AllOpenSingAdapter
import com.draletia.xd.databinding.DialogLuckyDrawMoreBinding
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.init
import com.draletia.xd.model.response.RespSinginItem
import com.draletia.xd.my.ActMyBag
import com.draletia.xd.utils.Themis
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import org.libpag.PAGFile

class DialogLuckyDrawMore(val cxt: Context, var list: ArrayList<RespSinginItem>) : CenterPopView(cxt), View.OnClickListener {

    private lateinit var mDatabind: DialogLuckyDrawMoreBinding

    /**
     * Built on first access in initPopupContent from whatever list holds at that moment.
     */
    val adapter: AllOpenSingAdapter by lazy { AllOpenSingAdapter(list) }

    /**
     * Loaded only on first access, which happens only when the device level check passes, so
     * devices that fail it never load the file.
     */
    val box10: PAGFile by lazy { PAGFile.Load(cxt.assets, "box_10.pag") }

    init {
        // maxWidth set to the app width lets the popup span the screen.
        XPopup.Builder(cxt).dismissOnTouchOutside(false).dismissOnBackPressed(true)
            .isDestroyOnDismiss(true).maxWidth(XPopupUtils.getAppWidth(cxt)).asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogLuckyDrawMoreBinding.bind(popupImplView)
        if (Themis.judgeDeviceLevel(context) > 0) {
            mDatabind.pagBg.setComposition(box10)
            mDatabind.pagBg.play()
        }
        mDatabind.tvOk?.setOnClickListener(this)
        mDatabind.ivClose.setOnClickListener(this)
        mDatabind.recyleView.init(GridLayoutManager(cxt, 4), adapter)
        mDatabind.llParent.beVisiable(true)
        animateView(mDatabind.llParent)
    }

    fun animateView(view: View) {
        // With three keyframes the scale goes from 0.1 to 0.5 in the first 500 ms and from 0.5 to
        // 1.0 in the next 500 ms.
        val scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", 0.1f, 0.5f, 1.0f)
        scaleXAnim.duration = 1000

        val scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", 0.1f, 0.5f, 1.0f)
        scaleYAnim.duration = 1000

        // The 180° to 0° turn lasts 500 ms, so the view faces front when it reaches half size.
        val rotationAnim = ObjectAnimator.ofFloat(view, "rotationY", 180f, 0f)
        rotationAnim.duration = 500

        val interpolator = AccelerateDecelerateInterpolator()
        scaleXAnim.interpolator = interpolator
        scaleYAnim.interpolator = interpolator
        rotationAnim.interpolator = interpolator

        val animSet = AnimatorSet()
        // All three animations start together on the same view.
        animSet.playTogether(scaleXAnim, scaleYAnim, rotationAnim)
        animSet.start()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvOk -> {
                // The popup is dismissed before ActMyBag is opened with cxt.
                dismiss()
                ActMyBag.newInstance(cxt)
            }

            R.id.ivClose -> {
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_lucky_draw_more
    }

}
