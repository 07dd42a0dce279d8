/*
 * Shows six empty slots in a three-column grid and lets the user fill each one with a single item
 * picked through MatisseUtil, once storage permission is granted. The tapped slot index is kept in
 * position because the pick result arrives later in onActivityResult. That method writes the first
 * returned path into that slot.
 */
package com.draletia.xd.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.AddVideoAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActSignUploadBinding
import com.draletia.xd.utils.MatisseUtil
import com.draletia.xd.utils.PermissionHelper
import com.draletia.xd.viewmodel.MessageViewModel
import java.io.File

class ActSignUpload : BaseActivity<MessageViewModel, ActSignUploadBinding>(), View.OnClickListener {
    var addVideoAdapter: AddVideoAdapter? = null
    /**
     * Index of the slot last tapped. A second tap before the result comes back moves the pick to
     * the new slot.
     */
    var position: Int = 0
    var newPath = ""

    override fun layoutId(): Int = R.layout.act_sign_upload

    override fun loadReq() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.uploadRecycler.layoutManager = GridLayoutManager(this, 3)
        // The adapter's callback passes the tapped slot index. Nothing opens if permission is
        // denied.
        addVideoAdapter = AddVideoAdapter { i ->
            position = i
            PermissionHelper.openStorage(this) {
                if (it) {
                    MatisseUtil.matisseVideo(this, 1)
                }
            }
        }

        mDatabind.uploadRecycler.adapter = addVideoAdapter
        var arrayList = ArrayList<String>();
        // Six empty strings give six blank slots, which form two rows of three in the grid.
        repeat(6) {
            arrayList.add("")

        }
        addVideoAdapter?.setList(arrayList)

        mDatabind.uploadBack.setOnClickListener(this)
        mDatabind.uploadStart.setOnClickListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // isMatisse gives null for results that did not come from the picker, so those are
        // ignored. A null or empty first path is skipped too.
        val imgArr: List<String>? = MatisseUtil.isMatisse(requestCode, resultCode, data)
        if (imgArr != null) {
            val img = imgArr.firstOrNull()
            if (!img.isNullOrEmpty()) {
                newPath = this.getExternalFilesDir(null)?.path + File.separator + System.currentTimeMillis() + ".png"
                addVideoAdapter?.setData(position, img)
            }
        }
    }


    override fun onClick(v: View) {
        if (v == mDatabind.uploadBack) {
            finish()
        } else if (v == mDatabind.uploadStart) {
            finish()
        }
    }
}
