/*
 * Lets the user report another account: a two-column grid picks one of six report types, a
 * five-slot grid collects screenshots that are uploaded to OSS one at a time, and submit sends the
 * type, free text and uploaded URLs through the view model. The two adapters' index fields hold
 * the state. The type adapter's index is the chosen row, or -1 if none is chosen. The photo
 * adapter's index is both the count of filled slots and the slot that shows the add icon.
 * photoUrls mirrors the photo slots position by position, so the submitted list matches what is
 * shown.
 */
package com.draletia.xd.main

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActReportBinding
import com.draletia.xd.ext.onItemChildClickListener
import com.draletia.xd.model.request.ReqChangeState
import com.draletia.xd.utils.AliyunOSSHelper
import com.draletia.xd.utils.MatisseUtil
import com.draletia.xd.utils.PermissionHelper
import com.draletia.xd.viewmodel.MyVideoViewModel
import com.netease.nim.uikit.support.glide.GlideLoader
import me.hgj.jetpackmvvm.ext.view.afterTextChange

class ActReport : BaseActivity<MyVideoViewModel, ActReportBinding>() {
    companion object {
        /**
         * Opens the screen for the given account; a null id reads back as null and becomes an
         * empty sessionId in initView.
         */
        fun start(context: Context, sessionId: String?) {
            val intent = Intent(context, ActReport::class.java)
            intent.putExtra("account", sessionId)
            context.startActivity(intent)
        }
    }

    var photoAdapter: PhotoAdapter? = null
    var typedAdapter: TypeAdapter? = null
    /**
     * One entry per photo slot, an empty string until that slot's upload succeeds; its order must
     * follow the photo adapter's data.
     */
    val photoUrls: ArrayList<String> = arrayListOf()
    /**
     * Slot the picked image goes into, saved before the picker opens because onActivityResult
     * receives no slot.
     */
    var position: Int = 0
    /**
     * Toggled by llBlack; when true, submitting also sends a block request for the account.
     */
    var isBlack: Boolean = false
    private val viewModel: MyVideoViewModel by viewModels()
    override fun layoutId(): Int = R.layout.act_report

    var sessionId = ""
    override fun initView(savedInstanceState: Bundle?) {
        sessionId = intent.getStringExtra("account") ?: ""
        mDatabind.reportPhotoText.text =
            Html.fromHtml(
                getString(R.string.provide_relevant)
                        + "<font color=\"#F22A3B\">*</font>"
            )
        mDatabind.reportTypeText.text =
            Html.fromHtml(
                getString(R.string.Report_type)
                        + "<font color=\"#F22A3B\">*</font>"
            )
        typedAdapter = TypeAdapter()
        arrayOf(
            getString(R.string.Advertisement),
            getString(R.string.Cheat),
            getString(R.string.Erotic),
            getString(R.string.Illegal),
            getString(R.string.Insult),
            getString(R.string.Other)
        ).forEach { typedAdapter?.addData(it) }
        mDatabind.reportTypeRecycler.layoutManager = GridLayoutManager(this, 2)
        mDatabind.reportTypeRecycler.adapter = typedAdapter
        // Tapping a type stores its row as the selection and redraws every row so only that one is
        // highlighted.
        typedAdapter?.onItemChildClickListener { _, view, i ->
            when (view.id) {
                R.id.item_text -> {
                    typedAdapter?.index = i
                    typedAdapter?.notifyDataSetChanged()
                    setSubmitState()
                }
            }
        }

        photoAdapter = PhotoAdapter()
        //初始化用来存放需要打开库的图片
        arrayOf("", "", "", "", "").forEach {
            // The same five empty entries go into both lists, so each slot has a matching url
            // entry.
            photoAdapter?.addData(it)
            photoUrls.add(it)
        }
        mDatabind.reportPhotoRecycler.layoutManager = GridLayoutManager(this, 5)
        mDatabind.reportPhotoRecycler.adapter = photoAdapter
        photoAdapter?.onItemChildClickListener { _, view, i ->
            when (view.id) {
                R.id.item_image_del -> {
                    // Deleting shifts later photos left and appends an empty slot, keeping five.
                    // The index drops by one so the add icon moves to the new first empty slot:
                    // filled [a, b] with index 2, deleting a gives [b] and index 1.
                    photoAdapter?.removeAt(i)
                    photoAdapter?.addData("")
                    photoAdapter?.index = photoAdapter?.index?.minus(1) ?: 0
                    photoAdapter?.notifyDataSetChanged()
                    // keep the uploaded urls aligned with the adapter slots
                    photoUrls.removeAt(i)
                    photoUrls.add("")
                    setSubmitState()
                }
                R.id.item_image -> {
                    val url = photoAdapter?.data?.get(i)
                    // Only empty slots open the picker; tapping a filled photo does nothing.
                    if (TextUtils.isEmpty(url)) {
                        PermissionHelper.openStorage(this) {
                            if (it) {
                                // The image goes into the add-icon slot, the first empty one,
                                // rather than the tapped empty slot i.
                                position = photoAdapter?.index ?: i
                                photoAdapter?.data?.forEach { img -> TextUtils.isEmpty(img) }
                                MatisseUtil.matisseImg(this, 1)
                            }
                        }
                    }
                }
            }
        }
        mDatabind.reportEdit.afterTextChange {
            val text = it
            val length = text.length
            mDatabind.tvNumber.text = "$length/600"
        }

        mDatabind.reportSubmit.setOnClickListener {
            upData()
        }
        mDatabind.llBlack.setOnClickListener {
            isBlack = !isBlack
            mDatabind.ivBlack.setImageResource(if (isBlack) R.drawable.icon_report_select else R.drawable.icon_report_unselect)
        }
    }

    fun upData() {
        // Same two conditions that keep the submit button grey in setSubmitState.
        if (typedAdapter?.index == -1) {
            sToast("Please select the report type first")
            return
        }
        if (photoAdapter?.index == 0) {
            sToast("Please provide relevant screenshots for our verification")
            return
        }
        // The block request is sent alongside the report, and its outcome does not affect it.
        if (isBlack) {
            val reqBlack = ReqChangeState()
            reqBlack.status = 1
            reqBlack.targetId = sessionId
            viewModel.preventFriend(reqBlack)
        }
        // Report type is sent 1-based, so Advertisement at row 0 becomes 1 and Other at row 5
        // becomes 6; photoUrls goes with all five entries, empty ones included.
        viewModel.report(
            sessionId,
            (typedAdapter?.index ?: 0) + 1,
            3,
            mDatabind.reportEdit.text.toString(),
            photoUrls
        )
    }

    override fun loadReq() {
    }

    override fun createObserver() {
        super.createObserver()
        // Any emission of reportState is handled as success: toast, then close the screen.
        viewModel.reportState.observe(this) {
            sToast(R.string.report_succeed)
            finish()
        }
    }

    fun setSubmitState() {
        // Grey style while no type is chosen or no photo is filled, highlighted style otherwise.
        if (typedAdapter?.index == -1 || photoAdapter?.index == 0) {
            mDatabind.reportSubmit.setTextColor(resources.getColor(R.color.c_ff999999))
            mDatabind.reportSubmit.setBackgroundResource(R.drawable.shape_8_c_f6f7fa)
        } else {
            mDatabind.reportSubmit.setTextColor(resources.getColor(R.color.white))
            mDatabind.reportSubmit.setBackgroundResource(R.drawable.shape_8_c_ffa386ff)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val paths = MatisseUtil.isMatisse(requestCode, resultCode, data)
        if (paths != null) {
            //异步上传oss
            val path = paths.firstOrNull()
            // When paths is null or its first path is empty, the result is ignored.
            if (path?.isNotEmpty() == true) {
                showLoading(resources.getString(R.string.updata))
                // The slot is filled and the add icon advanced before the upload finishes, so the
                // preview shows at once; for position 0 the index becomes 1.
                photoAdapter?.index = position + 1
                photoAdapter?.notifyDataSetChanged()
                photoAdapter?.setData(
                    position,
                    path
                )
                AliyunOSSHelper(this).uploadAsyncUrl(path, object : AliyunOSSHelper.OssCallback {
                    override fun onUploaded(success: Boolean, url: String, filepath: String) {
                        dismissLoading()
                        if (success) {
                            // Only a successful upload writes the remote URL into photoUrls at the
                            // same slot, so submit sends URLs rather than local paths.
                            photoUrls[position] = url
                        } else {
                            sToast(R.string.failed)
                            // On failure the slot is emptied and the add icon moved back to it,
                            // undoing the earlier advance; these UI changes go through
                            // runOnUiThread.
                            runOnUiThread {
                                photoAdapter?.setData(position, "")
                                photoAdapter?.index = position
                                photoAdapter?.notifyDataSetChanged()
                                setSubmitState()
                            }
                        }
                    }
                })
                // Runs right after the upload starts, with the index already advanced, so submit
                // turns active before the URL arrives.
                setSubmitState()
            }
        }
    }

    class PhotoAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image) {
        /**
         * Position of the add-icon slot, which equals the number of filled slots counted from the
         * start.
         */
        var index = 0

        init {
            addChildClickViewIds(R.id.item_image_del)
            addChildClickViewIds(R.id.item_image)
        }

        override fun convert(holder: BaseViewHolder, item: String) {
            val image = holder.getView<ImageView>(R.id.item_image)
            val del = holder.getView<ImageView>(R.id.item_image_del)
            // The add-icon slot hides delete. Other slots show delete only when they hold a path
            // and use a white background. Every slot, empty ones included, is passed to
            // GlideLoader.
            if (index == holder.adapterPosition) {
                image.setBackgroundResource(R.drawable.icon_add_pric)
                del.visibility = View.GONE
            } else {
                if (TextUtils.isEmpty(item)) {
                    del.visibility = View.GONE
                } else {
                    del.visibility = View.VISIBLE
                }
                image.setBackgroundColor(Color.WHITE)
            }

            GlideLoader.load(image, item)
        }
    }

    class TypeAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_text) {
        /**
         * Selected row, or -1 when no report type has been chosen.
         */
        var index = -1

        init {
            addChildClickViewIds(R.id.item_text)
        }

        override fun convert(holder: BaseViewHolder, item: String) {
            val textView = holder.getView<TextView>(R.id.item_text)
            textView.text = item
            // The selected row gets white text on the highlight shape; the rest get grey text on
            // the light shape.
            if (index == holder.adapterPosition) {
                textView.setTextColor(Color.WHITE)
                textView.setBackgroundResource(R.drawable.shape_8_c_ffa386ff)
            } else {
                textView.setBackgroundResource(R.drawable.shape_8_c_f6f7fa)
                textView.setTextColor(Color.parseColor("#999999"))
            }
        }
    }
}
