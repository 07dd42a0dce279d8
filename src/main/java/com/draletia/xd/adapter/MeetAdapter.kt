/*
 * Binds a list of user cards whose layout is chosen by the constructor's type, not by each item.
 * Every row gets the same view type: 1 and 2 share the meet card, and 0 uses the visitor card. On
 * each bind, convert repeats the DialogVip level checks and reads
 * appViewModel.userInfo.talentUser, and these decide blurring and which fields appear. Taps on the
 * state and friend icons go through the base adapter's child-click mechanism, and paging comes
 * from LoadMoreModule.
 */
package com.draletia.xd.adapter

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.dialog.DialogVip
import com.draletia.xd.ext.ACCallVideoUi
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.model.bean.MeetUserBean
import com.draletia.xd.utils.language.MultiLanguageService
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.netease.nim.uikit.support.glide.GlideLoader

class MeetAdapter(val type : Int?) : BaseDelegateMultiAdapter<MeetUserBean, BaseViewHolder>(), LoadMoreModule {
    init {

        setMultiTypeDelegate(object : BaseMultiTypeDelegate<MeetUserBean>() {
            override fun getItemType(data: List<MeetUserBean>, position: Int): Int {
                // Returns the same value for every position, so one adapter instance never mixes
                // card kinds.
                return type ?:1  //1或空相遇，2缘分，0正在查看你
            }
        })

        getMultiTypeDelegate()?.addItemType(1, R.layout.item_meet_user)
            ?.addItemType(2, R.layout.item_meet_user)
            ?.addItemType(0, R.layout.item_visitor_user)

        // Views registered here report taps to the adapter's child-click listener rather than the
        // item-click listener.
        addChildClickViewIds(R.id.item_meet_state)
        addChildClickViewIds(R.id.item_meet_friend)
    }

    override fun convert(holder: BaseViewHolder, item: MeetUserBean) {
        when (holder.itemViewType) {
            2,1 -> {
                val image = holder.getView<ImageView>(R.id.item_meet_image)
                val state = holder.getView<ImageView>(R.id.item_meet_state)
                val region_name = holder.getView<TextView>(R.id.item_meet_region_name)
                val friend = holder.getView<ImageView>(R.id.item_meet_friend)
                val name = holder.getView<TextView>(R.id.item_meet_name)
                val svipLogo =  holder.getView<ImageView>(R.id.iv_svip_logo)
                val addSucess=  holder.getView<ImageView>(R.id.iv_add_sucess)
                val sex =  holder.getView<ImageView>(R.id.iv_sex)
                val online = holder.getView<TextView>(R.id.item_meet_online)
                //名字

                name.setText(item.nickName)
                // Depends only on the VIP check and not on the item, so the badge shows on every
                // row or on none.
                if(DialogVip.checkVipLevel()){
                    beVisiable(svipLogo,true)
                }else{
                    beVisiable(svipLogo,false)
                }
                // Any sex value other than 1 shows the woman icon.
                sex.setImageResource( if(item.sex==1)R.drawable.icon_meet_man else R.drawable.icon_meet_woman)

                // One-shot flag: it is cleared on the model before showing, so a later rebind of
                // the same item does not show the mark again. The posted runnable hides it 300 ms
                // later.
                if(item.addSucess){
                    item.addSucess=false
                    beVisiable(addSucess,true)
                    addSucess.postDelayed(Runnable {
                        beVisiable(addSucess,false)
                    },300)
                }else
                    beVisiable(addSucess,false)

                region_name.setText(item.regionInfo.regionEn)
                ACCallVideoUi(friend,item.friendStatus)


                // Tests the constructor type rather than holder.itemViewType; both hold the same
                // value here.
                if (type == 2) { // 相遇缘分
                    GlideLoader.load(image, item.pic, R.drawable.meet_item_bg)
                    online.visibility=View.GONE
                } else {//推荐


                    //非vip且非达人且在前4个之后：模糊显示
                    if(!DialogVip.checkVipLevel(DialogVip.BIZID_9)
                        && getItemPosition(item)>=4 && !appViewModel.userInfo.talentUser ){
                        // Positions are 0-based, so cards 0 to 3 stay clear. From position 4 on, a
                        // viewer without the BIZID_9 level who is not a talent user sees a blurred
                        // photo and the online label, with name, sex and region hidden.
                        GlideLoader.loadBlur(image,item.pic)

                        online.visibility=View.VISIBLE

                        name.visibility=View.GONE
                        sex.visibility=View.GONE
                        region_name.visibility=View.GONE
                    }else{
                        // Both branches set every toggled view's visibility because holders are
                        // recycled and may still carry the blurred state of another position.
                        GlideLoader.load(image, item.pic, R.drawable.meet_item_bg)

                        region_name.visibility=View.VISIBLE

                        name.visibility=View.VISIBLE
                        sex.visibility=View.VISIBLE
                        online.visibility=View.GONE

                    }

                }


            }

            // Visitor card: the same blur rule as above without the position limit, passed to
            // upHead as its third argument.
            0 -> {
                //正在查看
                val image = holder.getView<HeadImageView>(R.id.item_meet_image)
                //非vip且非达人时模糊头像
                image.upHead(item.pic, item.frameUrl,
                    !DialogVip.checkVipLevel(DialogVip.BIZID_9)  && !appViewModel.userInfo.talentUser)

                // Uses the default checkVipLevel() rather than the BIZID_9 level, and a per-item
                // unlockBlind of 1 also reveals the name. Otherwise times picks the placeholder:
                // times 2 gives very_interested, while times 1 or 0 gives home_page.
                if(DialogVip.checkVipLevel() || item.unlockBlind==1 || appViewModel.userInfo.talentUser ) {
                    //名字
                    holder.setText(R.id.item_meet_name, item.nickName)
                } else {
                        if(item.times>1){
                            holder.setText(R.id.item_meet_name,R.string.very_interested)
                        }else{
                            holder.setText(R.id.item_meet_name,R.string.home_page)
                        }
                    }


                //国家
                holder.getView<TextView>(R.id.item_meet_region_name).setText(item.regionInfo.regionEn)
                //次数
                val number = holder.getView<TextView>(R.id.item_meet_number)
                // Builds the count as HTML so that only the number is drawn in the purple font
                // colour. The surrounding text is fixed per language instead of coming from string
                // resources.
                if (MultiLanguageService.isArLanguage()) {//阿拉伯语
                    number.setText(Html.fromHtml("مرة زيارة مؤخرا : <font color=\"#835EFB\">" + item.times + "</font>"))
                } else {
                    number.setText(Html.fromHtml("Recently visited: <font color=\"#835EFB\">" + item.times + "</font> times"))
                }
            }

        }
    }
}
