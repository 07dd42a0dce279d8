/*
 * Shows the agency's withdrawable coin balance, lets the user pick one of four payout channels,
 * and submits a withdrawal of the whole balance. initView wires the click handlers and asks
 * WithdrawalViewModel for the balance. The response observer stores the reply in body, restores
 * the default channel and fills the coin and approximate-dollar fields. Clicks read body and
 * withdrawalPlantType, so withdrawing or opening payment settings does nothing until a balance
 * reply has arrived. A successful withdrawal, or an EventMsg.MsgWithdrawal event, calls
 * getBalanceMsg so the screen reloads.
 */
package com.draletia.xd.my.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.draletia.xd.EventMsg
import com.draletia.xd.R
import com.draletia.xd.base.BaseFragment
import com.draletia.xd.databinding.FragAgencyWithdrawalBinding
import com.draletia.xd.dialog.DialogCofirm
import com.draletia.xd.dialog.DialogCofirmWithdrawInfo
import com.draletia.xd.dialog.DialogWithdrawSucess
import com.draletia.xd.main.ActPayCpfDes
import com.draletia.xd.model.request.ReqBindWithdrawInfo
import com.draletia.xd.model.request.ReqWithdraw
import com.draletia.xd.model.request.ReqWithdrawBalance
import com.draletia.xd.model.response.RespWithdrawBalance
import com.draletia.xd.my.ActPaySet
import com.draletia.xd.my.ApplyRecordActivity
import com.draletia.xd.my.PaymentListActivity
import com.draletia.xd.my.RecordListActivity
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.WithdrawalViewModel
import java.math.BigDecimal
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Channel codes used throughout: 1 PayPal, 2 Payoneer, 3 bank card, 4 CPF, as marked in the branch
 * comments of setWithdrawalPlantUI.
 */
class FragAgencyWithdrawal : BaseFragment<WithdrawalViewModel, FragAgencyWithdrawalBinding>(), View.OnClickListener {


    override fun initView(savedInstanceState: Bundle?) {
        // Registering here lets withdrawalChange receive withdrawal events while the fragment is
        // alive.
        registerEvent()
        mDatabind.tvPaymentSet.setOnClickListener(this)
        mDatabind.llPaypal.setOnClickListener(this)
        mDatabind.llCpf.setOnClickListener(this)
        mDatabind.llPayonner.setOnClickListener(this)
        mDatabind.llBackcard.setOnClickListener(this)
        mDatabind.tvApplyRecord.setOnClickListener(this)
        mDatabind.tvCpfDes.setOnClickListener(this)
        mDatabind.tvWithdrawRecord.setOnClickListener(this)
        mDatabind.tvWithdrawCash.setOnClickListener(this)
        // Same request as getBalanceMsg; its reply drives everything in the response observer
        // below.
        val reqWithdrawBalance = ReqWithdrawBalance()
        reqWithdrawBalance.type = balanceType
        viewModel.withdrawBalance(reqWithdrawBalance)
    }


    override fun createObserver() {
        super.createObserver()
        viewModel.response.observe(this) {
            // Each reply replaces body and re-runs setDefUI, so a refresh can move the selection
            // back to the bound default channel.
            parseState(it, { bean ->
                body = bean
                setDefUI()
                // moneyRate acts as coins per dollar: the amounts below are divided by it to 3
                // decimals with rounding mode 1 (ROUND_DOWN), so 1234 coins at rate 100 gives
                // 12.340; a rate of zero would make divide throw ArithmeticException.
                var moneyRatio = BigDecimal(bean.moneyRate.toString())
                mDatabind.tvHistoryCoin.text = bean.coinData?.takedCashCoin.toString()
                val takedCashCoin = bean.coinData?.takedCashCoin?.toDouble() ?: 0.0
                // A zero or missing history amount skips the division and prints a fixed "$ 0".
                if (takedCashCoin > 0.0) {
                    val divide = BigDecimal(takedCashCoin).divide(moneyRatio, 3, 1)
                    mDatabind.tvHistoryAbout.text =
                        getString(R.string.About) + " $" + divide.toString()
                } else {
                    mDatabind.tvHistoryAbout.text = getString(R.string.About) + " $ 0"
                }
                mDatabind.tvApplyedCoin.text = bean.coinData?.totalCashCoin.toString()
                // Missing coin data falls back to 0, which takes the "$ 0" branch.
                val totalCashCoin = bean.coinData?.totalCashCoin ?: 0
                if (totalCashCoin > 0.0) {
                    val divide = BigDecimal(totalCashCoin.toDouble()).divide(moneyRatio, 3, 1)
                    mDatabind.tvApplyedAbout.text =
                        getString(R.string.About) + " $" + divide.toString()
                } else {
                    mDatabind.tvApplyedAbout.text = getString(R.string.About) + " $ 0"
                }
            })
        }

        // On a successful withdrawal the balance is reloaded first, then the success dialog is
        // shown.
        viewModel.respWithdrawal.observe(this) {
            parseState(it, { bean ->
                getBalanceMsg()
                DialogWithdrawSucess(mActivity).show()
            })
        }

        // The instruction text arrives through a callback rather than LiveData and is shown in
        // tvTips.
        viewModel.getInstru {
            mDatabind.tvTips.text = it
        }
    }

    override fun layoutId(): Int {
        return R.layout.frag_agency_withdrawal
    }


    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * with it.
     */
    val viewModel: WithdrawalViewModel by viewModels()


    /**
     * Last balance reply; null until the first one arrives, and while it is null the withdraw and
     * payment-setting clicks do nothing.
     */
    var body: RespWithdrawBalance? = null


    override fun loadReq() {

    }


    /**
     * Sent as the type of every balance request and passed on to PaymentListActivity.
     */
    var balanceType = 2

    /**
     * Currently selected channel code; starts at PayPal (1) until setDefUI or a click changes it.
     */
    private var withdrawalPlantType: Int = 1

    override fun onClick(v: View?) {
        // Clicks rejected by ClickUtil.canClick are dropped without any effect.
        if (!ClickUtil.canClick())
            return
        if (v === mDatabind.llCpf) {
            setWithdrawalPlantUI(4)
        } else if (v === mDatabind.llPayonner) {
            setWithdrawalPlantUI(2)
        } else if (v === mDatabind.llPaypal) {
            setWithdrawalPlantUI(1)
        } else if (v === mDatabind.llBackcard) {
            // Bank card becomes selected only when the user confirms the fee warning; cancelling
            // keeps the previous selection.
            DialogCofirm(mActivity,
                "",
                mActivity.getString(R.string.the_handling_fee_may_be_as_high_as_40_and_the_payment_time_may_be_up_to_1_month),
                mActivity.getString(R.string.cancel),
                mActivity.getString(R.string.Confirm)
            ) {
                if (it) {
                    setWithdrawalPlantUI(3)
                }
            }.show()
        } else if (v === mDatabind.tvApplyRecord) {//申请记录
            ApplyRecordActivity.newInstance(mActivity, 1)
        } else if (v === mDatabind.tvWithdrawRecord) {//提现记录
            RecordListActivity.newInstance(mActivity, 2)
        } else if (v === mDatabind.tvWithdrawCash) {//提现

            body?.apply {
                // Finds the bound payout info whose cashType matches the selected channel; the
                // first match wins.
                val userCashInfo = userCashInfos?.firstOrNull {
                    withdrawalPlantType == it.cashType
                }

                if (userCashInfo == null) {//未绑定信息
                    // With no bound info for the channel, it opens ActPaySet preset to that
                    // channel instead of withdrawing.
                    ActPaySet.newInstance(
                        mActivity, ReqBindWithdrawInfo().apply { this.cashType = withdrawalPlantType }
                    )
                } else {//弹框
                    // The lambda runs only when the user confirms the shown payout details.
                    DialogCofirmWithdrawInfo(requireActivity(), userCashInfo, {
                        var reqWithdraw = ReqWithdraw()
                        reqWithdraw.coinType = 2
                        reqWithdraw.cashType = withdrawalPlantType
                        // Always requests the whole totalCashCoin, read from body when the user
                        // confirms; missing coin data sends "0".
                        reqWithdraw.amount = (body?.coinData?.totalCashCoin ?: 0).toString()
                        viewModel.withdrawal(reqWithdraw)
                    }).show()
                }
            }
        } else if (v === mDatabind.tvPaymentSet) {//支付配置
            body?.apply {
                // A null userCashInfos is passed as an empty list, so the settings screen always
                // gets a list.
                PaymentListActivity.newInstance(
                    mActivity,
                    balanceType,
                    userCashInfos ?: arrayListOf()
                )
            }
        } else if (v === mDatabind.tvCpfDes) {
            mActivity.startActivity(Intent(mActivity, ActPayCpfDes::class.java))
        }
    }

    /**
     * Stores the channel and toggles the four check icons so exactly one shows as selected; any
     * code other than 1, 2 or 3 takes the CPF branch.
     */
    private fun setWithdrawalPlantUI(type: Int) {
        withdrawalPlantType = type
        if (type == 1) {//paypal
            mDatabind.ivPaypal.setImageResource(R.drawable.report_select)
            mDatabind.ivPayoneer.setImageResource(R.drawable.report_unselect)
            mDatabind.ivCpf.setImageResource(R.drawable.report_unselect)
            mDatabind.ivBackcard.setImageResource(R.drawable.report_unselect)
        } else if (type == 2) {//payoneer
            mDatabind.ivPaypal.setImageResource(R.drawable.report_unselect)
            mDatabind.ivPayoneer.setImageResource(R.drawable.report_select)
            mDatabind.ivCpf.setImageResource(R.drawable.report_unselect)
            mDatabind.ivBackcard.setImageResource(R.drawable.report_unselect)
        } else if (type == 3) {//bank card
            mDatabind.ivPaypal.setImageResource(R.drawable.report_unselect)
            mDatabind.ivPayoneer.setImageResource(R.drawable.report_unselect)
            mDatabind.ivCpf.setImageResource(R.drawable.report_unselect)
            mDatabind.ivBackcard.setImageResource(R.drawable.report_select)
        } else {//cpf
            mDatabind.ivPaypal.setImageResource(R.drawable.report_unselect)
            mDatabind.ivPayoneer.setImageResource(R.drawable.report_unselect)
            mDatabind.ivCpf.setImageResource(R.drawable.report_select)
            mDatabind.ivBackcard.setImageResource(R.drawable.report_unselect)
        }
    }

    /**
     * Uses balanceType like initView; the reply is handled by the response observer in
     * createObserver.
     */
    internal fun getBalanceMsg() {
        val reqWithdrawBalance = ReqWithdrawBalance()
        reqWithdrawBalance.type = balanceType
        viewModel.withdrawBalance(reqWithdrawBalance)
    }


    /**
     * MAIN thread mode makes the refresh run on the main thread whichever thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun withdrawalChange(msgWithdrawal: EventMsg.MsgWithdrawal) {
        getBalanceMsg()
    }

    /**
     * 设置默认信息
     */
    internal fun setDefUI() {
        //取绑定信息中的默认方式，未找到为0
        val cashType = body?.userCashInfos?.firstOrNull {
            // Only the first entry flagged def == 1 counts; others are ignored.
            it.def == 1
        }?.cashType ?: 0

        // The selection changes only when a default exists; with none, the current choice is kept.
        if (cashType > 0) {
            setWithdrawalPlantUI(cashType)
        }
        // Shows the "default" label on the matching channel only; a code outside 0 to 4 matches no
        // branch and leaves the labels as they were.
        when (cashType) {
            4 -> {
                mDatabind.tvPaypalDef.visibility = View.GONE
                mDatabind.tvPayoneerDef.visibility = View.GONE
                mDatabind.tvBandDef.visibility = View.GONE
                mDatabind.tvCpfDef.visibility = View.VISIBLE
            }

            2 -> {
                mDatabind.tvPaypalDef.visibility = View.GONE
                mDatabind.tvPayoneerDef.visibility = View.VISIBLE
                mDatabind.tvBandDef.visibility = View.GONE
                mDatabind.tvCpfDef.visibility = View.GONE
            }

            1 -> {
                mDatabind.tvPaypalDef.visibility = View.VISIBLE
                mDatabind.tvPayoneerDef.visibility = View.GONE
                mDatabind.tvBandDef.visibility = View.GONE
                mDatabind.tvCpfDef.visibility = View.GONE
            }

            3 -> {
                mDatabind.tvPaypalDef.visibility = View.GONE
                mDatabind.tvPayoneerDef.visibility = View.GONE
                mDatabind.tvBandDef.visibility = View.VISIBLE
                mDatabind.tvCpfDef.visibility = View.GONE
            }

            0 -> {
                mDatabind.tvPaypalDef.visibility = View.GONE
                mDatabind.tvPayoneerDef.visibility = View.GONE
                mDatabind.tvBandDef.visibility = View.GONE
                mDatabind.tvCpfDef.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, so the fragment is created without a Bundle.
         */
        fun newInstance(): FragAgencyWithdrawal {
            return FragAgencyWithdrawal()
        }
    }
}
