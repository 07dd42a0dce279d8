/*
 * Shows the signed-in user's profile and lets each field be edited, with every change sent through
 * the view model and then shown again from a fresh profile fetch. `viewModel.getInfo` is the
 * single refresh point; its `userInfo` observer fills every row and copies pic, pic2 and nickName
 * into the shared `appViewModel.userInfo`. Text fields go through dialogs or other activities. The
 * avatar runs storage permission, then the Matisse picker, then a UCrop square crop into a
 * temporary file, then an OSS upload, then `editHead`, then a reload. `isReqLoad` and `newId`
 * decide when a resume or an edit response triggers another fetch.
 */
package com.draletia.xd.my

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActEditProfileBinding
import com.draletia.xd.dialog.DialogEditId
import com.draletia.xd.dialog.DialogEditMainImg
import com.draletia.xd.dialog.DialogEditMyInfo
import com.draletia.xd.dialog.DialogTagInfo
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.model.request.ReqEditMsg
import com.draletia.xd.model.request.ReqSetTag
import com.draletia.xd.model.response.RespUserInfo
import com.draletia.xd.my.fragment.FragInfoState
import com.draletia.xd.utils.AliyunOSSHelper
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.DateUtil
import com.draletia.xd.utils.MatisseUtil
import com.draletia.xd.utils.PermissionHelper
import com.draletia.xd.utils.UriToPathUtil
import com.draletia.xd.viewmodel.PersonlInfoViewModel
import com.yalantis.ucrop.UCrop
import me.hgj.jetpackmvvm.util.putExtras
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class EditProfileActivity : BaseActivity<PersonlInfoViewModel, ActEditProfileBinding>(),
    View.OnClickListener {
    /**
     * Kept as a field so the resume hook can hide the ID dialog when the screen comes back to the
     * front.
     */
    var editIdDialog: DialogEditId? = null
    /**
     * Holds the last profile from the `userInfo` observer and is null until the first successful
     * load, so before then the ID row ignores clicks.
     */
    var userInfo: RespUserInfo? = null
    override fun layoutId(): Int = R.layout.act_edit_profile
    override fun loadReq() {
    }
    val viewModel : PersonlInfoViewModel by viewModels()
    /**
     * Set only when a picked image is cropped: a timestamped .jpg in `filesDir` that UCrop writes
     * to, removed by `deleTempFile` once the upload reports back.
     */
    var newPath :String = ""   //临时照片文件
    /**
     * A non-empty value marks an ID edit still waiting for its response; the `respEditMsg`
     * observer clears it and reloads.
     */
    var newId = ""
    var deleId : String?= null
    /**
     * Starts true, so the first resume fetches the profile in addition to the fetch in `initView`.
     * It becomes false after a successful load and true again when `respEditMsg` reports 0, so the
     * next resume refreshes.
     */
    var isReqLoad = true

    override fun initView(savedInstanceState: Bundle?) {
        // The app bar action opens `ActMyVideo`, using the same `ClickUtil` throttle as the rows.
        mDatabind.appBarLayout.setActionOnClickListener {
            if (ClickUtil.canClick()) {
                startActivity(Intent(this, ActMyVideo::class.java))
            }
        }
        mDatabind.llName.setOnClickListener(this)
        mDatabind.llId.setOnClickListener(this)
        mDatabind.llBirthday.setOnClickListener(this)
        mDatabind.tvDesc.setOnClickListener(this)
        mDatabind.llHeight.setOnClickListener(this)
        mDatabind.llLoveState.setOnClickListener(this)
        mDatabind.llSexLike.setOnClickListener(this)
        mDatabind.llLable.setOnClickListener(this)
        mDatabind.llPets.setOnClickListener(this)
        mDatabind.llReligion.setOnClickListener(this)
        mDatabind.llEducation.setOnClickListener(this)
        mDatabind.llSmoke.setOnClickListener(this)
        mDatabind.ivEditHeader.setOnClickListener(this)
        mDatabind.ivHeader.setOnClickListener(this)
        viewModel.getInfo(BaseReq())
    }

    override fun onClick(v: View?) {
        // Any click the throttle rejects is dropped, not queued.
        if (!ClickUtil.canClick()) return
        // The avatar and its edit icon both lead to the same picture dialog. The picker result
        // comes back in `onActivityResult`.
        if(v == mDatabind.ivEditHeader || v == mDatabind.ivHeader) {
            DialogEditMainImg(this) {
                PermissionHelper.openStorage(this) { isPermission ->
                    if (isPermission) {
                        MatisseUtil.matisseImg(this, 1)
                    }
                }
            }.show()
        } else if(v == mDatabind.llName) {
            startActivity(Intent(this, EditNameActivity::class.java).putExtras())
        } else if(v == mDatabind.llId) {
            // Without a loaded profile, nothing opens. The new ID is stored before the request so
            // the response observer knows to fetch the updated profile.
            userInfo?.let {
                editIdDialog = DialogEditId(this) {
                    newId = it
                    appViewModel.editMsg(ReqEditMsg().also { req -> req.personalizedId = it })
                }
                editIdDialog?.show()
            }
        } else if(v == mDatabind.llBirthday) {
            showBirth()
        } else if(v == mDatabind.llLable) {
            viewModel.tagList()
        } else if (v == mDatabind.tvDesc) {
            // A null signature is passed as an empty string to the description screen.
            val desc = userInfo?.signature ?: ""
            EditDescActivity.newInstance(this, desc)
        } else if (v == mDatabind.llHeight) {
            showEditInfo(0)
        } else if (v == mDatabind.llLoveState) {
            showEditInfo(FragInfoState.TYPE_LOVE)
        } else if (v == mDatabind.llSexLike) {
            showEditInfo(FragInfoState.TYPE_SEX)
        } else if (v == mDatabind.llPets) {
            showEditInfo(FragInfoState.TYPE_PET)
        } else if (v == mDatabind.llReligion) {
            showEditInfo(FragInfoState.TYPE_RELIGION)
        } else if (v == mDatabind.llEducation) {
            showEditInfo(FragInfoState.TYPE_EDU)
        } else if (v == mDatabind.llSmoke) {
            showEditInfo(FragInfoState.TYPE_SMOKE)
        }
    }

    /**
     * Each profile attribute shares one dialog, chosen by `type`. Its click callback only reloads
     * the profile, so the row text is refreshed from the server's data and not from the dialog.
     */
    fun showEditInfo(type : Int) {
        val dlg = DialogEditMyInfo.newInstance(type)
        dlg.setClick {
            viewModel.getInfo(BaseReq())
        }
        dlg.show(supportFragmentManager)
    }

    private fun showBirth() {
        // The picked date is formatted through `DateUtil`, sent with `appViewModel.editMsg`, and
        // written to the birthday label at once, without waiting for the response. Empty labels
        // hide the unit captions. The picker opens at 2000-01-01 and allows 1900-01-01 to
        // 2003-01-01, because `Calendar.set` months start at 0.
        val pvBanner = TimePickerBuilder(this) { date, v ->
            val bir = DateUtil.getDateYYMMDD(date)
            val req = ReqEditMsg().also {
                it.birthday = DateUtil.getDateYYMMDD(bir)
                appViewModel.editMsg(it)
            }
            mDatabind.tvBirthday.text = req.birthday
        }.setLabel("", "", "", "", "", "")
            .setDate(Calendar.getInstance().also { it.time = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse("2000-01-01") })
            .setRangDate(Calendar.getInstance().also { it.set(1900,0,1) }, Calendar.getInstance().also { it.set(2003,0,1) })
            .setCancelText(resources.getString(R.string.cancel))
            .setSubmitText(resources.getString(R.string.Done))
            .build()

        // Swaps right alignment for end alignment on the submit button so it follows the layout
        // direction. The cast needs the button's parent to be a `RelativeLayout`.
        val ok = pvBanner.findViewById<View>(R.id.btnSubmit)
        val layoutParams =  ok.layoutParams as RelativeLayout.LayoutParams
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
        pvBanner.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles both the picker result and the crop result. For a picked image, the first
        // non-empty path is cropped 1:1, capped at 1080×1080 and saved as JPEG into a new
        // `newPath`, and UCrop reports back here with `REQUEST_CROP`.
        MatisseUtil.isMatisse(requestCode, resultCode, data)?.let {
            it.firstOrNull()?.let { path ->
                if (path.isNotEmpty()) {
                    newPath = filesDir.path + File.separator + System.currentTimeMillis() + ".jpg"
                    val options = UCrop.Options()
                    options.withAspectRatio(1f, 1f)
                    options.setHideBottomControls(true)
                    options.setToolbarTitle("")
                    options.withMaxResultSize(1080, 1080)
                    options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
                    options.setToolbarColor(resources.getColor(R.color.tran))
                    options.setStatusBarColor(resources.getColor(R.color.tran))
                    UCrop.of(Uri.fromFile(File(path)), Uri.fromFile(File(newPath))).also {
                        it.withOptions(options)
                        it.start(this)
                    }
                }
            }
        }
        // Only a successful crop with data is uploaded, using the file path resolved from UCrop's
        // output URI.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP && data != null) {
            uploadFile(UriToPathUtil.getFilePathByUri(this, UCrop.getOutput(data)))
        }
    }

    /**
     * A loading indicator covers the upload. The OSS callback is moved onto the UI thread before
     * touching views. The cropped copy is deleted whether the upload succeeded or failed.
     */
    private fun uploadFile(filePath : String) {
        showLoading()
        AliyunOSSHelper(this).uploadAsyncUrl(filePath, object : AliyunOSSHelper.OssCallback {
            override fun onUploaded(success: Boolean, url: String, filepath: String) {
                runOnUiThread {
                    dismissLoading()
                    deleTempFile()
                    if (success) {
                        val req = ReqEditMsg()
                        req.pic = url
                        // The avatar is only updated after the server accepts the new URL. It is
                        // skipped if the activity is finishing, and any exception from `upHead` is
                        // swallowed before the profile reload.
                        appViewModel.editHead(req) { isSuccess ->
                            if (isSuccess) {
                                if (!isFinishing) {
                                    try {
                                        mDatabind.ivHeader.upHead(url, appViewModel.userInfo.frameUrl)
                                    } catch (e : Exception) {}
                                }
                                viewModel.getInfo(BaseReq())
                            }
                        }
                    } else {
                        appViewModel.sToast("upload fail")
                    }
                }
            }
        })
    }

    /**
     * Does nothing before the first crop, while `newPath` is still empty.
     */
    private fun deleTempFile() {
        if (newPath.isNotEmpty() && File(newPath).exists()) {
            File(newPath).delete()
        }
    }

    override fun createObserver() {
        super.createObserver()
        // A value of 0 counts as success. It marks the profile for reload on the next resume.
        appViewModel.respEditMsg.observeInActivity(this) {
            dismissLoading()
            if (it == 0) {
                isReqLoad = true
                // A saved ID is read back (with the changes left this month) and shown.
                if (newId.isNotEmpty()) {
                    newId = ""
                    viewModel.getInfo(BaseReq())
                }
            }
        }
        // Tag editing runs in a chain: the label row requests the tag list, this dialog submits
        // the chosen IDs, and `respSetTag` shows a toast and reloads.
        viewModel.respTagList.observe(this) {
            parseState (it, {
                DialogTagInfo(this, it) {
                    val tags = ReqSetTag().apply {
                        tagIds = it
                    }
                    viewModel.setTagList(tags)
                }.show(supportFragmentManager)
            })
        }
        viewModel.respSetTag.observe(this) {
            parseState (it, {
                appViewModel.sToast(getString(R.string.success))
                viewModel.getInfo(BaseReq())
            })
        }
        // A successful load clears `isReqLoad`, so resumes stop refetching until another edit
        // succeeds. The header uses `reviewHead` from the shared user info, and both "reviewing"
        // labels show while pic2 is non-empty.
        viewModel.userInfo.observe(this) {
            parseState (it, {
                isReqLoad = false
                userInfo = it.userInfo
                userInfo?.let {
                    appViewModel.userInfo.pic = it.pic
                    appViewModel.userInfo.pic2 = it.pic2
                    appViewModel.userInfo.nickName = it.nickName
                    mDatabind.ivHeader.upHead(appViewModel.userInfo.reviewHead, appViewModel.userInfo.frameUrl)
                    mDatabind.tvReviewing.beVisiable(appViewModel.userInfo.pic2.isNotEmpty())
                    mDatabind.tvReviewing2.beVisiable(appViewModel.userInfo.pic2.isNotEmpty())
                    mDatabind.tvName.text = it.reamrkName()
                    mDatabind.tvDesc.text = it.signature ?: getString(R.string.about_me)
                    mDatabind.tvUserid.text = it.personalizedId.toString()
                    mDatabind.tvBirthday.text = it.birthday
                    mDatabind.tvXz.text = it.constellation
                    mDatabind.tvLocation.text = it.regionInfo?.regionEn
                    // With no tags, the row shows the "not entered" text with an add icon.
                    // Otherwise the text is cleared and an arrow icon is shown.
                    if (userInfo?.tagList.isNullOrEmpty()) {
                        mDatabind.tvTag.text = getString(R.string.Not_entered)
                        mDatabind.tvTag.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_lable_add, 0)
                    } else {
                        mDatabind.tvTag.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_right_arrow, 0)
                        mDatabind.tvTag.text = ""
                    }
                    // Both a missing height and the literal secrecy string show the secrecy label.
                    // Any other value is shown as received.
                    if (it.height.isNullOrEmpty() || it.height == getString(R.string.secrecy)) {
                        mDatabind.tvHeight.text = getString(R.string.secrecy)
                    } else {
                        mDatabind.tvHeight.text = (it.height)
                    }

                    mDatabind.tvLoveState.text = (it.loveStatus)
                    mDatabind.tvSexLike.text = (it.sexualOrientation)
                    mDatabind.tvPets.text = (it.pet)
                    mDatabind.tvReligion.text = (it.religion)
                    mDatabind.tvEducation.text = (it.education)
                    mDatabind.tvSmoke.text = (it.smoke)
                }

            })
        }
        // Pausing hides the soft keyboard. Resuming hides any ID dialog left open and reloads the
        // profile only while `isReqLoad` is true.
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                this@EditProfileActivity.hideSoftKeyboard(this@EditProfileActivity)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                editIdDialog?.hide()
                if (isReqLoad) viewModel.getInfo(BaseReq())
            }
        })
    }
}
