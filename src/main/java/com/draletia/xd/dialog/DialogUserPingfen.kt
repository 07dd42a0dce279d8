/*
 * Shows a centered popup where the user rates another user with stars and may then send a gift. A
 * star change made by the user stores the score, enables the submit button and shows a description
 * for whole-number scores. Submitting with a high rating and a loaded gift list switches to the
 * gift panel. Otherwise the rating is sent with gift id 0 and the popup closes. In the gift panel,
 * a successful send plays the gift's effect and closes the popup, and a failed send opens the
 * payment screen.
 */
package com.draletia.xd.dialog

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.PingfenGiftAdapter
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.databinding.DialogUserPingjiaBinding
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.init
import com.draletia.xd.model.response.RespUserInfo
import com.draletia.xd.my.ActPay
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.GiftUtil
import com.lxj.xpopup.XPopup

class DialogUserPingfen(val cxt: Activity, val info: RespUserInfo, val time: Int) :
    CenterPopView(cxt), View.OnClickListener {
    private lateinit var mDatabind: DialogUserPingjiaBinding
    /**
     * Set only when the gift panel is shown, so closing from that panel still sends the rating
     * without a gift.
     */
    var next = false
    val adapter by lazy {
        PingfenGiftAdapter()
    }

    /**
     * Holds the last rating the user chose; it is the value sent, not the bar's live value.
     */
    var score: Float = 0f
    val gIftPlayer by lazy { GiftUtil(cxt) }

    init {
        // Outside touches and back presses cannot dismiss the popup, so it closes only through the
        // handlers in onClick.
        XPopup.Builder(cxt).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .isDestroyOnDismiss(true).autoFocusEditText(false).asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogUserPingjiaBinding.bind(getPopupImplView())
        mDatabind.icClose?.setOnClickListener(this)
        mDatabind.tvGive?.setOnClickListener(this)
        mDatabind.ivClean?.setOnClickListener(this)
        mDatabind.tvNameSex?.text = info.reamrkName()
        mDatabind.rv.init(
            LinearLayoutManager(
                cxt, LinearLayoutManager.HORIZONTAL, false
            ), adapter
        )
        // A taglevel other than 1 to 3 leaves ivPopular as the layout defines it.
        if (info.taglevel == 1) {
            mDatabind.ivPopular.visibility = View.VISIBLE
            mDatabind.ivPopular.setImageResource(R.drawable.icon_normal)
        } else if (info.taglevel == 2) {
            mDatabind.ivPopular.visibility = View.VISIBLE
            mDatabind.ivPopular.setImageResource(R.drawable.icon_popular)
        } else if (info.taglevel == 3) {
            mDatabind.ivPopular.visibility = View.VISIBLE
            mDatabind.ivPopular.setImageResource(R.drawable.icon_hot)
        }
        mDatabind.star.rating = 0f
        mDatabind.ivHead.upHead(info.pic, info.frameUrl)
        // Submit stays disabled until the user changes the stars, so tvSub never sends the initial
        // 0.
        mDatabind.tvSub.isEnabled = false
        mDatabind.tvSub.setOnClickListener(this)
        mDatabind.star.setOnRatingChangeListener { ratingBar, score, fromUser ->
            if (fromUser) {
                this.score = score
                mDatabind.tvSub.isEnabled = true;
                mDatabind.tvSub.setTextColor(Color.parseColor("#ffffff"))
                mDatabind.tvSub.setBackgroundResource(R.drawable.shape_8_c_ff835efb)
                // Only exact whole values match, so a value such as 3.5 keeps the previous
                // description.
                if (score == 0f) {
                    mDatabind.tvDes.setText(R.string.the_system_will_recommend_high_quality_users_for_you_according_to_the_likeability_you_choose)
                } else if (score == 1f) {
                    mDatabind.tvDes.setText(R.string.user_pingfen_1)
                } else if (score == 2f) {
                    mDatabind.tvDes.setText(R.string.user_pingfen_2)
                } else if (score == 3f) {
                    mDatabind.tvDes.setText(R.string.user_pingfen_3)
                } else if (score == 4f) {
                    mDatabind.tvDes.setText(R.string.user_pingfen_4)
                } else if (score == 5f) {
                    mDatabind.tvDes.setText(R.string.user_pingfen_5)
                }
            }
        }

        // The list arrives asynchronously, and if it is still empty when tvSub is clicked, the
        // gift step is skipped.
        getAppViewModel().getGiftList(1) {
            adapter.setList(it.giftList)
        }
        hideKeyBord()
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canRequest()) return
        when (v?.id) {
            R.id.icClose -> {
                if (next) {
                    getAppViewModel().userPingfen(
                        info.userId,
                        score,
                        time,
                        mDatabind.tvDes.text.toString(),
                        0
                    ) {}
                }
                hideKeyBord()
                dismiss()
            }

            R.id.tvSub -> {
                // For example, 4.5 stars with three gifts opens the gift panel, while 3 stars or
                // an empty list sends the rating at once.
                if (mDatabind.star.rating >= 4.0f && adapter.itemCount > 0) {
                    hideKeyBord()
                    mDatabind.llInfo.beVisiable(false);
                    mDatabind.llGift.beVisiable(true)
                    next = true
                } else {
                    getAppViewModel().userPingfen(
                        info.userId,
                        score,
                        time,
                        mDatabind.tvDes.text.toString(),
                        0
                    ) {}
                    dismiss()
                }

            }

            R.id.tvGive -> {
                hideKeyBord()
                // selectItem is the adapter's chosen index, and that item's giftId and effectUrl
                // are used for both the send and the effect.
                var giftId = adapter.getItem(adapter.selectItem)
                getAppViewModel().userPingfen(
                    info.userId,
                    score,
                    time,
                    mDatabind.tvDes.text.toString(),
                    giftId.giftId
                ) {
                    if (it) {
                        gIftPlayer.play(giftId.effectUrl)
                        dismiss()
                    } else {
                        // The popup stays open on failure, so the user can pay and then tap give
                        // again.
                        ActPay.newInstance(cxt, ActPay.typeDiamond)
                    }
                }
            }

            R.id.ivClean -> {
                // The cleared text is what later sends carry as the description.
                mDatabind.tvDes.setText("")
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_user_pingjia
    }

}
