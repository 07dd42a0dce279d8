/*
 * Binds album tiles. Each bind first hides every optional view, then reveals only what the item
 * needs. An item with no id shows only a placeholder. Otherwise it shows the image, an edit icon
 * at index 0 or a delete icon elsewhere, a video badge and an upload overlay. Local items
 * (isNative) load from a file path or through loadVideoScreenshot. Remote items go through
 * GlideLoader, and remote videos load as a snapshot URL.
 */
package com.draletia.xd.adapter

import com.netease.nim.uikit.common.util.AliUtils
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.VideoDecoder
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RespAlbumInfo
import com.netease.nim.uikit.support.glide.GlideLoader
import java.io.File
import java.security.MessageDigest

class SelfIamegAdapter(data: MutableList<RespAlbumInfo>?) :
    BaseDelegateMultiAdapter<RespAlbumInfo, BaseViewHolder>(data) {

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<RespAlbumInfo>() {
            override fun getItemType(data: List<RespAlbumInfo>, position: Int): Int {
                return 0
            }
        }.apply {
            addItemType(0, R.layout.item_self_img)
        })
    }


    override fun convert(holder: BaseViewHolder, item: RespAlbumInfo) {
        // Hide every toggled view first, because holders are reused and a previous item's badge or
        // overlay would otherwise remain.
        holder.setGone(R.id.iv_default, true)
        holder.setGone(R.id.cl_self_image, true)
        holder.setGone(R.id.iv_video, true)
        holder.setGone(R.id.la_upload_meida, true)
        // getItemPosition looks the item up in the data list, so tv_main follows whichever item
        // currently sits at index 0 once rows are rebound.
        holder.setGone(
            R.id.tv_main,
            getItemPosition(item) != 0
        )
        if (!item.id.isNullOrBlank()) {
            when (getItemPosition(item)) {
                0 -> {
                    holder.itemView.findViewById<ImageView>(R.id.iv_edit)?.setImageResource(R.drawable.ic_edit)
                }
                else -> {
                    holder.itemView.findViewById<ImageView>(R.id.iv_edit)?.setImageResource(R.drawable.ic_delete)
                }
            }
            // The upload overlay stays visible only for local items and is gone whenever isNative
            // is false.
            holder.setGone(
                R.id.la_upload_meida,
                !item.isNative
            )
            holder.setGone(R.id.cl_self_image, false)
            // A null picUrl leaves the frame visible but loads nothing into iv_self.
            item.picUrl?.let {
                when (item.resType) {
                    1 -> { //video
                        holder.setGone(R.id.iv_video, false)
                        // Local videos are decoded on the device. Remote ones request a JPEG frame
                        // by appending snapshot parameters to the string returned by
                        // AliUtils.checkUrl.
                        if (item.isNative) {
                            loadVideoScreenshot(
                                it,
                                holder.itemView.findViewById<ImageView>(R.id.iv_self),
                                1000
                            )
                        } else {
                            //1s
                            GlideLoader.load(holder.itemView.findViewById(R.id.iv_self), "${AliUtils.checkUrl(it)}x-oss-process=video/snapshot,t_1000,f_jpg")
                        }
                    }
                    else -> {
                        if (item.isNative) {
                            // Local images are loaded from the file path through Glide.
                            Glide.with(context).load(File(it))
                                .into(holder.itemView.findViewById<ImageView>(R.id.iv_self))
                        } else {
                            GlideLoader.load(
                                holder.itemView.findViewById<ImageView>(R.id.iv_self),
                                it
                            )
                        }
                    }
                }
            }
        } else {
            holder.setGone(R.id.iv_default, false)
        }
    }

    /**
     * Loads one still frame of the video at frameTimeMicros into imageView. OPTION_CLOSEST asks
     * the decoder for the frame nearest that time rather than a nearby key frame. The
     * transformation returns the bitmap unchanged. Its updateDiskCacheKey adds the package name
     * plus "RotateTransform" to the cache key, so these frames are cached apart from untransformed
     * loads of the same uri.
     */
    private fun loadVideoScreenshot(uri: String, imageView: ImageView, frameTimeMicros: Long) {
        val requestOptions = RequestOptions.frameOf(frameTimeMicros)
        requestOptions.set(
            VideoDecoder.FRAME_OPTION,
            MediaMetadataRetriever.OPTION_CLOSEST
        )
        requestOptions.transform(object : BitmapTransformation() {
            override fun updateDiskCacheKey(messageDigest: MessageDigest) {
                try {
                    messageDigest.update((context.packageName + "RotateTransform").toByteArray(charset("utf-8")))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun transform(
                pool: BitmapPool,
                toTransform: Bitmap,
                outWidth: Int,
                outHeight: Int
            ): Bitmap {
                return toTransform
            }

        })
        Glide.with(context).load(uri).apply(requestOptions).into(imageView)
    }

}
