/*
 * Shows the user's album as a grid of picture and video slots, with an edit mode for deleting and
 * reordering. Outside edit mode, updateList pads the data to 20 slots and points index at the
 * first empty one, which gets the add background. In edit mode the list is shown as given, with
 * delete buttons and two-digit position numbers. Dragging starts from a long press through
 * itemTouchHelper, which the owner assigns; while it is null, nothing happens.
 */
package com.draletia.xd.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RespAlbumInfo
import com.netease.nim.uikit.support.glide.GlideLoader

class MyVideoAdapter : BaseQuickAdapter<RespAlbumInfo, BaseViewHolder>(R.layout.item_my_video) {
    /**
     * Position drawn with the add background. Setting it redraws that row only when the position
     * lies inside the current data.
     */
    var index: Int = 0
        set(value) {
            field = value
            if (value <= data.size - 1) {
                notifyItemChanged(value)
            }
        }
    var isEdit = false
    var itemTouchHelper: ItemTouchHelper? = null

    init {
        addChildClickViewIds(R.id.item_add_video_del)
        addChildClickViewIds(R.id.item_my_video_image)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(list: List<RespAlbumInfo>?){
        if (isEdit) {
            setList(list)
        }else {
            // Pad the list with empty slots up to 20 entries
            val temp = arrayListOf<RespAlbumInfo>()
            if (!list.isNullOrEmpty()){
                temp.addAll(list)
            }
            // Set before padding, so 3 real items give index 3, the first empty slot. With 20 or
            // more items, index points past the last row.
            index=temp.size
            // The range is empty when temp already holds 20 or more items, so longer lists are
            // never cut.
            for (i in temp.size until 20) {
                temp.add(RespAlbumInfo())
            }
            setList(temp)
        }
    }

    override fun convert(holder: BaseViewHolder, item: RespAlbumInfo) {
        val ivDel = holder.getView<ImageView>(R.id.item_add_video_del)
        val ivVideo = holder.getView<ImageView>(R.id.item_my_video_image)
        val ivPlay = holder.getView<ImageView>(R.id.item_add_video_icon)
        val videoNumber = holder.getView<TextView>(R.id.item_my_video_number)
        val tvCover = holder.getView<TextView>(R.id.item_my_video_cover)
        // resType 0 is a picture with no play icon. Other types load a video frame and show the
        // play icon only when the entry has an id, so padded empty slots get none.
        if (item.resType==0) {
            GlideLoader.load(ivVideo, item.picUrl)
            ivPlay.visibility = View.GONE
        } else {
            if (!TextUtils.isEmpty(item.id)) {
                ivPlay.visibility = View.VISIBLE
            }else{
                ivPlay.visibility = View.GONE
            }
            GlideLoader.loadVideoPic(ivVideo, item.picUrl)
        }
        holder.setGone(R.id.llReview,item.reviewStatus==1)

        if (isEdit) {
            // The first slot never gets a delete button, even in edit mode.
            if (holder.adapterPosition==0){
                ivDel.visibility = View.GONE
            }else{
                ivDel.visibility = View.VISIBLE
            }
            videoNumber.visibility = View.VISIBLE
        } else {
            ivDel.visibility = View.GONE
            videoNumber.visibility = View.GONE
        }
        // Zero-pads to two digits: position 0 shows "01" and position 9 shows "10".
        videoNumber.text = if (holder.adapterPosition + 1 < 10) "0" + (holder.adapterPosition + 1) else "${holder.adapterPosition + 1}"

        // The cover label appears only on the first slot, and only when that slot holds a stored
        // entry with reviewStatus 1.
        if (holder.adapterPosition==0&&!TextUtils.isEmpty(item.id)&&item.reviewStatus==1){
            tvCover.visibility=View.VISIBLE
        }else{
            tvCover.visibility=View.GONE
        }

        if (index == holder.adapterPosition) {
            ivVideo.setBackgroundResource(R.drawable.my_video_add)
        } else {
            ivVideo.setBackgroundResource(R.drawable.my_video_defult)
        }

        ivVideo.setOnLongClickListener {
            if (!TextUtils.isEmpty(item.id) && isEdit) {
                itemTouchHelper?.startDrag(holder)
            }
            // Returning false leaves the long press unconsumed.
            false
        }
    }
}
