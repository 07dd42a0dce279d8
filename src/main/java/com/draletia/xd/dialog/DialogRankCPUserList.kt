/*
 * Shows a centered popup that lists up to four paired-user ranking entries, each row with two
 * avatars, a rank label, a value and a badge chosen by rank. The constructor registers the popup
 * with XPopup. initPopupContent then inflates one row per entry into llList and passes each row to
 * loadInfo for binding. Entries whose topRank is 99999 use a second row layout and get a tappable
 * tip. The tip asks the view model for a description and opens DialogRankCPUserDesList with the
 * first result. Touch-outside and back dismissal are off, so the OK button is the only way to
 * close the popup.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogRankCpUserListBinding
import com.draletia.xd.model.bean.RankCPBean
import com.draletia.xd.my.UserInfoActivity
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.FragRankingViewModel
import com.lxj.xpopup.XPopup
import com.netease.nim.uikit.support.glide.GlideLoader

class DialogRankCPUserList(
    val ctx: Context,
    val lists: ArrayList<RankCPBean>,
    val rankType: Int,
    val viewModel: FragRankingViewModel
) : CenterPopView(ctx), View.OnClickListener {

    /**
     * Bound in initPopupContent; because it is lateinit, any use before that throws.
     */
    private lateinit var mDatabind: DialogRankCpUserListBinding

    init {
        XPopup.Builder(ctx)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogRankCpUserListBinding.bind(popupImplView)
        val inflater = LayoutInflater.from(ctx)
        // Entries past the fourth are dropped. With a single entry no tip row appears, because the
        // tip is only inserted just before index 1.
        lists.take(4).mapIndexed { index, item ->
            run {
                // A tip row separates the first entry from the rest
                if (index == 1) {
                    val tip =
                        inflater.inflate(R.layout.layout_cp_item_tip, mDatabind.llList, false)
                    mDatabind.llList.addView(tip)
                }
                // The row layout is picked per entry: layout_cp_item2 for topRank 99999,
                // layout_cp_item1 otherwise. loadInfo looks up the same view ids in either layout.
                val view = if (item.topRank==99999)
                    inflater.inflate(R.layout.layout_cp_item2, mDatabind.llList, false)
                else
                    inflater.inflate(R.layout.layout_cp_item1, mDatabind.llList, false)
                mDatabind.llList.addView(view)
                loadInfo(view, item)
            }
        }

        mDatabind.tvOk.setOnClickListener(this)
    }

    /**
     * Each avatar tap opens the profile of the user on that side. ClickUtil.canClick guards each
     * tap against rapid repeats.
     */
    fun loadInfo(view: View, item: RankCPBean) {
        GlideLoader.loadCircle(view.findViewById<ImageView>(R.id.ivHead1), item.leftUser.pic)
        GlideLoader.loadCircle(view.findViewById<ImageView>(R.id.ivHead2), item.rightUser.pic)
        view.findViewById<View>(R.id.ivHead1).setOnClickListener {
            if (ClickUtil.canClick())
                UserInfoActivity.newInstance(ctx, item.leftUser.userId, "", true)
        }
        view.findViewById<View>(R.id.ivHead2).setOnClickListener {
            if (ClickUtil.canClick())
                UserInfoActivity.newInstance(ctx, item.rightUser.userId, "", true)
        }

        // For topRank 3 the label reads the Rank string, a colon, then 3.
        view.findViewById<TextView>(R.id.tvRank).text =
            "${ctx.getString(R.string.Rank)}:${item.topRank}"
        view.findViewById<TextView>(R.id.tvMoney).text = item.value
        // Ranks 1 to 4 each get their own badge background. Any other value, 99999 included, falls
        // to bg_event_cp_item_mid_5.
        view.findViewById<ImageView>(R.id.ivMid).setBackgroundResource(
            when (item.topRank) {
                1 -> R.drawable.bg_event_cp_item_mid_1
                2 -> R.drawable.bg_event_cp_item_mid_2
                3 -> R.drawable.bg_event_cp_item_mid_3
                4 -> R.drawable.bg_event_cp_item_mid_4
                else -> R.drawable.bg_event_cp_item_mid_5
            }
        )

        if (item.topRank == 99999) {
            view.findViewById<TextView>(R.id.tvTip).run {
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_dialog_cp_user_tip,
                    0
                )

                setOnClickListener {
                    if (ClickUtil.canClick())
                        // The description is fetched for this entry's right-hand user under the
                        // dialog's rankType. If the returned list is empty, nothing opens.
                        viewModel.getRankCPItemDes(rankType, item.rightUser.userId) {
                            it.list.firstOrNull()?.let { item ->
                                DialogRankCPUserDesList(ctx, item).show()
                            }
                        }
                }
            }
        }
    }

    /**
     * Only a click on tv_ok that passes the ClickUtil guard closes the dialog.
     */
    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        if (v?.id == R.id.tv_ok) {
            dismiss()
        }
    }


    override fun getImplLayoutId(): Int = R.layout.dialog_rank_cp_user_list

}
