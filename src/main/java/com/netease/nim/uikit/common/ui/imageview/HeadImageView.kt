package com.netease.nim.uikit.common.ui.imageview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.draletia.xd.R
import jp.wasabeef.glide.transformations.BlurTransformation
import com.bumptech.glide.load.MultiTransformation

/**
 * Avatar with an optional decoration frame: a round head picture, inset a little, under a frame
 * picture that covers the whole view.
 */
class HeadImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val imgPic = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    val imgFrame = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }

    init {
        val inset = resources.getDimensionPixelSize(R.dimen.head_frame_inset)
        addView(imgPic, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            setMargins(inset, inset, inset, inset)
        })
        addView(imgFrame, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Loads the head [url] (blurred when [blur]) and the frame [frameUrl]; an empty frame hides it. */
    @JvmOverloads
    fun upHead(url: String?, frameUrl: String? = null, blur: Boolean = false) {
        val options = if (blur) RequestOptions.bitmapTransform(MultiTransformation(BlurTransformation(25), CircleCrop()))
        else RequestOptions.circleCropTransform()
        Glide.with(this).load(url).apply(options).into(imgPic)
        if (frameUrl.isNullOrEmpty()) {
            Glide.with(this).clear(imgFrame)
            imgFrame.setImageDrawable(null)
        } else {
            Glide.with(this).load(frameUrl).into(imgFrame)
        }
    }

    /** Shows bundled pictures: [headRes] as the head and [frameRes] as the frame. */
    fun upHeadRes(headRes: Int, frameRes: Int) {
        Glide.with(this).load(headRes).apply(RequestOptions.circleCropTransform()).into(imgPic)
        Glide.with(this).clear(imgFrame)
        imgFrame.setImageResource(frameRes)
    }
}
