/*
 * Collects the fields of an authorization request into reqHot, then submits it. Each picker,
 * dialog and text field writes one field of reqHot and calls changeNext, which restyles tvOk from
 * reqHot.check(). Image slots follow one path: an adapter tap records isPic and position, then
 * showImport, the picker result in onActivityResult, and upload, which writes the returned URL
 * into headList or picList. tvOk submits only when every image slot holds a URL and reqHot.check()
 * passes; it then opens ActAuthAc2 and finishes.
 */
package com.draletia.xd.authuser

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.draletia.xd.ActWeb
import com.draletia.xd.R
import com.draletia.xd.adapter.AddAcVideoAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.databinding.ActAuthAc1Binding
import com.draletia.xd.dialog.DialogChoose
import com.draletia.xd.dialog.DialogCofirm2
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.init
import com.draletia.xd.model.bean.AppRoveInfo
import com.draletia.xd.model.bean.DialogChooseBean
import com.draletia.xd.model.request.ReqAuthAc
import com.draletia.xd.utils.AliyunOSSHelper
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.DateUtil
import com.draletia.xd.utils.MatisseUtil
import com.draletia.xd.utils.PermissionHelper
import com.draletia.xd.utils.language.MultiLanguageService
import com.draletia.xd.viewmodel.ActAuthAcViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ActAuthAc1 : BaseActivity<ActAuthAcViewModel, ActAuthAc1Binding>(), View.OnClickListener {

    /**
     * The single request object that every listener writes into; tvOk submits it as it stands
     * after adding the image URLs.
     */
    val reqHot = ReqAuthAc()
    override fun layoutId() = R.layout.act_auth_ac1
    override fun loadReq() {

    }

    /**
     * isPic and position are set by the adapter tap callbacks and read only when an upload
     * finishes, so they always hold the most recently tapped slot.
     */
    var isPic = false
    var position = 0
    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra yields 0, which skips the agency prefill.
        val id = intent.getIntExtra("adminId", 0)
        // This prefill runs before the text watchers are attached, so setText on etAgency triggers
        // neither the watcher nor changeNext.
        if (id > 0) {
            mDatabind.tvThere.setTextColor(Color.parseColor("#111111"))
            mDatabind.tvThere.text = getString(R.string.Yes)
            mDatabind.llAgency.beVisiable(true)
            reqHot.guildId = id
            mDatabind.etAgency.setText(id.toString())
        }
        mDatabind.tvGender.setOnClickListener(this)
        mDatabind.tvLocation.setOnClickListener(this)
        mDatabind.tvBirthday.setOnClickListener(this)
        mDatabind.tvCareer.setOnClickListener(this)
        mDatabind.tvThere.setOnClickListener(this)
        mDatabind.tvFaceShow.setOnClickListener(this)
        mDatabind.tvOk.setOnClickListener(this)
        mDatabind.tvTxt.setOnClickListener(this)
        // Accessing headAdapter and picAdapter here creates the lazy adapters.
        mDatabind.rvHead.init(LinearLayoutManager(this, RecyclerView.HORIZONTAL, false), headAdapter)
        mDatabind.rvPic.init(LinearLayoutManager(this, RecyclerView.HORIZONTAL, false), picAdapter)
        mDatabind.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Blank or whitespace-only input stores null rather than an empty string; for
                // example, "  " becomes null.
                reqHot.realName = mDatabind.etName.text.toString().trim().ifEmpty { null }
                changeNext()
            }
        })
        mDatabind.etCity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                reqHot.city = mDatabind.etCity.text.toString().trim().ifEmpty { null }
                changeNext()
            }
        })
        mDatabind.etAgency.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                try {
                    val value = mDatabind.etAgency.text.toString().trim().ifEmpty { null }
                    // Text that does not parse as Int leaves guildId null, and the button is
                    // restyled to match.
                    reqHot.guildId = value?.toIntOrNull()
                    changeNext()
                } catch (e: Exception) {

                }
            }
        })
        mDatabind.etWhatsApp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                reqHot.whatsapp = mDatabind.etWhatsApp.text.toString().trim().ifEmpty { null }
                changeNext()
            }
        })

    }

    /**
     * An empty string marks an unfilled slot; the list sizes fix the slot counts at one head image
     * and four photos, and tvOk requires every slot to be non-empty.
     */
    val headList = arrayListOf("")
    val picList = arrayListOf("", "", "", "")

    val headAdapter by lazy {
        // The callback receives the index of the tapped slot, which upload later overwrites.
        AddAcVideoAdapter(headList) {
            isPic = false
            position = it
            showImport()
        }
    }

    val picAdapter by lazy {
        AddAcVideoAdapter(picList) {
            isPic = true
            position = it
            showImport()
        }
    }


    /**
     * Opens a date wheel that starts on 2000-01-01 and is limited to 1900-01-01 through
     * 2003-01-01. The chosen date is formatted by DateUtil.getDateYYMMDD, shown in tvBirthday and
     * stored as reqHot.birthday.
     */
    private fun showBirth() {
        val pvCustomLunar = TimePickerBuilder(this) { date, _ ->
            val format = DateUtil.getDateYYMMDD(date)
            mDatabind.tvBirthday.setTextColor(Color.parseColor("#111111"))
            mDatabind.tvBirthday.text = format
            reqHot.birthday = format
            changeNext()
        }.setLabel("", "", "", "", "", "")
            .setDate(Calendar.getInstance().apply {
                // The fixed English locale makes the parse independent of the device locale.
                time = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse("2000-01-01")
            })
            .setRangDate(Calendar.getInstance().apply {
                set(1900, Calendar.JANUARY, 1)
            }, Calendar.getInstance().apply {
                set(2003, Calendar.JANUARY, 1)
            })
            .setCancelText(resources.getString(R.string.cancel))
            .setSubmitText(resources.getString(R.string.Done))
            .build()
        // The picker's submit button must sit in a RelativeLayout, or this cast throws.
        val wheelParams = pvCustomLunar.findViewById<View>(R.id.btnSubmit)
            .layoutParams as RelativeLayout.LayoutParams
        // Replacing right alignment with end alignment lets the button follow layout direction in
        // right-to-left languages.
        wheelParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        wheelParams.addRule(RelativeLayout.ALIGN_PARENT_END)
        pvCustomLunar.show()
    }

    /**
     * Only changes the look of tvOk; clicks still reach onClick, which checks reqHot again.
     */
    fun changeNext() {
        if (reqHot.check()) {
            mDatabind.tvOk.setBackgroundResource(R.drawable.shape_8_c_ff835efb)
            mDatabind.tvOk.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            mDatabind.tvOk.setBackgroundResource(R.drawable.shape_r_8_e9ebec)
            mDatabind.tvOk.setTextColor(Color.parseColor("#999999"))
        }
    }

    override fun onClick(v: View?) {
        // When ClickUtil.canClick() is false, the click is dropped.
        if (!ClickUtil.canClick()) return
        // Each branch matches v against a bound view by equality.
        when (v) {
            mDatabind.tvGender -> {
                val list = arrayListOf<DialogChooseBean>()
                // The stored sex codes are 2 for Women and 1 for Men, regardless of list order.
                list.add(DialogChooseBean(getString(R.string.Women), 2))
                list.add(DialogChooseBean(getString(R.string.Men), 1))
                DialogChoose(this, list) {
                    mDatabind.tvGender.setTextColor(Color.parseColor("#111111"))
                    mDatabind.tvGender.text = it.name
                    reqHot.sex = it.id
                    changeNext()
                }.show()
            }

            mDatabind.tvLocation -> {
                // The country list arrives through a callback; the selection stores the item's
                // code, not its id.
                getAppViewModel().getCountry {
                    DialogChoose(this, it) {
                        mDatabind.tvLocation.setTextColor(Color.parseColor("#111111"))
                        mDatabind.tvLocation.text = it.name
                        reqHot.country = it.code
                        changeNext()
                    }.show()
                }
            }

            mDatabind.tvBirthday -> {
                // The keyboard is hidden so it does not cover the date wheel.
                hideSoftKeyboard(this)
                showBirth()
            }

            mDatabind.tvCareer -> {
                val list = arrayListOf<DialogChooseBean>()
                list.add(DialogChooseBean(getString(R.string.student), 1))
                list.add(DialogChooseBean(getString(R.string.housewife), 2))
                list.add(DialogChooseBean(getString(R.string.staff), 3))
                list.add(DialogChooseBean(getString(R.string.professional_anchor), 4))
                list.add(DialogChooseBean(getString(R.string.Other), 5))
                DialogChoose(this, list) {
                    mDatabind.tvCareer.setTextColor(Color.parseColor("#111111"))
                    mDatabind.tvCareer.text = it.name
                    reqHot.career = it.id
                    changeNext()
                }.show()
            }

            mDatabind.tvThere -> {
                val list = arrayListOf<DialogChooseBean>()
                list.add(DialogChooseBean(getString(R.string.Yes), 1))
                list.add(DialogChooseBean(getString(R.string.No), 2))
                DialogChoose(this, list) {
                    mDatabind.tvThere.setTextColor(Color.parseColor("#111111"))
                    mDatabind.tvThere.text = it.name
                    // Choosing Yes (id 1) shows and clears the agency field, and guildId stays
                    // null until an ID is typed. Choosing No (id 2) hides the field and stores 0.
                    if (it.id == 1) {
                        mDatabind.llAgency.beVisiable(true)
                        // Clearing the text also fires the etAgency watcher, which sets guildId to
                        // null and restyles tvOk before the next line does the same.
                        mDatabind.etAgency.setText("")
                        reqHot.guildId = null
                    } else {
                        mDatabind.llAgency.beVisiable(false)
                        reqHot.guildId = 0
                    }
                    changeNext()
                }.show()
            }

            mDatabind.tvFaceShow -> {
                val list = arrayListOf<DialogChooseBean>()
                list.add(DialogChooseBean(getString(R.string.whole_face_showing), 1))
                list.add(DialogChooseBean(getString(R.string.wear_hijab), 2))
                list.add(DialogChooseBean(getString(R.string.half_face), 3))
                list.add(DialogChooseBean(getString(R.string.no_face_showing), 4))
                DialogChoose(this, list) {
                    mDatabind.tvFaceShow.setTextColor(Color.parseColor("#111111"))
                    mDatabind.tvFaceShow.text = it.name
                    reqHot.face = it.id
                    changeNext()
                }.show()
            }

            mDatabind.tvOk -> {
                // Empty image slots trigger a toast. When all slots are filled but reqHot.check()
                // fails, nothing happens.
                if (headList.all { it.isNotEmpty() } && picList.all { it.isNotEmpty() }) {
                    if (reqHot.check()) {
                        // The request takes the single head image as pic and the four-slot list as
                        // photo.
                        reqHot.pic = headList[0]
                        reqHot.photo = picList
                        // After a successful submit, the next step opens with an empty
                        // AppRoveInfo, and this screen finishes so Back does not return to it.
                        mViewModel.submit(reqHot) {
                            ActAuthAc2.start(this, AppRoveInfo())
                            finish()
                        }
                    }
                } else sToast(getString(R.string.uploadingareal))
            }

            // The agreement page and its language are chosen by
            // MultiLanguageService.isArLanguage().
            mDatabind.tvTxt -> {
                ActWeb.start(
                    this, if (MultiLanguageService.isArLanguage()) "https://agreement-host.example/agreement/start_ar.html"
                    else "https://agreement-host.example/agreement/start_en.html", getString(R.string.host_agreement)
                )
            }
        }
    }

    /**
     * Back asks for confirmation and finishes only on Yes; super.onBackPressed is not called.
     */
    override fun onBackPressed() {
        DialogCofirm2(this, getString(R.string.do_you_quit), getString(R.string.No), getString(R.string.Yes)) {
            if (it) finish()
        }.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // isMatisse yields null for results that are not from the picker; only the first path is
        // used, since the picker is opened for one image.
        MatisseUtil.isMatisse(requestCode, resultCode, data)?.let {
            val path = it.firstOrNull()
            if (!path.isNullOrEmpty()) {
                upload(path)
            }
        }
    }

    /**
     * Uploads one local file and places the resulting URL in the slot chosen by isPic and
     * position.
     */
    fun upload(path: String) {
        showLoading(resources.getString(R.string.updata))
        AliyunOSSHelper(this).uploadAsyncUrl(path, object : AliyunOSSHelper.OssCallback {
            override fun onUploaded(success: Boolean, url: String, filepath: String) {
                // The upload callback hops to the main thread before touching the loading view and
                // adapters.
                runOnUiThread {
                    dismissLoading()
                    if (success) {
                        if (isPic) {
                            picList[position] = url
                            picAdapter.notifyDataSetChanged()
                        } else {
                            headList[position] = url
                            headAdapter.notifyDataSetChanged()
                        }
                    } else sToast(R.string.failed)
                }
            }
        })
    }

    /**
     * Opens the single-image picker only when storage permission is granted; denial does nothing.
     */
    fun showImport() {
        PermissionHelper.openStorage(this) {
            if (it) MatisseUtil.matisseImg(this, 1)
        }
    }


    companion object {
        /**
         * An adminId of 0 or less starts the form without a preset agency.
         */
        fun start(context: Context, adminId: Int) {
            val starter = Intent(context, ActAuthAc1::class.java).apply {
                putExtra("adminId", adminId)
            }
            context.startActivity(starter)
        }
    }

}
