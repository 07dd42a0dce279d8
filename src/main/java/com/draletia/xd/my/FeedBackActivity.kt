/*
 * Runs a feedback screen where the user picks one of four problem categories, writes a description
 * of up to 800 characters and may attach one image or video. The category grid and the text
 * watcher both call setSubmitState to restyle the submit button, while submit repeats its own
 * checks before building the request. Without an attachment the request goes straight to the view
 * model; with one, uploadFile first uploads the local path saved in onActivityResult and fills in
 * the URL and media type. A successful response seen in createObserver shows a toast and closes
 * the screen.
 */
package com.draletia.xd.my

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.ProblemTypeAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActFeedBackBinding
import com.draletia.xd.dialog.DialogAddMedia
import com.draletia.xd.ext.init
import com.draletia.xd.model.bean.ProblemTypeBean
import com.draletia.xd.model.request.ReqProblem
import com.draletia.xd.utils.AliyunOSSHelper
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.MatisseUtil
import com.draletia.xd.utils.PermissionHelper
import com.draletia.xd.viewmodel.FeedBackViewModel
import com.netease.nim.uikit.support.glide.GlideLoader
import com.zhihu.matisse.Matisse

class FeedBackActivity :
    BaseActivity<FeedBackViewModel,ActFeedBackBinding>(), View.OnClickListener {

    val viewModel:FeedBackViewModel by viewModels ()

    var list = arrayListOf<ProblemTypeBean>()
    /**
     * The adapter wraps this same list object, so items added in initView and isSelect flags
     * changed on click appear after notifyDataSetChanged.
     */
    val adapter:ProblemTypeAdapter by lazy { ProblemTypeAdapter(list) }

    /**
     * Set by the item click handler and read only by setSubmitState; submit finds the category
     * through the isSelect flags instead.
     */
    var selectType:ProblemTypeBean?=null

    /**
     * Local path of the chosen media, where an empty string means nothing is attached.
     */
    var nativePath:String=""
    /**
     * Replaced by a new ReqProblem on each submit so fields from an earlier attempt do not carry
     * over; the upload callback adds picUrl and resType to it.
     */
    var reqBody = ReqProblem()

    override fun layoutId() = R.layout.act_feed_back

    override fun initView(savedInstanceState: Bundle?) {
        // These type codes (1 to 4) become reqBody.type in submit.
        list.add(ProblemTypeBean().apply {
            type = 1
            msg=getString(R.string.Fault_Alarm)
        })
        list.add(ProblemTypeBean().apply {
            type = 2
            msg=getString(R.string.Complaint)
        })
        list.add(ProblemTypeBean().apply {
            type = 3
            msg=getString(R.string.Suggest)
        })
        list.add(ProblemTypeBean().apply {
            type = 4
            msg=getString(R.string.Consult)
        })

        // Two columns lay the four categories out as a 2x2 grid.
        mDatabind.recyleView.init(GridLayoutManager(this,2),adapter,false)
        // Single selection: every flag is cleared before the tapped one is set, so tapping
        // position 2 after position 0 leaves only Suggest selected.
        adapter.setOnItemClickListener { adapter,_, position ->
            list.forEach {
                it.isSelect = false
            }
            selectType = list[position].apply {
                isSelect = true
            }
            adapter.notifyDataSetChanged()
            setSubmitState()
        }
        // The 800 cap matches the counter, which shows for example "12/800" after twelve
        // characters.
        mDatabind.etMsg.filters = arrayOf(InputFilter.LengthFilter(800))
        mDatabind.etMsg.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val length = s?.length
                mDatabind.tvNumber.text="$length/800"
                setSubmitState()
            }

        })
        mDatabind.ivMedia.setOnClickListener(this)
        mDatabind.ivDeleMedia.setOnClickListener(this)
        mDatabind.tvSubmit.setOnClickListener(this)
    }

    /**
     * Changes only the button's colors; the click listener stays active, so submit must validate
     * on its own.
     */
    fun setSubmitState() {
        val text = mDatabind.etMsg.text
        if(text.length>0 && selectType!=null){
            mDatabind.tvSubmit.setTextColor(resources.getColor(R.color.white))
            mDatabind.tvSubmit.setBackgroundResource(R.drawable.shape_c_30_ff835efb)
        }else{
            mDatabind.tvSubmit.setTextColor(resources.getColor(R.color.c_ff999999))
            mDatabind.tvSubmit.setBackgroundResource(R.drawable.shape_30_c_fff7f7f7)
        }
    }

    override fun onClick(v: View?) {
        // When ClickUtil.canClick() returns false, the click is dropped for all three views.
        if(!ClickUtil.canClick()) return
        if(v==mDatabind.ivMedia){
            // Only one attachment is allowed, so the picker opens only after the current one is
            // deleted.
            if(nativePath.isNotBlank())return
            PermissionHelper.openStorage(this){
                if(it){
                    // Choice 0 from the dialog opens the image picker and any other value opens
                    // the video picker, each limited to one item.
                    val dialog = DialogAddMedia(this){
                        if(it==0){
                            MatisseUtil.matisseImg(this,1)
                        }else{
                            MatisseUtil.matisseVideo(this,1)
                        }
                    }
                    dialog.show()
                }
            }
        }else if(v==mDatabind.tvSubmit){
            submit()
        }else if(v==mDatabind.ivDeleMedia){
            // Clearing the path sends the next submit down the direct route without an upload.
            nativePath=""
            mDatabind.ivMedia.setImageResource(R.drawable.icon_problem_add_img)
            mDatabind.ivDeleMedia.visibility=View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first non-empty returned path is kept; it is previewed, stored and made
        // removable.
        val result = MatisseUtil.isMatisse(requestCode, resultCode, data)
        if(result!=null){
            val firstOrNull = result.firstOrNull()
            if(firstOrNull!=null && firstOrNull.isNotEmpty()){
                GlideLoader.load(mDatabind.ivMedia,firstOrNull)
                nativePath=firstOrNull
                mDatabind.ivDeleMedia.visibility=View.VISIBLE
            }
        }
        if(MatisseUtil.isMatisse(requestCode) && resultCode== Activity.RESULT_OK && data!=null){
            val result = Matisse.obtainPathResult(data)
            result?.run {
                this.firstOrNull()

            }
        }
    }

    override fun loadReq() {
    }

    /**
     * The loading dialog is dismissed on both outcomes. On success, resType becomes 1 for a path
     * ending in mp4 or MP4 and 0 otherwise ("clip.mp4" gives 1, "a.jpg" gives 0), and then the
     * request is sent. On failure, only a toast is shown.
     */
    fun uploadFile(){
        showLoading(resources.getString(R.string.updata))
        val helper = AliyunOSSHelper(this)
        helper.uploadAsyncUrl(nativePath,object:AliyunOSSHelper.OssCallback{
            override fun onUploaded(success: Boolean, url: String, filepath: String) {
                if(success){
                    dismissLoading()
                    reqBody.picUrl=url
                    reqBody.resType=if(nativePath.endsWith("mp4") || nativePath.endsWith("MP4"))1 else 0
                    viewModel.feedBack(reqBody)
                }else{
                    dismissLoading()
                    sToast("upload err")
                }
            }

        })
    }

    fun submit(){
        val text = mDatabind.etMsg.text.toString()
        reqBody = ReqProblem()
        reqBody.content=text
        // A blank description is rejected before the category is checked, so only the first
        // failing check shows its toast.
        if(reqBody.content.isNullOrBlank()){
            appViewModel.sToast("Please input describe")
            return
        }
        val fir = list.firstOrNull {
            it.isSelect
        }
        if(fir==null){
            appViewModel.sToast("Please input type")
            return
        }
        reqBody.type=fir.type
        // The attachment decides the route: send now, or upload first and send from the callback.
        if(nativePath.isEmpty()){
            viewModel.feedBack(reqBody)
        }else{
            uploadFile()
        }
    }

    override fun createObserver() {
        super.createObserver()
        // On success the user sees a toast and the screen finishes.
        viewModel.respProblem.observe(this){
            parseState(it, onSuccess = {
                appViewModel.sToast("Feedback success")
                finish()
            })
        }
    }
}
