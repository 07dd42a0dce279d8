package com.draletia.xd.adapter

import android.app.Activity
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.bean.RankBean
import com.draletia.xd.my.UserInfoActivity
import com.draletia.xd.utils.ClickUtil
import com.netease.nim.uikit.common.ui.imageview.HeadImageView

/**
 * Rows show how far totalWealth has progressed toward diamondFirst plus totalWealth; cb receives
 * the row's item when its ivVip view is tapped.
 */
class RankingGuardOutListAdapter(
    val ctx: Activity,
    val cb: (RankBean) -> Unit
) : BaseQuickAdapter<RankBean, BaseViewHolder>(R.layout.item_rank_guard_out_2) {
    override fun convert(holder: BaseViewHolder, item: RankBean) {
        val typeface = Typeface.createFromAsset(context.assets, "fonts/Akrobat-ExtraBold.otf")
        holder.getView<TextView>(R.id.tvValue).setTypeface(typeface)
        holder.setText(R.id.tvName, item.nickName)
        // tvValue shows diamondFirst, while tvProgress shows totalWealth over the sum, e.g.
        // totalWealth 30 and diamondFirst 70 give "30/100".
        holder.setText(R.id.tvValue, item.diamondFirst.toString())
        holder.setText(R.id.tvProgress, "${item.totalWealth}/${item.diamondFirst + item.totalWealth}")
        // Tapping the avatar opens the user's profile, throttled by ClickUtil.canClick.
        holder.getView<HeadImageView>(R.id.ivHead)?.apply {
            upHead(item.pic, item.frameUrl)
            setOnClickListener {
                if (ClickUtil.canClick())
                    UserInfoActivity.newInstance(ctx, item.userId)
            }
        }
        // A throttled tap on ivVip hands this row's item back to the owner through cb.
        holder.getView<ImageView>(R.id.ivVip).setOnClickListener {
             if(ClickUtil.canClick()){
                 cb(item)
             }
        }
        // The bar value is totalWealth*100 divided by the same sum, truncated to Int, e.g.
        // 30*100/100 gives 30.
        holder.getView<ProgressBar>(R.id.progress).setProgress((item.totalWealth*100/(item.diamondFirst + item.totalWealth)).toInt() )
    }
}
