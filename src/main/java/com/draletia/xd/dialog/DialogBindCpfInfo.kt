/*
 * Shows a bottom sheet form for name, phone, address, network and an optional QR image, prefilled
 * from editBean when one is given, and passes a filled ReqBindWithdrawInfo to result once the user
 * confirms. While the popup is open it listens on EventBus for MsgQRCodeImageBean, uploads that
 * image path and keeps the returned URL in newUrl. newUrl is the state shared by prefill, upload
 * and submit: it starts as the existing qrCode and each successful upload replaces it.
 */
package com.draletia.xd.dialog

import android.annotation.SuppressLint
import android.app.Activity
import com.draletia.xd.EventMsg
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.DialogBindCpfInfoBinding
import com.draletia.xd.model.request.ReqBindWithdrawInfo
import com.draletia.xd.utils.AliyunOSSHelper
import com.draletia.xd.utils.MatisseUtil
import com.draletia.xd.utils.PermissionHelper
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.netease.nim.uikit.support.glide.GlideLoader
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DialogBindCpfInfo(
    private val ctx: Activity,
    var editBean: ReqBindWithdrawInfo? = null,
    var result: (ReqBindWithdrawInfo) -> Unit
) : BottomPopupView(ctx) {
    private lateinit var mDatabind: DialogBindCpfInfoBinding
    /**
     * Sent as qrCode on submit. It stays empty until prefill or an upload sets it, and an empty
     * value is submitted as is.
     */
    var newUrl = ""

    init {
        // Wraps this view in the builder's options. Back press does not close it, so only the
        // close icon, a touch outside or a confirmed submit dismisses it.
        XPopup.Builder(ctx)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(false)
            .asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogBindCpfInfoBinding.bind(popupImplView)
        // Registered here and unregistered in onDismiss, so image events are handled only between
        // building the content and dismissal.
        EventBus.getDefault().register(this)
        mDatabind.tvSubmit.setOnClickListener { submit() }
        mDatabind.ivClose.setOnClickListener { dismiss() }
        mDatabind.ivAdd.setOnClickListener {
            // The picker opens only when the permission callback reports true; a denial does
            // nothing.
            PermissionHelper.openStorage(ctx) {
                if (it)
                    MatisseUtil.matisseImg(ctx, 1)
            }
        }
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setQRImage(event: EventMsg.MsgQRCodeImageBean) {
        uploadFile(event.path)
    }

    override fun onDismiss() {
        super.onDismiss()
        EventBus.getDefault()
            .unregister(this)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_bind_cpf_info


    @SuppressLint("SetTextI18n")
    private fun initData() {
        editBean?.let {
            mDatabind.etName.setText(it.name)
            mDatabind.etPhone.setText(it.phone)
            mDatabind.etAddress.setText(it.address)
            mDatabind.etNetwork.setText(it.network)
            if (it.qrCode.isNotEmpty()) {
                newUrl = it.qrCode
                GlideLoader.load(mDatabind.ivAdd, it.qrCode, R.drawable.ic_auth_at_up)
            }
            // A def of 1 maps to checked; any other value leaves the switch off.
            mDatabind.scDefault.isChecked = it.def == 1
        }
    }


    private fun submit() {
        val body = ReqBindWithdrawInfo()
        mDatabind.etName.text?.let {
            // Each of the four fields must be non-empty. The first null or empty one ends submit
            // silently, with no message.
            if (it.isEmpty()) return
            body.name = it.toString()
        } ?: return
        mDatabind.etPhone.text?.let {
            if (it.isEmpty()) return
            body.phone = it.toString()
        } ?: return
        mDatabind.etAddress.text?.let {
            if (it.isEmpty()) return
            body.address = it.toString()
        } ?: return
        mDatabind.etNetwork.text?.let {
            if (it.isEmpty()) return
            body.network = it.toString()
        } ?: return
        body.qrCode = newUrl
        body.def = if (mDatabind.scDefault.isChecked) 1 else 0
        // cashType is set and result is called only inside the confirmation dialog's callback, so
        // nothing is handed back until that callback runs.
        DialogCofirmWithdrawTip(ctx, 4) {
            body.cashType = 4
            result.invoke(body)
            dismiss()
        }.show()
    }


    fun uploadFile(path: String) {
        AliyunOSSHelper(ctx).uploadAsyncUrl(path, object : AliyunOSSHelper.OssCallback {
            override fun onUploaded(success: Boolean, url: String, filepath: String) {
                when (success) {
                    true -> {
                        newUrl = url
                        // Posting to the view makes the image load run on the view's thread,
                        // whichever thread delivers the callback.
                        mDatabind.ivAdd.post {
                            GlideLoader.load(mDatabind.ivAdd, newUrl)
                        }
                    }
                    false -> appViewModel.sToast("upload fail")
                }
                // The local file is removed after the attempt, whether the upload succeeded or
                // failed.
                if (path.isNotEmpty()) {
                    if (File(path).exists()) {
                        File(path).delete()
                    }
                }
            }
        })
    }
}
