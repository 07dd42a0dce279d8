/*
 * Shows the user's saved withdrawal methods, marks the default one and opens ActPaySet to edit a
 * method when its edit icon is tapped. The list arrives as a JSON string in the launching Intent
 * and is parsed in initView. It is replaced whenever the view model's response succeeds, and that
 * request is made each time a withdrawal-change event arrives. setDefUI and onClick both read the
 * shared list field, so they always reflect the list that was assigned last. Cash types 1 to 4 map
 * to the PayPal, Payoneer, bank and CPF rows.
 */
package com.draletia.xd.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.fastjson.JSON
import com.draletia.xd.EventMsg
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActPaymentListBinding
import com.draletia.xd.model.request.ReqBindWithdrawInfo
import com.draletia.xd.model.request.ReqWithdrawBalance
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.WithdrawalViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PaymentListActivity:BaseActivity<WithdrawalViewModel,ActPaymentListBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * Serializes the list to JSON under "list" and stores formType, which getBalanceMsg later
         * reads back as the request type.
         */
        fun newInstance(ctx: Context, formType:Int, list:MutableList<ReqBindWithdrawInfo>) {
            val intent = Intent(ctx, PaymentListActivity::class.java)
            intent.putExtra("list", JSON.toJSONString(list))
            intent.putExtra("formType", formType)
            ctx.startActivity(intent)
        }
    }

    /**
     * This list is replaced wholesale and never merged: first by the parsed extra, then by each
     * successful response.
     */
    var list: MutableList<ReqBindWithdrawInfo> = mutableListOf()

    /**
     * Asks the view model for balance data whose response refreshes list; the request type is the
     * launch formType, or 0 if that extra is absent.
     */
    private fun getBalanceMsg(){
        var intent =  ReqWithdrawBalance()
        intent.type = getIntent().getIntExtra("formType", 0)
        mViewModel.withdrawBalance(intent)
    }

    override fun layoutId(): Int =R.layout.act_payment_list

    override fun initView(savedInstanceState: Bundle?) {
        registerEvent()
        val jsonStr = getIntent().getStringExtra("list")
        // Only a non-null, non-empty string is parsed; otherwise list stays empty and setDefUI
        // hides every marker.
        if(jsonStr?.isNullOrEmpty()==false){
            list = JSON.parseArray(jsonStr,ReqBindWithdrawInfo::class.java)
        }
        // Runs before the observer is attached, so the markers reflect the passed-in list without
        // waiting for a response.
        setDefUI()
        mDatabind.ivEditPaypal.setOnClickListener(this)
        mDatabind.ivEditCpf.setOnClickListener(this)
        mDatabind.ivEditBank.setOnClickListener(this)
        mDatabind.ivEditPayoneer.setOnClickListener(this)
        mDatabind.llPaypal.setOnClickListener(this)
        mDatabind.llCpf.setOnClickListener(this)
        mDatabind.llBank.setOnClickListener(this)

        // A null userCashInfos clears the list instead of keeping the old one, which hides all
        // markers.
        mViewModel.response.observe(this) {
            parseState(it, {
                if(it.userCashInfos == null){
                    list = mutableListOf()
                }else{
                    list = it.userCashInfos!!
                }
                setDefUI()
            })
        }
    }

    /**
     * Runs on the main thread for each posted withdrawal change; it re-fetches, and the observer
     * above then updates list and the markers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun withdrawalChange(event: EventMsg.MsgWithdrawal) {
        getBalanceMsg()
    }

    override fun loadReq() {
    }

    override fun onClick(v: View?) {
        if(ClickUtil.canClick()) {
            if (v ==  mDatabind.ivEditPaypal) {
                // Edits the first entry with cashType 1; when none is bound, a blank info carrying
                // only that type is passed, so ActPaySet always receives a type.
                var info = list.firstOrNull{ it!!.cashType == 1}
                if(info == null){
                    info = ReqBindWithdrawInfo()
                    info.cashType = 1
                }
                ActPaySet.newInstance(this, info)
            } else if (v == mDatabind.ivEditCpf) {
                var info = list.firstOrNull{ it!!.cashType == 4}
                if(info == null){
                    info = ReqBindWithdrawInfo()
                    info.cashType = 4
                }
                ActPaySet.newInstance(this, info)
            } else if (v == mDatabind.ivEditBank) {
                var info = list.firstOrNull{ it!!.cashType == 3}
                if(info == null){
                    info = ReqBindWithdrawInfo()
                    info.cashType = 3
                }
                ActPaySet.newInstance(this, info)
            }else if (v == mDatabind.ivEditPayoneer){
                var info = list.firstOrNull{ it!!.cashType == 2}
                if(info == null){
                    info = ReqBindWithdrawInfo()
                    info.cashType = 2
                }
                ActPaySet.newInstance(this, info)
            }
        }
    }

    // Shows the "default" marker only for the payment method flagged with def == 1
    fun setDefUI(){
        // Only the first entry with def == 1 counts. For example, entries with def 0 and with def
        // 1 at cashType 3 show only tvBandDef. A null info gives 0, which hides all four markers,
        // and a cashType outside 0 to 4 matches no branch, so visibilities stay as they were.
        var info = list.firstOrNull{ it!!.def == 1}
        var cashType = if(info==null) 0 else info!!.cashType
        when(cashType){
            0 ->{
                mDatabind.tvPaypalDef.visibility = View.GONE
                mDatabind.tvPayoneerDef.visibility = View.GONE
                mDatabind.tvBandDef.visibility = View.GONE
                mDatabind.tvCpfDef.visibility = View.GONE
            }
            1 ->{
                mDatabind.tvPaypalDef.visibility = View.VISIBLE
                mDatabind.tvPayoneerDef.visibility = View.GONE
                mDatabind.tvBandDef.visibility = View.GONE
                mDatabind.tvCpfDef.visibility = View.GONE
            }
            2 ->{
                mDatabind.tvPaypalDef.visibility = View.GONE
                mDatabind.tvPayoneerDef.visibility = View.VISIBLE
                mDatabind.tvBandDef.visibility = View.GONE
                mDatabind.tvCpfDef.visibility = View.GONE
            }
            3 ->{
                mDatabind.tvPaypalDef.visibility = View.GONE
                mDatabind.tvPayoneerDef.visibility = View.GONE
                mDatabind.tvBandDef.visibility = View.VISIBLE
                mDatabind.tvCpfDef.visibility = View.GONE
            }
            4 ->{
                mDatabind.tvPaypalDef.visibility = View.GONE
                mDatabind.tvPayoneerDef.visibility = View.GONE
                mDatabind.tvBandDef.visibility = View.GONE
                mDatabind.tvCpfDef.visibility = View.VISIBLE
            }
        }

    }
}
