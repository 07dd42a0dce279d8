/*
 * Asks for camera and microphone access in a full-screen popup, then calls back with the outcome.
 * The companion show() calls back true at once when hasPermiss reports both as held; otherwise it
 * builds and shows the dialog. Each row requests its own permission. Once both icons are marked
 * selected, the callback gets true and the popup closes, while the cancel icon reports false. The
 * icons' selected state doubles as the record of which permissions are held.
 */
package com.draletia.xd.dialog

import android.Manifest
import android.app.Activity
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogPermissionBinding
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.PermissionHelper
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView

class DialogPermission(private val ctx: Activity, var reasonCallack: (Boolean) -> Unit) :
    FullScreenPopupView(ctx), View.OnClickListener {

    private lateinit var mDatabind: DialogPermissionBinding

    /**
     * Outside taps and Back are disabled, so within this class the popup only closes through
     * cancel or after both permissions are granted.
     */
    init {
        XPopup.Builder(ctx).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)

    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogPermissionBinding.bind(popupImplView)
        // Seeds the selection state from current grants, so a permission already held before
        // opening counts towards the both-granted check in onClick.
        mDatabind.ivCamera?.isSelected =
            PermissionHelper.hasPermiss(ctx, Manifest.permission.CAMERA)
        mDatabind.ivAudio?.isSelected =
            PermissionHelper.hasPermiss(ctx, Manifest.permission.RECORD_AUDIO)

        mDatabind.llCamera?.setOnClickListener(this)
        mDatabind.llAudio?.setOnClickListener(this)
        mDatabind.ivCancel?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.llCamera -> {
                PermissionHelper.open(
                    ctx,
                    arrayOf(Manifest.permission.CAMERA)
                ) {
                    // A denial changes nothing and leaves the dialog open for another try.
                    if (it) {
                        mDatabind.ivCamera?.isSelected = it
                        if (mDatabind.ivAudio?.isSelected == true) {
                            reasonCallack(true)
                            dismiss()
                        }
                    }
                }
            }
            R.id.llAudio -> {
                PermissionHelper.open(
                    ctx,
                    arrayOf(Manifest.permission.RECORD_AUDIO)
                ) {
                    if (it) {
                        mDatabind.ivAudio?.isSelected = it
                        if (mDatabind.ivCamera?.isSelected == true) {
                            reasonCallack(true)
                            dismiss()
                        }
                    }
                }
            }
            R.id.ivCancel -> {
                reasonCallack(false)
                dismiss()
            }
        }
    }

    companion object {
        fun show(ctx: Activity, reasonCallack: (Boolean) -> Unit) {

            // When hasPermiss reports true for camera and audio together, no dialog is created.
            if (PermissionHelper.hasPermiss(
                    ctx,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
                )
            ) {
                reasonCallack(true)
                return
            }

            DialogPermission(ctx, reasonCallack).show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_permission
    }
}
