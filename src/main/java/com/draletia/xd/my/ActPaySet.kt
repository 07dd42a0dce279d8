/*
 * Screen for editing a payout method for withdrawals. It starts from an existing
 * ReqBindWithdrawInfo and, by cashType (1 PayPal, 2 Payoneer, 3 bank card, 4 virtual currency),
 * fills in and shows the matching form section. On submit it checks that type's required fields,
 * builds a fresh request and, once the user confirms in a dialog, sends it through
 * WithdrawalViewModel.bindWithdrawInfo. A successful response shows a success dialog, posts
 * MsgWithdrawal on EventBus and finishes. For type 4, a QR image is picked with Matisse and
 * uploaded through AliyunOSSHelper, and the returned URL is kept in newPath, which submit
 * requires.
 */
package com.draletia.xd.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener
import android.widget.TextView

import com.draletia.xd.EventMsg
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActPaySetBinding
import com.draletia.xd.dialog.DialogBindWithdrawSucess
import com.draletia.xd.dialog.DialogCofirmWithdrawTip
import com.draletia.xd.dialog.DialogPicTip
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.model.request.ReqBindWithdrawInfo
import com.draletia.xd.utils.AliyunOSSHelper
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.MatisseUtil
import com.draletia.xd.utils.PermissionHelper
import com.draletia.xd.viewmodel.WithdrawalViewModel
import com.netease.nim.uikit.support.glide.GlideLoader

import java.io.Serializable

import org.greenrobot.eventbus.EventBus

class ActPaySet : BaseActivity<WithdrawalViewModel, ActPaySetBinding>(), OnClickListener {
    companion object {
        /**
         * The info travels as a Serializable extra under the key "bindInfo", and bindInfo reads it
         * back by the same key, so the two must stay equal.
         */
        fun newInstance(ctx: Context,bindInfo :ReqBindWithdrawInfo) {
            val intent = Intent(ctx, ActPaySet::class.java)
            intent.putExtra("bindInfo",bindInfo as Serializable)
            ctx.startActivity(intent)
        }
    }
    /**
     * Read lazily on first use in initView, after the intent is set. A missing extra or one of
     * another type makes the cast throw.
     */
    val bindInfo: ReqBindWithdrawInfo by lazy { intent.getSerializableExtra("bindInfo") as ReqBindWithdrawInfo }

    override fun initView(savedInstanceState: Bundle?) {
        bindInfo?.let {
            mDatabind.etName.setText(it.name)
            mDatabind.etPhone.setText(it.phone)
            // def is an int flag: 1 checks the switch and any other value leaves it unchecked.
            mDatabind.scDefault.isChecked = it.def==1
            // Only the section for the current cashType is made visible here. For any other
            // cashType no section is shown, and only name, phone and default are filled.
            when(it.cashType){
                1->{
                    mDatabind.tvType.setText(R.string.paypal)
                    mDatabind.llPaypal.beVisiable(true)
                    mDatabind.etPaypalId.setText(it.account)
                }
                2->{
                    mDatabind.tvType.setText(R.string.payoneer)//payoneer
                    mDatabind.llPayOnner.beVisiable(true)
                    mDatabind.etPayonnerId.setText(it.account)

                }
                3->{
                    mDatabind.tvType.setText(R.string.Bank_card)//Bank card
                    mDatabind.llBank.beVisiable(true)
                    mDatabind.etBranchAddress.setText(it.branchAddress)
                    mDatabind.etChascRoute.setText(it.chaseRoutingNumber)
                    mDatabind.etAccountNumber.setText(it.account)
                    mDatabind.etSwiftCode.setText(it.swiftCode)
                    mDatabind.etBank.setText(it.bank)
                    mDatabind.etCard.setText(it.card)
                    mDatabind.tvCountry.setText(it.country)
                    mDatabind.etCity.setText(it.city)
                }
                4->{
                    mDatabind.tvType.setText(R.string.Virtual_Currency)
                    mDatabind.llCpf.beVisiable(true)
                    mDatabind.etAddress.setText(it.address)
                    mDatabind.etNetwork.setText(it.network)
                    // An existing QR URL is copied into newPath, so submitting without picking a
                    // new image still passes the type-4 check.
                    if (it.qrCode.length>0){
                        newPath=it.qrCode
                        GlideLoader.load(mDatabind.ivAdd,it.qrCode,R.drawable.ic_auth_at_up)
                    }
                }
            }
        }

        mDatabind.ivAdd.setOnClickListener(this)
        mDatabind.llCpfView.setOnClickListener(this)
        mDatabind.ivCpfView.setOnClickListener(this)
        mDatabind.tvSubmit.setOnClickListener(this)
        // The lambda passed to parseState runs on a successful response. Closing the success
        // dialog posts MsgWithdrawal to EventBus subscribers and then finishes this screen.
        mViewModel.respBindInfo.observe(this){
            parseState(it, {
                DialogBindWithdrawSucess(this){
                    EventBus.getDefault().post(EventMsg.MsgWithdrawal())
                    finish()
                }.show()
            })
        }
    }
    override fun onClick(v: View) {
        // Taps that ClickUtil.canClick rejects are ignored entirely.
        if (!ClickUtil.canClick()) return
        if (v==mDatabind.llCpfView||v==mDatabind.ivCpfView){
            DialogPicTip(this,"",R.drawable.ic_cpf_view).show()
        }else if (v==mDatabind.ivAdd){
            // The picker opens only when storage permission is granted, and the picked image comes
            // back through onActivityResult.
            PermissionHelper.openStorage(this){ isOpen: Boolean ->
                if (isOpen) MatisseUtil.matisseImg(this, 1)
            }
        }else if (v==mDatabind.tvSubmit){
            bindInfo?.let {
                // A new request is built instead of changing bindInfo, and it copies cashType from
                // bindInfo, so the type cannot be changed on this screen.
                val info = ReqBindWithdrawInfo()
                info.cashType=it.cashType
                // checkEmpty shows a toast and the handler returns at the first empty field: name,
                // then phone, then the type's own fields. For example, a filled name with an empty
                // phone stops here and checks nothing further.
                if (checkEmpty(mDatabind.etName))return
                if (checkEmpty(mDatabind.etPhone))return
                info.name=mDatabind.etName.text.toString()
                info.phone=mDatabind.etPhone.text.toString()
                info.def= if (mDatabind.scDefault.isChecked) 1 else 0
                when(it.cashType){
                    1->{
                        if (checkEmpty(mDatabind.etPaypalId))return
                        info.account=mDatabind.etPaypalId.text.toString()
                    }
                    2->{
                        if (checkEmpty(mDatabind.etPayonnerId))return
                        info.account=mDatabind.etPayonnerId.text.toString()
                    }
                    3->{
                        if (checkEmpty(mDatabind.etBranchAddress))return
                        if (checkEmpty(mDatabind.etChascRoute))return
                        if (checkEmpty(mDatabind.etAccountNumber))return
                        if (checkEmpty(mDatabind.etSwiftCode))return
                        if (checkEmpty(mDatabind.etBank))return
                        if (checkEmpty(mDatabind.etCard))return
                        if (checkEmpty(mDatabind.tvCountry))return
                        if (checkEmpty(mDatabind.etCity))return
                        info.branchAddress=mDatabind.etBranchAddress.text.toString()
                        info.chaseRoutingNumber=mDatabind.etChascRoute.text.toString()
                        info.account=mDatabind.etAccountNumber.text.toString()
                        info.swiftCode=mDatabind.etSwiftCode.text.toString()
                        info.bank=mDatabind.etBank.text.toString()
                        info.card=mDatabind.etCard.text.toString()
                        info.country=mDatabind.tvCountry.text.toString()
                        info.city=mDatabind.etCity.text.toString()
                    }
                    4->{
                        if (checkEmpty(mDatabind.etAddress))return
                        if (checkEmpty(mDatabind.etNetwork))return
                        // newPath is filled either from the initial qrCode or by a successful
                        // upload, so empty means no QR image is available yet.
                        if(newPath.isEmpty()){
                            sToast(R.string.you_need_to_see_the_qr_code_address_network_and_3_items_of_information_in_the_picture_for_verification_when_transferring_money)
                            return
                        }
                        info.address=mDatabind.etAddress.text.toString()
                        info.network=mDatabind.etNetwork.text.toString()
                        info.qrCode=newPath
                    }
                }
                // The request is sent only from this dialog's callback, after the user confirms.
                DialogCofirmWithdrawTip(this, it.cashType){
                    mViewModel.bindWithdrawInfo(info)
                }.show()
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first returned path is used, and an empty path is skipped without uploading.
        MatisseUtil.isMatisse(requestCode, resultCode, data)?.let {
            it.firstOrNull()?.let { path ->
                if (path.isNotEmpty() == true) {
                    upload(path)
                }
            }
        }
    }
    /**
     * Holds the remote URL of the current QR image, which type-4 submit sends as qrCode.
     */
    var newPath = ""
    fun upload(path: String) {
        showLoading(resources.getString(R.string.updata))
        // The callback's UI work is wrapped in runOnUiThread, so the loading dialog, toast and
        // image view are touched on the main thread.
        AliyunOSSHelper(this).uploadAsyncUrl(path, object : AliyunOSSHelper.OssCallback {
            override fun onUploaded(success: Boolean, url: String, filepath: String) {
                runOnUiThread {
                    dismissLoading()
                    if (success) {
                        newPath=url
                        // The preview loads the local path while newPath keeps the uploaded URL.
                        // On failure newPath keeps its earlier value.
                        GlideLoader.load(mDatabind.ivAdd,path)
                    }else sToast(R.string.failed)
                }
            }
        })
    }
    /**
     * Returns true for empty text so callers can return at once. Text made only of spaces counts
     * as filled.
     */
    private fun checkEmpty( et: TextView):Boolean{
        if (et.text.toString().isEmpty()){
            appViewModel.sToast(R.string.please_enter)
            return true
        }else return false
    }
    override fun layoutId(): Int {
        return R.layout.act_pay_set
    }

    override fun loadReq() {

    }
}
