/*
 * Center popup that shows up to four couple-ranking rows from lists, titled with at most seven
 * characters of nickName. Four layout ids are filled in order by loadInfo. It loads both avatars
 * and makes each avatar open that user's profile. It also sets the rank text and value, picks a
 * middle background from topRank, and marks the row when its left user is the current user.
 * Outside touches and back presses are turned off, so the OK button is the way this code offers to
 * close it.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.draletia.xd.R
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.databinding.DialogRankCpAcListBinding
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.model.bean.RankCPBean
import com.draletia.xd.my.UserInfoActivity
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.netease.nim.uikit.support.glide.GlideLoader

class DialogRankCPAcList(val ctx: Context, val nickName: String, val lists: ArrayList<RankCPBean>) : CenterPopView(ctx), View.OnClickListener {

    private lateinit var mDatabind: DialogRankCpAcListBinding

    init {
        XPopup.Builder(ctx)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogRankCpAcListBinding.bind(popupImplView)
        mDatabind.tvTitle.text = String.format(
            ctx.getString(R.string.only_the_people_with_the_highest_intimacy_value_with_1_can_make_a_couple_together),
            nickName.take(7)
        )

        // Rows are matched by index: a lists of 2 fills layout1 and layout2 only. The rest never
        // get beVisiable(true).
        val list = arrayListOf(
            R.id.layout1,
            R.id.layout2,
            R.id.layout3,
            R.id.layout4
        )
        lists.take(4).forEachIndexed { i, bean ->
            loadInfo(list[i], bean)
        }
        mDatabind.tvOk?.setOnClickListener(this)
    }

    fun loadInfo(viewId: Int, item: RankCPBean) {
        // Inside apply the row is the receiver, so the lookups below search only that row. This
        // lets all four rows share the same child ids.
        findViewById<View>(viewId)?.apply {
            beVisiable(true)
            GlideLoader.loadCircle(findViewById<ImageView>(R.id.ivHead1), item.leftUser.pic)
            GlideLoader.loadCircle(findViewById<ImageView>(R.id.ivHead2), item.rightUser.pic)

            findViewById<View>(R.id.ivHead1).setOnClickListener {
                if (ClickUtil.canClick()) {
                    UserInfoActivity.newInstance(ctx, item.leftUser.userId, "", true)
                }
            }

            findViewById<View>(R.id.ivHead2).setOnClickListener {
                if (ClickUtil.canClick()) {
                    UserInfoActivity.newInstance(ctx, item.rightUser.userId, "", true)
                }
            }

            findViewById<TextView>(R.id.tvRank).text = ctx.getString(R.string.Rank) + ":" + item.topRank
            findViewById<TextView>(R.id.tvMoney).text = item.value

            // topRank 1 to 4 each have their own drawable. Any other value, such as 0 or 7, falls
            // to mid_5.
            findViewById<ImageView>(R.id.ivMid).setBackgroundResource(
                when (item.topRank) {
                    1 -> R.drawable.bg_event_cp_item_mid_1
                    2 -> R.drawable.bg_event_cp_item_mid_2
                    3 -> R.drawable.bg_event_cp_item_mid_3
                    4 -> R.drawable.bg_event_cp_item_mid_4
                    else -> R.drawable.bg_event_cp_item_mid_5
                }
            )

            // This checks rank, not topRank. A current user at rank 6 gets the highlight and also
            // ivMore, because 6 > 4. At rank 1 neither is shown.
            if (item.leftUser.userId == getAppViewModel().userInfo.userId && item.rank != 1) {
                findViewById<View>(R.id.clParent).setBackgroundResource(R.drawable.shape_8_cp_ac_list_2_bg)
                findViewById<View>(R.id.tvYou).beVisiable(true)
                if (item.rank > 4) {
                    findViewById<View>(R.id.ivMore).beVisiable(true)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        if (v?.id == R.id.tv_ok) {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_rank_cp_ac_list
    }
}
