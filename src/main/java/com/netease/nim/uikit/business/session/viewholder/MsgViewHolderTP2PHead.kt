/*
 * Renders a profile header card at the top of a one-to-one chat. Its data comes from a shared
 * companion object rather than from the message. The host must fill `p2pHeadBean`, including a
 * `session` equal to the conversation's session id, and set `clickCall` before the list binds.
 * Otherwise the card is hidden or its taps do nothing. `bindContentView` shows or hides the card's
 * parts according to the bean's fields: friend status, value/level resources, and the album list.
 * It routes taps on those parts to the three callback methods.
 */
package com.netease.nim.uikit.business.session.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.netease.nim.uikit.R
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder
import com.netease.nim.uikit.support.glide.GlideLoader
import com.netease.nimlib.sdk.msg.model.IMMessage

class MsgViewHolderTP2PHead(adapter: BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder>) : MsgViewHolderBase(adapter) {

    /**
     * Plain holder for the header's display data; empty strings, empty lists and zero resource ids
     * mean "absent" for the checks in `bindContentView`.
     */
    class P2PHeadBean{
        var session=""
        var name=""
        var signature =""
        var info =""
        var valueName=""
        var value =""
        var albumList = ArrayList<String>()
        var vipIcon =""
        var wealthIcon =""
        /**
         * A value greater than 0 shows `ivPopular` with this resource in place of the wealth and
         * VIP icons.
         */
        var taglevelRes = 0
        /**
         * A value greater than 0 turns on the value name, icon and value text together; 0 keeps
         * all three as the layout defines them.
         */
        var valueRes = 0
        var guardNum = 0
        var friendStatus = 0  //0未申请好友 1 已申请好友 2已经是好友
    }
    companion object{

        /**
         * Shared by every instance of this holder, so one bean serves all chats and must be
         * replaced when the conversation changes.
         */
        var p2pHeadBean =P2PHeadBean()
        /**
         * When null, every tap listener set in `bindContentView` does nothing, because each calls
         * it with `?.`.
         */
        var clickCall :P2PHeadClickCall ?=null

    }

    interface P2PHeadClickCall{
        fun toAddFirend(session :String)
        fun toGuard(session :String)
        fun toUserInfo(session :String)
    }


    /**
     * The layout must contain every id looked up in `bindContentView`, including `card_friendship`
     * and `iv1` to `iv4`.
     */
    override fun getContentResId(): Int {
        return R.layout.nim_message_item_p2phead
    }

    override fun inflateContentView() {
    }

    override fun bindHolder(holder: BaseViewHolder?) {
        super.bindHolder(holder)
    }

    /**
     * Together with the next two overrides, this makes the base class draw the item centred, with
     * no bubble and no avatar.
     */
    override fun isShowBubble(): Boolean {
        return false
    }

    override fun isShowHeadImage(): Boolean {
        return false
    }

    override fun isMiddleItem(): Boolean {
        return true
    }

    override fun bindContentView() {

        val clTop   =view.findViewById<View>(R.id.clTop)
        val head1 =view.findViewById<ImageView>(R.id.head1)
        val head2 =view.findViewById<ImageView>(R.id.head2)
        val headMid =view.findViewById<ImageView>(R.id.headMid)
        val tvMid =view.findViewById<TextView>(R.id.tvMid)
        val tvName =view.findViewById<TextView>(R.id.tvName)
        val tvInfo =view.findViewById<TextView>(R.id.tvInfo)
        val tvValueName =view.findViewById<TextView>(R.id.tvValueName)
        val ivValueIcon =view.findViewById<ImageView>(R.id.ivValueIcon)
        val tvValue =view.findViewById<TextView>(R.id.tvValue)

        val ivCaifu =view.findViewById<ImageView>(R.id.ivCaifu)
        val ivVip =view.findViewById<ImageView>(R.id.ivVip)
        val ivPopular =view.findViewById<ImageView>(R.id.ivPopular)



        val flSign =view.findViewById<View>(R.id.flSign)
        val tvSign =view.findViewById<TextView>(R.id.tvSign)
        val llp2pAdd =view.findViewById<View>(R.id.llp2pAdd)
        val llp2pAdded =view.findViewById<View>(R.id.llp2pAdded)
        val llPhoto =view.findViewById<View>(R.id.llPhoto)
        // Guards against showing stale data: the bean is global, so the card appears only when its
        // session matches this message's session id.
        if(p2pHeadBean.session !=message.sessionId ){
            view.findViewById<View>(R.id.card_friendship).visibility =View.GONE
            return
        }else{
            view.findViewById<View>(R.id.card_friendship).visibility =View.VISIBLE
        }
        try {

            // With neither a signature nor photos, the lower sections stay empty, so the top area
            // takes the full-shape background.
            if( p2pHeadBean.signature.isEmpty() &&  p2pHeadBean.albumList.isEmpty() ){
                clTop.setBackgroundResource(R.drawable.shape_p2p_top_full)
            }
            tvName.text= p2pHeadBean.name
            tvInfo.text= p2pHeadBean.info
            tvSign.text= p2pHeadBean.signature
            if( p2pHeadBean.signature.isNotEmpty()){
                flSign.visibility =View.VISIBLE
            }
            // The friend's and the user's avatars come from static fields on `MsgViewHolderBase`,
            // not from the bean.
            GlideLoader.loadCircle(head1, MsgViewHolderBase.friendHeader)
            GlideLoader.loadCircle(head2, MsgViewHolderBase.myHeader)
            // Caps the displayed count, for example 7 gives "No.7" and 150 gives "No.99+".
            val p2pGuardNum = "No.${if( p2pHeadBean.guardNum >99)  "99+" else  p2pHeadBean.guardNum}"
            tvMid.text=p2pGuardNum

            // Both friend buttons are reset to hidden first so that exactly one, or none, is shown
            // by the status check below.
            llp2pAdd.visibility =View.GONE
            llp2pAdded.visibility =View.GONE
            llp2pAdd.setOnClickListener {
                clickCall?.toAddFirend(message.sessionId)
            }


                // Taps on the photo strip and on the friend's avatar open the user's info; the
                // value, wealth and middle-head views below all go to `toGuard`.
                llPhoto.setOnClickListener {
                    clickCall?.toUserInfo(message.sessionId )
                }

                head1.setOnClickListener {
                    clickCall?.toUserInfo(message.sessionId  )
                }

                tvValueName.setOnClickListener {
                    clickCall?.toGuard(message.sessionId  )
                }
                ivValueIcon.setOnClickListener {
                    clickCall?.toGuard(message.sessionId  )
                }
                tvValue.setOnClickListener {
                    clickCall?.toGuard(message.sessionId  )
                }
                ivCaifu.setOnClickListener {
                    clickCall?.toGuard(message.sessionId  )
                }
                headMid.setOnClickListener {
                    clickCall?.toGuard(message.sessionId  )
                }

            // Status 2 leaves both buttons hidden; 1 shows the "added" state; any other value,
            // including 0, shows the add button.
            if(  p2pHeadBean.friendStatus !=2 ){
                if( p2pHeadBean.friendStatus ==1) {
                    llp2pAdded.visibility =View.VISIBLE
                }else{
                    llp2pAdd.visibility =View.VISIBLE
                }
            }

            if(  p2pHeadBean.valueRes >0 ){
                tvValueName.visibility =View.VISIBLE
                ivValueIcon.visibility =View.VISIBLE
                tvValue.visibility =View.VISIBLE

                tvValueName.setText( p2pHeadBean.valueName)
                ivValueIcon.setImageResource( p2pHeadBean.valueRes)
                tvValue.setText( p2pHeadBean.value)
            }


            if(  p2pHeadBean.taglevelRes >0 ){
                ivPopular.visibility =View.VISIBLE

                ivPopular.setImageResource( p2pHeadBean.taglevelRes)
            }else{
                ivCaifu.visibility =View.VISIBLE
                ivVip.visibility =View.VISIBLE

                GlideLoader.load(ivCaifu, p2pHeadBean.wealthIcon)
                GlideLoader.load(ivVip, p2pHeadBean.vipIcon)
            }


            // Up to four thumbnails are filled from the list in order, for example 6 entries fill
            // `iv1` to `iv4` and also show `tvMore`.
            if( p2pHeadBean.albumList.isNotEmpty() ){
                llPhoto.visibility =View.VISIBLE
                if( p2pHeadBean.albumList.size >0 ){
                    val iv1 =view.findViewById<ImageView>(R.id.iv1)
                    iv1.visibility =View.VISIBLE
                    // The entry "hide" is not a URL; it shows the `bg_album_vague` drawable
                    // instead of loading an image.
                    if( p2pHeadBean.albumList [0 ]=="hide"){
                        iv1.setImageResource(R.drawable.bg_album_vague)
                    }else{
                        GlideLoader.load(iv1, p2pHeadBean.albumList [0 ])
                    }

                }
                if( p2pHeadBean.albumList.size >1 ){
                    val iv2 =view.findViewById<ImageView>(R.id.iv2)
                    iv2.visibility =View.VISIBLE
                    if( p2pHeadBean.albumList [1 ]=="hide"){
                        iv2.setImageResource(R.drawable.bg_album_vague)
                    }else{
                        GlideLoader.load(iv2, p2pHeadBean.albumList [1 ])
                    }

                }
                if( p2pHeadBean.albumList.size >2 ){
                    val iv3 =view.findViewById<ImageView>(R.id.iv3)
                    iv3.visibility =View.VISIBLE
                    if( p2pHeadBean.albumList [2 ]=="hide"){
                        iv3.setImageResource(R.drawable.bg_album_vague)
                    }else{
                        GlideLoader.load(iv3, p2pHeadBean.albumList [2 ])
                    }

                }
                if( p2pHeadBean.albumList.size >3 ){
                    val iv4 =view.findViewById<ImageView>(R.id.iv4)
                    iv4.visibility =View.VISIBLE
                    if( p2pHeadBean.albumList [3 ]=="hide"){
                        iv4.setImageResource(R.drawable.bg_album_vague)
                    }else{
                        GlideLoader.load(iv4, p2pHeadBean.albumList [3 ])
                    }

                }

                // More than four entries only reveals `tvMore`; entries past the fourth are never
                // loaded.
                if( p2pHeadBean.albumList.size >4 ){
                    val tvMore =view.findViewById<TextView>(R.id.tvMore)
                    tvMore.visibility =View.VISIBLE
                }


            }
        }catch (e :Exception){

        }
    }

    override fun onItemClick() {
    }
}
