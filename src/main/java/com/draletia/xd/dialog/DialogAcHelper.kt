/*
 * Shows a one-time, centered guide popup that steps through a sequence of drawable images for a
 * feature status. The companion show() checks the user's role: talentUser for any status other
 * than agent, and isAgent for agent. It also skips statuses that CacheAppUrlUtil already records
 * as shown. initPopupContent then records the status, fills imgList from statu and taglevel, and
 * displays the first image. Each image tap takes the head of imgList until the list is empty, and
 * then the popup dismisses.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View

import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.DialogAcHelperBinding
import com.draletia.xd.utils.CacheAppUrlUtil
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogAcHelper(
    val ctx : Context,
    val statu:Int
) : CenterPopView(ctx), View.OnClickListener
{
    // Status codes passed to show() and the constructor; they pick both the role check and the
    // image set.
    companion object{

        val kaibo = 1
        val foryou = 2
        val im = 3
        val agent = 4

        fun show(activity:Context,statu:Int)
        {
            // canShow stays false unless the role flag matching statu is set, so users without it
            // get no popup.
            var canShow = false

            if(statu != agent)
            {
                if (appViewModel.userInfo.talentUser) {
                    canShow = true
                }
            }

            if(statu == agent)
            {
                if (appViewModel.userInfo.isAgent) {
                    canShow = true
                }
            }

            if(!canShow) return

            // 是否显示过了？
            if(CacheAppUrlUtil.getAcHelper(statu)) return

            // Reached only when the role check passed and this status was not yet recorded as
            // shown.
            val dialog = DialogAcHelper(activity,statu)
            dialog.show()
        }
    }

    private lateinit var mDatabind : DialogAcHelperBinding

    // Pending images, front first; next() removes index 0, so the list shrinks as the user
    // advances.
    val imgList = ArrayList<Int>()

    init {
        val builder = XPopup.Builder(ctx)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()

        mDatabind = DialogAcHelperBinding.bind(popupImplView)

        // The status is recorded as soon as content is set up, before any image is tapped through,
        // so later show() calls for it return early.
        CacheAppUrlUtil.addAcHelper(statu)

        if(statu == agent)
        {
            imgList.add(R.drawable.agent_img_1)
            imgList.add(R.drawable.agent_img_2)
            imgList.add(R.drawable.agent_img_3)
            imgList.add(R.drawable.agent_img_4)
        }
        else
        {
            // taglevel picks the set: 1 uses the n_ images, 2 the p_ images and 3 the h_ images.
            // Any other value, or a statu outside the four codes, leaves imgList empty, so the
            // first next() dismisses at once.
            val taglevel = appViewModel.userInfo.taglevel

            when(statu)
            {
                kaibo -> {
                    // For example, kaibo with taglevel 2 queues four images: the first shows on
                    // open, three taps show the rest, and a fourth tap dismisses.
                    when (taglevel) {
                        1 -> {
                            imgList.add(R.drawable.n_kaibo_1)
                            imgList.add(R.drawable.n_kaibo_2)
                        }
                        2 -> {
                            imgList.add(R.drawable.p_kaibo_1)
                            imgList.add(R.drawable.p_kaibo_2)
                            imgList.add(R.drawable.p_kaibo_3)
                            imgList.add(R.drawable.p_kaibo_4)
                        }
                        3 -> {
                            imgList.add(R.drawable.h_kaibo_1)
                            imgList.add(R.drawable.h_kaibo_2)
                            imgList.add(R.drawable.h_kaibo_3)
                            imgList.add(R.drawable.h_kaibo_4)
                        }
                    }
                }
                foryou->{
                    when (taglevel) {
                        1 -> {
                            imgList.add(R.drawable.n_foryou_1)
                            imgList.add(R.drawable.n_foryou_2)
                            imgList.add(R.drawable.n_foryou_3)
                        }
                        2 -> {
                            imgList.add(R.drawable.p_foryou_1)
                            imgList.add(R.drawable.p_foryou_2)
                            imgList.add(R.drawable.p_foryou_3)
                        }
                        3 -> {
                            imgList.add(R.drawable.h_foryou_1)
                            imgList.add(R.drawable.h_foryou_2)
                            imgList.add(R.drawable.h_foryou_3)
                        }
                    }
                }
                im->{
                    when (taglevel) {
                        1 -> {
                            imgList.add(R.drawable.n_im_1)
                            imgList.add(R.drawable.n_im_2)
                            imgList.add(R.drawable.n_im_3)
                        }
                        2 -> {
                            imgList.add(R.drawable.p_im_1)
                            imgList.add(R.drawable.p_im_2)
                            imgList.add(R.drawable.p_im_3)
                        }
                        3 -> {
                            imgList.add(R.drawable.h_im_1)
                            imgList.add(R.drawable.h_im_2)
                            imgList.add(R.drawable.h_im_3)
                        }
                    }
                }
            }
        }

        mDatabind?.ivImg?.setOnClickListener(this)
        // Shows the first image right away; an empty list dismisses here instead.
        next()
    }

    // Only ivImg advances the sequence; with outside taps and the back key disabled in init,
    // tapping through is how the user reaches the end.
    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return

        val id = v?.id
        if(id == R.id.ivImg){
            next()
        }
    }

    private fun next()
    {
        if(imgList.isNotEmpty()) {
            mDatabind.ivImg.setImageResource(imgList.removeAt(0))
        }
        else {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ac_helper
    }
}
