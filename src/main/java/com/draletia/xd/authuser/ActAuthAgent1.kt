/*
 * Collects agency-application details on one screen (name, city, agency name, gender, country,
 * birthday and a square logo image) and sends them for submission. Every input handler writes into
 * the shared request object reqHot and then calls changeNext, so the OK button's look always
 * follows the latest reqHot.check() result. The logo goes through three steps in order: pick it
 * from storage, crop it through UCrop and upload it, with onActivityResult linking the steps.
 * Submitting picks one of two follow-up screens depending on whether an admin id was passed in
 * when the activity was started.
 */
package com.draletia.xd.authuser

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RelativeLayout

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.draletia.xd.ActWeb
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActAuthAgent1Binding
import com.draletia.xd.dialog.DialogChoose
import com.draletia.xd.dialog.DialogCofirm2
import com.draletia.xd.dialog.DialogSuccessTip
import com.draletia.xd.model.bean.AppRoveInfo
import com.draletia.xd.model.bean.DialogChooseBean
import com.draletia.xd.model.request.ReqAuthAt
import com.draletia.xd.utils.AliyunOSSHelper
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.DateUtil
import com.draletia.xd.utils.MatisseUtil
import com.draletia.xd.utils.PermissionHelper
import com.draletia.xd.utils.UriToPathUtil
import com.draletia.xd.utils.language.MultiLanguageService
import com.draletia.xd.viewmodel.ActAuthAgentViewModel
import com.netease.nim.uikit.support.glide.GlideLoader
import com.yalantis.ucrop.UCrop

import me.hgj.jetpackmvvm.util.startActivity

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Handles every clickable view through the single onClick dispatcher below, matching on the view
 * instance.
 */
class ActAuthAgent1 : BaseActivity<ActAuthAgentViewModel, ActAuthAgent1Binding>(), View.OnClickListener {

    /**
     * Single mutable request shared by all listeners and dialogs; its fields stay null or unset
     * until the user supplies them.
     */
    val reqHot = ReqAuthAt()

    companion object {
        // The admin id is read back in initView with a default of 0, so callers that pass 0 or a
        // negative value get the review path on submit.
        fun start(context: Context,adminId:Int) {
             Intent(context,ActAuthAgent1::class.java).apply {
                 putExtra("adminId",adminId)
                 context.startActivity(this)
             }
        }
    }

    override fun loadReq() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra gives 0, which later counts as "no admin" because the submit branch
        // checks bdUserId > 0.
        reqHot.bdUserId = intent.getIntExtra("adminId",0)
        mDatabind.tvGender.setOnClickListener(this)
        mDatabind.tvLocation.setOnClickListener(this)
        mDatabind.tvBirthday.setOnClickListener(this)
        mDatabind.ivLogo.setOnClickListener(this)
        mDatabind.tvOk.setOnClickListener(this)
        mDatabind.tvTxt.setOnClickListener(this)
        mDatabind.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Trimming and then ifEmpty turns whitespace-only input such as "   " into null,
                // so check() sees a blank name as missing rather than filled.
                reqHot.realName = mDatabind.etName.text.toString().trim().ifEmpty { null }
                changeNext()
            }
        })
        mDatabind.etCity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Uses the same trim-to-null rule as the name field, so clearing the city unsets
                // it again.
                reqHot.city = mDatabind.etCity.text.toString().trim().ifEmpty { null }
                changeNext()
            }
        })
        mDatabind.etAgency.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                try {
                    // Same trim-to-null rule; the agency name is later copied into the approval
                    // info when the review path is taken.
                    reqHot.applyGuildName = mDatabind.etAgency.text.toString().trim().ifEmpty { null }
                    changeNext()
                }catch (e:Exception){}
            }
        })
    }

    private fun showBirth() {
        // The picker callback formats the chosen date through DateUtil, shows it in the darker
        // colour and stores the same string in reqHot.birthday.
        TimePickerBuilder(this) { date, _ ->
            val strings = DateUtil.getDateYYMMDD(date)

            mDatabind.tvBirthday.setTextColor(Color.parseColor("#111111"))
            mDatabind.tvBirthday.text = strings
            reqHot.birthday = strings
            changeNext()
        }
            .setLabel("", "", "", "", "", "")
            .setDate(Calendar.getInstance().apply {
                // The picker opens on 2000-01-01; the range below limits choices to between
                // 1900-01-01 and 2003-01-01.
                time = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse("2000-01-01")
            })
            .setRangDate(Calendar.getInstance().apply {
                set(Calendar.YEAR, 1900)
                set(Calendar.MONTH, 0)
                set(Calendar.DAY_OF_MONTH, 1)
            }, Calendar.getInstance().apply {
                set(Calendar.YEAR, 2003)
                set(Calendar.MONTH, 0)
                set(Calendar.DAY_OF_MONTH, 1)
            })
            .setCancelText(resources.getString(R.string.cancel))
            .setSubmitText(resources.getString(R.string.Done))
            .build().apply {

                (findViewById<View>(R.id.btnSubmit).layoutParams as RelativeLayout.LayoutParams).apply {
                    // Swapping the right-alignment rule for an end-alignment rule keeps the Done
                    // button on the trailing side when the layout is mirrored for right-to-left
                    // languages.
                    removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    addRule(RelativeLayout.ALIGN_PARENT_END)
                }

            }
            .show()
    }

     /**
      * Only restyles the OK button (active colours when check() passes, grey otherwise); it does
      * not enable or disable it, so onClick checks again.
      */
     fun changeNext() {
         if (reqHot.check()) {
             mDatabind.tvOk.setBackgroundResource(R.drawable.shape_8_c_ff835efb)
             mDatabind.tvOk.setTextColor(Color.parseColor("#FFFFFF"))
         }else{
             mDatabind.tvOk.setBackgroundResource(R.drawable.shape_r_8_e9ebec)
             mDatabind.tvOk.setTextColor(Color.parseColor("#999999"))
         }
    }

    override fun onClick(v: View) {
        // Returns early when ClickUtil reports a click should not be handled yet, so a rapid
        // double tap cannot open two dialogs or submit twice.
        if (!ClickUtil.canClick()) {
            return
        }
        when (v) {
            mDatabind.tvGender -> {
                val list: MutableList<DialogChooseBean> = ArrayList()
                // Gender ids stored in reqHot.sex are 2 for the women entry and 1 for the men
                // entry; the dialog hands back the chosen bean.
                list.add(DialogChooseBean(getString(R.string.Women), 2))
                list.add(DialogChooseBean(getString(R.string.Men), 1))

                DialogChoose(this,list, {
                    mDatabind.tvGender.setTextColor(Color.parseColor("#111111"))
                    mDatabind.tvGender.text = it.name
                    reqHot.sex = it.id
                    changeNext()
                }).show()

            }

            mDatabind.tvLocation -> {
                // The country list comes from the view model; the dialog opens only once it is
                // delivered, and the bean's code, not its id, is stored.
                mViewModel.getCountry {
                    DialogChoose(this,it,{ bean ->
                        mDatabind.tvLocation.setTextColor(Color.parseColor("#111111"))
                        mDatabind.tvLocation.text = bean.name
                        reqHot.country = bean.code
                        changeNext()
                    }).show()
                }

            }

            mDatabind.tvBirthday -> {
                // Hides the keyboard first so it does not sit over the date picker.
                hideSoftKeyboard(this)
                showBirth()
            }
            mDatabind.ivLogo -> {
                // The image picker opens only if storage permission is granted; the picker is
                // asked for one image, and its result arrives in onActivityResult.
                PermissionHelper.openStorage(this) {
                    if (it) {
                        MatisseUtil.matisseImg(this, 1)
                    }
                }
            }
            mDatabind.tvOk -> {
                // Checked again here because the button stays tappable even when styled as
                // inactive.
                if (reqHot.check()) {
                    mViewModel.submit(reqHot){
                        // With a positive admin id the view model's submitOk runs next, and its
                        // callback shows a success tip whose confirm action moves to ActAuthAgent3
                        // and closes this screen.
                        if (reqHot.bdUserId > 0){
                            mViewModel.submitOk {
                                // The admin id was verified, so the agency is opened without review
                                DialogSuccessTip(
                                    this,
                                    R.drawable.ic_succ_tip,
                                    getString(R.string.welcome_to_join),
                                    getString(R.string.the_admin_id_has_been_verified_correctly_and_agency_can_be_opened_directly_for_you_without_review)
                                ) {
                                    startActivity<ActAuthAgent3>()
                                    finish()
                                }.show()
                            }
                        }else{
                           // Without an admin id the flow moves to ActAuthAgent2, passing the
                           // agency name and uploaded picture URL (empty strings when null) and an
                           // empty list.
                           ActAuthAgent2.start(this, AppRoveInfo().apply {
                                applyGuildName = reqHot.applyGuildName ?: ""
                                applyGuildPic = reqHot.applyGuildPic ?: ""
                            },ArrayList())
                            finish()
                        }
                    }
                }
            }

            mDatabind.tvTxt -> {
                // Chooses the Arabic or English agreement page based on the current app language.
                ActWeb.start(this,if (MultiLanguageService.isArLanguage()) "https://agreement.example/agreement/agency_ar.html" else  "https://agreement.example/agreement/agency_en.html",  getString(R.string.agent_agreement))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 选择相册回调
        MatisseUtil.isMatisse(requestCode,resultCode,data)?.run {
            // Only the first picked path is used; an empty path string skips cropping.
            firstOrNull()?.apply {
                if (isNotEmpty()){
                    // The crop output gets a millisecond-timestamp name in internal storage, so
                    // each crop writes a new file instead of overwriting the last one.
                    var cropFileName = filesDir.path + File.separator + System.currentTimeMillis() + ".jpg"
                    val options = UCrop.Options().apply {
                        withAspectRatio(1F, 1F)
                        setHideBottomControls(true)
                        setToolbarTitle("") //设置标题栏文字
                        withMaxResultSize(1080, 1080)
                        setCompressionFormat(Bitmap.CompressFormat.JPEG)
                        setToolbarColor(resources.getColor(R.color.tran)) //设置标题栏颜色
                        setStatusBarColor(resources.getColor(R.color.tran)) //设置状态栏颜色
                    }
                    // Crops to a 1:1 square of at most 1080 by 1080 JPEG; UCrop returns its result
                    // to this activity under UCrop.REQUEST_CROP.
                    UCrop.of(Uri.fromFile(File(this)), Uri.fromFile(File(cropFileName))).also {
                        it.withOptions(options)
                    }.start(this@ActAuthAgent1)
                }
            }
        }

        // The crop result is handled only on RESULT_OK, so cancelling the crop leaves the current
        // logo and reqHot.applyGuildPic unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                UCrop.REQUEST_CROP -> {
                    data?.let {
                        // Turns the cropped file's Uri back into a file path, because uploadImg
                        // takes a path string.
                        val path = UriToPathUtil.getFilePathByUri(this,UCrop.getOutput(it))
                        uploadImg(path)
                    }
                }
            }
        }

    }
     fun uploadImg(path: String){
          showLoading(resources.getString(R.string.updata))
          // A loading indicator covers the upload; the callback is wrapped in runOnUiThread so the
          // dismissal and the view updates run on the main thread.
          AliyunOSSHelper(this).uploadAsyncUrl(path, object : AliyunOSSHelper.OssCallback {
              override fun onUploaded(isSuccess: Boolean, url: String, filepath: String) {
                  runOnUiThread {
                      dismissLoading()
                      if (isSuccess) {
                          // The remote URL, not the local path, is stored in the request and used
                          // to show the logo.
                          reqHot.applyGuildPic = url
                          GlideLoader.load(mDatabind.ivLogo,url)
                          changeNext()
                      }else{
                          sToast("upload err")
                      }
                  }

              }
          })
    }

    /**
     * Back presses are intercepted and ask for confirmation; the activity closes only when the
     * user answers Yes.
     */
    override fun onBackPressed() {
        DialogCofirm2(this,getString(R.string.do_you_quit),getString(R.string.No),getString(R.string.Yes)){
            if (it) {
                finish()
            }
        }.show()
    }

    override fun layoutId(): Int {
        return R.layout.act_auth_agent1
    }
}
