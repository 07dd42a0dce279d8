/*
 * Wraps Glide so that callers can load images into ImageViews, warm the cache or fetch image files
 * with one call each. Most loaders first return early on a null or empty source, then pass the
 * view to check, which drops the request when the view is missing or its Activity is finishing or
 * destroyed, and only then build the Glide request. Several loaders append processing parameters
 * to the URL returned by AliUtils.checkUrl, so blurring, rounding, resizing and video snapshots
 * are done by the image server before download. Small helpers build Uri values for files and
 * resources, clear Glide's caches and copy a file byte for byte.
 */
package com.netease.nim.uikit.support.glide

import com.netease.nim.uikit.common.util.AliUtils
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.netease.nim.uikit.common.util.sys.ScreenUtil

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

@Suppress("WeakerAccess")
object GlideLoader {


    fun wrapperUrl(url: String?): Uri {
        return Uri.parse(url)
    }

    fun wrapperFile(path: String?): Uri {
        return Uri.fromFile(File(path))
    }

    fun wrapperAsset(assetName: String): String {
        return "file:///android_asset/$assetName"
    }

    fun wrapperRaw(context: Context, id: Int): Uri {
        return Uri.parse("android.resource://" + context.packageName + "/raw/" + id)
    }

    fun wrapperDrawable(context: Context, id: Int): Uri {
        return Uri.parse("android.resource://" + context.packageName + "/drawable/" + id)
    }


    /**
     * With the default loading of 0 no placeholder resource is set, so the view keeps its current
     * content until the image arrives.
     */
    fun load(view: ImageView?, uri: String?, loading: Int = 0) {
        if (uri == null || uri.isEmpty()) return
        check(view) { mContext, imageView ->
            Glide.with(mContext)
                .load(uri)
                .placeholder(loading)
                .into(imageView)
        }
    }

    /**
     * optionalTransform applies CenterCrop to plain bitmaps, and through
     * WebpDrawableTransformation to animated WebP frames as well; resource types the transform
     * cannot handle are shown unchanged instead of failing the load.
     */
    fun loadWebP(view: ImageView?, uri: String?, loading: Int = 0) {
        if (uri == null || uri.isEmpty()) return
        check(view) { mContext, imageView ->
            Glide.with(mContext)
                .load(uri)
                .placeholder(loading)
                .optionalTransform(CenterCrop())
                .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(CenterCrop()))
                .into(imageView)
        }
    }

    fun loadWebP(view: ImageView?, uri: Int, loading: Int = 0) {
        // Ids below 1 are ignored; valid ids are turned into a drawable Uri through
        // wrapperDrawable before loading.
        if (uri < 1) return
        check(view) { mContext, imageView ->
            Glide.with(mContext)
                .load(wrapperDrawable(mContext, uri))
                .placeholder(loading)
                .optionalTransform(CenterCrop())
                .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(CenterCrop()))
                .into(imageView)
        }
    }

    /**
     * There is no empty check or placeholder here, because the Uri parameter cannot be null.
     */
    fun loadUri(view: ImageView?, uri: Uri) {
        check(view) { mContext, imageView ->
            Glide.with(mContext)
                .load(uri)
                .into(imageView)
        }
    }

    /**
     * 加载视频封面缩略图
     */
    fun loadVideoPic(view: ImageView?, uri: String?, loading: Int = 0) {
        if (uri == null || uri.isEmpty()) return
        check(view) { mContext, imageView ->
            Glide.with(mContext)
                .load(AliUtils.checkUrl(uri) + "x-oss-process=video/snapshot,t_1,ar_auto,f_jpg")
                .placeholder(loading)
                .into(imageView)
        }
    }

    /**
     * thumbnail(0.1f) first decodes a copy at one tenth of the target size and shows it until the
     * full-size image is ready; caching is left at Glide's defaults.
     */
    fun loadNoCacheSmall(view: ImageView?, uri: String?, loading: Int) {
        if (uri == null || uri.isEmpty()) return
        check(view) { mContext, imageView ->
            Glide.with(mContext)
                .load(uri)
                .thumbnail(0.1f)
                .placeholder(loading)
                .into(imageView)
        }
    }

    /**
     * skipMemoryCache bypasses only the in-memory cache; the disk cache still serves and stores
     * the image.
     */
    fun loadNoCache(view: ImageView?, uri: String?) {
        if (uri == null || uri.isEmpty()) return
        check(view) { mContext, imageView ->
            Glide.with(mContext)
                    .load(uri)
                    .skipMemoryCache(true)
                    .into(imageView)
        }
    }

    /**
     * The resource id is passed to Glide as it is, with no range check, unlike the Int overload of
     * loadWebP.
     */
    fun load(view: ImageView?, uri: Int, loading: Int = 0) {
        check(view) { mContext, imageView ->
            Glide.with(mContext)
                .load(uri)
                .placeholder(loading)
                .into(imageView)
        }
    }


    /**
     * Preloads with no target view so that a later load of the same URL hits the cache; ALL keeps
     * both the source data and the decoded result on disk. Only isFinishing is tested here, not
     * isDestroyed as in check.
     */
    fun loadBitmap(mContext: Context, uri: String?) {
        if (uri == null || uri.isEmpty()) return
        if (mContext is Activity && mContext.isFinishing) return
        Glide.with(mContext)
            .asBitmap()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .load(uri)
            .preload()
    }

    fun loadBlur(view: ImageView?, uri: String?) {
        if (uri == null || uri.isEmpty()) return
        check(view) { mContext, imageView ->
            Glide.with(mContext)
                .load("${AliUtils.checkUrl(uri)}x-oss-process=image/blur,r_40,s_40")
                .into(imageView)
        }
    }
    fun loadCircleBlur(view: ImageView?, uri: String?) {
        if (uri == null || uri.isEmpty()) return
        check(view) { mContext, imageView ->
            val blur = "${AliUtils.checkUrl(uri)}x-oss-process=image/blur,r_40,s_40"
            Glide.with(mContext)
                .load(blur)
                .optionalTransform(CircleCrop())
                .into(imageView)
        }
    }
    fun loadImageWithCorners(view: ImageView?, url:String?, dpRadius: Int, loading: Int) {
        if (url == null || url.isEmpty()) return
        check(view) { mContext, imageView ->
            val transformation: MultiTransformation<Bitmap> =
                    MultiTransformation<Bitmap>(CenterCrop(), RoundedCorners(ScreenUtil.dip2px(dpRadius)))
            Glide.with(mContext)
                    .load(url)
                    .apply(
                            RequestOptions.bitmapTransform(transformation)
                                    .placeholder(loading)
                                    .error(loading)
                    )
                    .into(imageView)
        }
    }

    fun loadNationalFlag(view: ImageView?, uri: String?) {
        if (uri == null || uri.isEmpty()) return
        check(view) { mContext, imageView ->
            val rounded = "${AliUtils.checkUrl(uri)}x-oss-process=image/rounded-corners,r_20"
            Glide.with(mContext)
                    .load(rounded)
                    .into(imageView)
        }
    }

    fun load(view: ImageView?, bitmap: Bitmap?) {
        if (bitmap == null) return
        check(view) { mContext, imageView ->
            Glide.with(mContext)
                .load(bitmap)
                .into(imageView)
        }
    }

    /**
     * Fetches the image as a File without a view and reports its absolute path through cb. submit
     * runs the request asynchronously, so cb is not called on the calling thread.
     */
    fun loadFile(context: Context?, url: String?, cb: (String) -> Unit) {
        if (url == null || context == null) return
        if (context is Activity && context.isFinishing) return
        Glide.with(context)
            .asFile()
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : RequestListener<File> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<File>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide carry on with its default failure handling; cb is
                    // never called, so the caller gets nothing back on failure.
                    return false
                }

                override fun onResourceReady(
                    resource: File,
                    model: Any,
                    target: Target<File>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    cb.invoke(resource?.absolutePath ?: "")
                    // Returning true marks the result as handled, so the submitted target itself
                    // is not notified.
                    return true
                }
            }).submit()
    }

    fun loadCircle(view: ImageView?, uri: String?, corner: Int = 100, loading: Int = 0) {
        // With no source, the loading resource is shown directly, and any exception it raises is
        // swallowed, so a bad id leaves the view as it was.
        if (uri == null || uri.isEmpty()) {
            try {
                view?.setImageResource(loading)
            } catch (ex: Exception) {

            }
            return
        }
        // The processing parameters follow '?', or '&' when uri already carries a query.
        // For example, "a.jpg" with corner 100 asks for a 100x100 fill with radius 100 in webp.
        check(view) { mContext, imageView ->
            Glide.with(mContext)
                .load("${AliUtils.checkUrl(uri)}x-oss-process=image/resize,w_100,h_100,limit_0,m_fill/rounded-corners,r_$corner/format,webp")
                .placeholder(loading)
                .into(imageView)
        }
    }

    fun loadGif(view: ImageView?, uri: String?) {
        if (uri == null || uri.isEmpty()) return
        check(view) { mContext, imageView ->
            Glide.with(mContext)
                .asGif()
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView)
        }
    }

    fun loadGif(view: ImageView?, uri: Int) {
        check(view) { mContext, imageView ->
            Glide.with(mContext)
                .asGif()
                .load(uri)
                .into(imageView)
        }
    }

    /**
     * Shared guard for every view-based loader: Glide.with refuses a destroyed Activity, so the
     * request is dropped before it is built. Contexts that are not an Activity, including wrappers
     * around one, pass through unchanged, and cb runs synchronously on the calling thread.
     */
    @Suppress("DEPRECATION")
    fun check(view: ImageView?, cb: (Context, ImageView) -> Unit) {
        if (view == null) return
        val context = view.context
        context?.let {
            if (it is Activity) {
                if (it.isFinishing || it.isDestroyed)
                    return
            }
            cb(it, view)
        }
    }

    /**
     * Glide requires clearDiskCache to run on a background thread.
     */
    fun clearDiskCache(mContext: Context) {
        Glide.get(mContext).clearDiskCache()
    }

    /**
     * Glide requires clearMemory to run on the main thread.
     */
    fun clearMemoryCache(mContext: Context){
        Glide.get(mContext).clearMemory()
    }

    /**
     * Makes the same call as clearDiskCache, so the same background-thread rule applies.
     */
    fun clearCache(mContext: Context){
        Glide.get(mContext).clearDiskCache()
    }


    interface GlideCallBack {
        fun onResult(path: String?, flag: Boolean)
    }

    interface GifListener {
        fun gifPlayComplete()
    }


    /**
     * 复制单个文件
     *
     * @param source 原文件
     * @param target 复制后文件
     */
    fun copy(source: File?, target: File?) {
        var inStream: FileInputStream? = null
        var fs: FileOutputStream? = null
        // Copies in 1024-byte chunks until read reports end of stream. Exceptions are printed and
        // not rethrown, so the caller cannot tell whether the copy succeeded, and a partly written
        // target may remain.
        try {
            var byteread: Int
            inStream = FileInputStream(source)
            fs = FileOutputStream(target)
            val buffer = ByteArray(1024)
            while (inStream.read(buffer).also { byteread = it } > 0) {
                fs.write(buffer, 0, byteread)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                inStream?.close()
                fs?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

    }
}
