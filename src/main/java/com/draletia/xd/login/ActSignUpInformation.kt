/*
 * Collects the profile fields a new account needs (nickname, birthday, gender and an uploaded
 * avatar) before the sign-up step. Tapping the avatar asks for storage permission and opens an
 * image picker. The chosen file is uploaded through AliyunOSSHelper, and the returned URL is kept
 * in photoUrl. The Next button checks the fields, packs them into a ReqRegister and starts
 * ActSignUp through the result launcher. When that screen returns RESULT_OK, this one finishes
 * with RESULT_OK as well, while the back key and the toolbar arrow log out instead.
 */
package com.draletia.xd.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.databinding.ActSignUpInformationBinding
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.model.request.ReqRegister
import com.draletia.xd.utils.AliyunOSSHelper
import com.draletia.xd.utils.DateUtil
import com.draletia.xd.utils.MatisseUtil
import com.draletia.xd.utils.PermissionHelper
import com.draletia.xd.viewmodel.LoginViewModel
import com.netease.nim.uikit.support.glide.GlideLoader
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ActSignUpInformation : BaseActivity<LoginViewModel, ActSignUpInformationBinding>(),
    View.OnClickListener {

    /**
     * This class only reads it, copying it unchanged into faceDetectStatus when Next builds the
     * request.
     */
    var faceStatus: Int = 0
    private var sex = 0//0未設置1男2女
    var signUpResult: ActivityResultLauncher<Intent>? = null
    /**
     * Stays empty until an upload succeeds, and Next refuses to continue while it is empty, so the
     * avatar must finish uploading first.
     */
    private var photoUrl = ""
    /**
     * Filled from the ACTION extra in initView; nothing else in this class reads it.
     */
    var mAction: String = ""

    companion object {
        const val ACTION: String = "ACTION"
        const val ACTION_SIGN_UP: String = "ACTION_SIGN_UP"

    }

    override fun layoutId(): Int = R.layout.act_sign_up_information

    override fun loadReq() {}

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.informationSelectBirthday.setOnClickListener(this)
        mDatabind.informationWoman.setOnClickListener(this)
        mDatabind.informationMan.setOnClickListener(this)
        mDatabind.informationNext.setOnClickListener(this)
        mDatabind.informationHeadImage.setOnClickListener(this)

        mAction = intent.getStringExtra(ACTION).orEmpty()

        mDatabind.appBarLayout.setNavigationOnClickListener {
            getAppViewModel().logOut(true)
            finish()
        }

        // Registration happens in initView, during creation, because the Activity Result API
        // throws IllegalStateException if a launcher is registered after the activity is started.
        signUpResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Any result other than RESULT_OK keeps the user here so the fields can be edited
                // again.
                if (it.resultCode == RESULT_OK) {
                    setResult(RESULT_OK)
                    finish()
                }
            }
    }

    /**
     * Replaces the default back behaviour, so going back does the same as the toolbar arrow: log
     * out and close.
     */
    override fun onBackPressed() {
        getAppViewModel().logOut(true)
        finish()
    }

    override fun onClick(v: View?) {
        if (v == mDatabind.informationSelectBirthday) {
            showBirth()
            hideSoftKeyboard(this)
        } else if (v == mDatabind.informationHeadImage) {
            // The picker opens only if the permission callback reports true.
            PermissionHelper.openStorage(this) {
                if (it) MatisseUtil.matisseImg(this, 1)
            }
        } else if (v == mDatabind.informationWoman) {
            changeSex(mDatabind.informationWoman, mDatabind.informationMan)
            sex = 2
        } else if (v == mDatabind.informationMan) {
            sex = 1
            changeSex(mDatabind.informationMan, mDatabind.informationWoman)
        } else if (v == mDatabind.informationNext) {
            val name = mDatabind.signNameEdit.text.toString()
            val birtyday = mDatabind.informationSelectBirthday.text.toString()
            // The checks run in order (name, birthday, photo, gender), and the first one that
            // fails shows its toast and returns. TextUtils.isEmpty rejects only an empty string,
            // so a name of spaces passes.
            if (TextUtils.isEmpty(name)) {
                sToast(R.string.name_empty)
                return
            }

            if (TextUtils.isEmpty(birtyday)) {
                sToast(R.string.birthday_empty)
                return
            }

            if (TextUtils.isEmpty(photoUrl)) {
                sToast(R.string.photo_empty)
                return
            }

            if (sex == 0) {
                sToast(R.string.gender_empty)
                return
            }

            val req = ReqRegister()
            req.nickName = name
            req.sex = sex
            req.birthday = birtyday
            req.pic = photoUrl
            req.faceDetectStatus = faceStatus
            // The invite code is stored on the app view model rather than in the request.
            getAppViewModel().beInviteCode = mDatabind.tvInvite.text.toString()
            val signUpIntent = Intent(this, ActSignUp::class.java)
            // The cast picks the Serializable overload of putExtra, and it throws
            // ClassCastException unless ReqRegister implements Serializable.
            signUpIntent.putExtra("information", req as Serializable)
            signUpResult?.launch(signUpIntent)
        }
    }

    private fun showBirth() {
        val timePickerView = TimePickerBuilder(this
        ) { date, _ ->
            mDatabind.informationSelectBirthday.setText(
                DateUtil.getDateYYMMDD(
                    DateUtil.getDateYYMMDD((date))
                )
            )
        }.setLabel("", "", "", "", "", "")
            .setDate(Calendar.getInstance().apply {
                // The picker starts on 2000-01-01 and allows dates from 1900-01-01 to 2003-01-01.
                // Calendar months are zero-based, so month 0 is January.
                time = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse("2000-01-01")
            })
            .setRangDate(Calendar.getInstance().apply {
                set(1900, 0, 1)
            }, Calendar.getInstance().apply {
                set(2003, 0, 1)
            })
            .setCancelText(resources.getString(R.string.cancel))
            .setSubmitText(resources.getString(R.string.Done))
            .build()
        val submit: View = timePickerView.findViewById(R.id.btnSubmit)
        // align the submit button to the end side instead of the right
        val params: RelativeLayout.LayoutParams = submit
            .layoutParams as RelativeLayout.LayoutParams
        // Switching from RIGHT to END moves the Done button to the left edge in right-to-left
        // layouts.
        params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        params.addRule(RelativeLayout.ALIGN_PARENT_END)
        timePickerView.show()
    }

    private fun changeSex(selectText: TextView, unselectText: TextView) {
        selectText.setBackgroundResource(R.drawable.shape_r_30_c_835efb)
        selectText.setTextColor(Color.WHITE)
        unselectText.setBackgroundResource(R.drawable.share_r_30_f7f6f5)
        unselectText.setTextColor(resources.getColor(R.color.color_999999))
    }

    /**
     * Results from the image picker arrive here rather than through the launcher. isMatisse
     * returning null skips other requests, and only the first selected path is uploaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        MatisseUtil.isMatisse(requestCode, resultCode, data)?.let {
            it.firstOrNull()?.let { path ->
                if (path.isNotEmpty()) {
                    upload(path)
                }
            }
        }
    }

    /**
     * The loading dialog shows until the callback arrives. The callback posts its work with
     * runOnUiThread before touching views. On failure only a toast appears, and photoUrl keeps
     * whatever an earlier successful upload set.
     */
    fun upload(path: String) {
        showLoading(resources.getString(R.string.updata))
        val aliyunOSSHelper = AliyunOSSHelper(this)
        aliyunOSSHelper.uploadAsyncUrl(path, object : AliyunOSSHelper.OssCallback {
            override fun onUploaded(success: Boolean, url: String, filepath: String) {
                runOnUiThread {
                    dismissLoading()
                    if (success) {
                        photoUrl = url
                        GlideLoader.load(mDatabind.informationHeadImage, url)
                        mDatabind.tvReviewing.beVisiable(true)
                        mDatabind.tvReviewing2.beVisiable(true)
                        mDatabind.tvHeadTip.beVisiable(false)
                    } else sToast(R.string.failed)
                }
            }
        })
    }

}
