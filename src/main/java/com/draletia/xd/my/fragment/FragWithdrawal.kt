/*
 * Drives a withdrawal screen that loads a balance, lets the user pick a payout method and amount
 * or agent withdrawal, and sends the matching request. Every balance load, whether from the first
 * view setup, a completed withdrawal, a mode switch or an EventBus message, arrives in the
 * response observer. That observer stores body and totalCashCoin and then rebuilds the mode,
 * switch and default-method UI in a fixed order. The amount watcher and the agent switch decide
 * whether the withdraw button accepts taps, and that tap routes to the agent or personal request
 * depending on the loaded cashAttrType.
 */
package com.draletia.xd.my.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.draletia.xd.EventMsg
import com.draletia.xd.R
import com.draletia.xd.base.BaseFragment
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.FragWithdrawalBinding
import com.draletia.xd.dialog.DialogChoose
import com.draletia.xd.dialog.DialogCofirm
import com.draletia.xd.dialog.DialogCofirmWithdrawInfo
import com.draletia.xd.dialog.DialogGoSetWithdraw
import com.draletia.xd.dialog.DialogWiwalAgentTip
import com.draletia.xd.dialog.DialogWithdrawSucess
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.main.ActPayCpfDes
import com.draletia.xd.model.bean.DialogChooseBean
import com.draletia.xd.model.request.ReqBindWithdrawInfo
import com.draletia.xd.model.request.ReqGuildMsg
import com.draletia.xd.model.request.ReqPresidentCash
import com.draletia.xd.model.request.ReqWithdraw
import com.draletia.xd.model.request.ReqWithdrawBalance
import com.draletia.xd.model.response.RespWithdrawBalance
import com.draletia.xd.my.ActPaySet
import com.draletia.xd.my.PaymentListActivity
import com.draletia.xd.my.RecordListActivity
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.WithdrawalViewModel
import com.netease.nim.uikit.support.glide.GlideLoader
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

/**
 * Fragment whose balance kind comes from the "type" argument; it listens to its own views through
 * the View.OnClickListener it implements.
 */
class FragWithdrawal : BaseFragment<WithdrawalViewModel, FragWithdrawalBinding>(), View.OnClickListener {

    companion object {
        /**
         * Puts the balance kind under the "type" key, which initView reads back; a fragment built
         * without it falls back to 0.
         */
        fun newInstance(type: Int): FragWithdrawal {
            val args = Bundle()
            args.putInt("type", type)
            val fragment = FragWithdrawal()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int = R.layout.frag_withdrawal

    /**
     * Last loaded balance response; stays null until the first successful load, and the amount
     * watcher and several click branches do nothing until then.
     */
    var body: RespWithdrawBalance? = null
    /**
     * Coin type sent with a personal withdrawal; equals balanceType except that it is forced to 2
     * while the loaded balance is in agent mode.
     */
    var withdrawalType = 1


    /**
     * Balance kind passed to the balance, payment list and record screens; 3 also swaps the top
     * background image.
     */
    var balanceType = 0

    override fun loadReq() {}

    override fun initView(savedInstanceState: Bundle?) {
        registerEvent()
        balanceType = arguments?.getInt("type") ?: 0
        withdrawalType = balanceType
        if (balanceType == 3) {
            mDatabind.ivTopBg.setImageDrawable(
                mActivity.resources.getDrawable(R.drawable.bg_ac_leader_withdrawal)
            )

        }
        // The agency block and its guild request only appear for users whose guildId is positive.
        if (appViewModel.userInfo.guildId > 0) {
            beVisiable(mDatabind.llMethodContent, true)
            viewModel.guildMsg(ReqGuildMsg().apply { guildId = appViewModel.userInfo.guildId.toString() })
        }
        // Starts the first balance load; the rest of the screen state is built in the response
        // observer when it returns.
        getBalanceMsg()
        mDatabind.tvMethodTip.setOnClickListener(this)
        mDatabind.tvPaymentSet.setOnClickListener(this)
        mDatabind.llPaypal.setOnClickListener(this)
        mDatabind.llCpf.setOnClickListener(this)
        mDatabind.llPayonner.setOnClickListener(this)
        mDatabind.llBackcard.setOnClickListener(this)
        mDatabind.tvCpfDes.setOnClickListener(this)

        mDatabind.tvRecord.setOnClickListener(this)

        // Keeps the withdraw button and the converted amount in step with what is typed; nothing
        // happens before body has loaded.
        mDatabind.etAmount.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                if (length > 0) {

                    body?.let {

                        // The typed text is read as a whole number of coins.
                        val value = String.format(Locale.ENGLISH, s.toString()).toLong()
                        // An amount above the loaded balance turns the text to the assist colour,
                        // turns the button off and clears the converted amount.
                        if (value > totalCashCoin) {
                            mDatabind.etAmount.setTextColor(
                                resources.getColor(
                                    R.color.color_assist_A
                                )
                            )
                            setBtnUI(false)
                            mDatabind.tvAbout.setText("")
                        } else {
                            mDatabind.etAmount.setTextColor(
                                resources.getColor(
                                    R.color.black
                                )
                            )
                            // Zero turns the button off and shows a fixed zero conversion; e.g.
                            // 1000 coins with a moneyRate of 100 shows roughly $10.
                            if (value <= 0) {
                                setBtnUI(false)
                                mDatabind.tvAbout.setText("${getString(R.string.About)} $0.0")
                            } else {
                                setBtnUI(true)
                                body?.let {
                                    mDatabind.tvAbout.setText("${getString(R.string.About)} $${(value / it.moneyRate)}")
                                }
                            }
                        }
                    }
                } else {
                    // An empty field only turns the button off outside agent mode, because agent
                    // mode clears the field on purpose while its button must stay active.
                    if (!mDatabind.scWithdrawalAgent.isChecked()) {
                        setBtnUI(false)
                        mDatabind.tvAbout.setText("")
                    }
                }

            }
        })

        // The instruction text comes back through a callback and is shown as-is in tvTips.
        viewModel.getInstru {

            mDatabind.tvTips.text = it
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Runs on every balance load and rebuilds the whole screen from the new body.
        viewModel.response.observe(this, Observer { resp ->

            parseState(resp, {
                body = it
                // A missing coinData gives a zero balance, so any positive amount then counts as
                // over the limit.
                totalCashCoin = it.coinData?.totalCashCoin ?: 0
                // setUiStatu must run before setSCListener, because it sets the switch while no
                // listener is attached; reversing them would pop the agent tip dialog on each
                // load.
                setUiStatu()
                setSCListener()
                setDefUI()
                mDatabind.tvBalance.text = totalCashCoin.toString()
            })

        })

        // A personal withdrawal that succeeds reloads the balance before showing the success
        // dialog.
        viewModel.respWithdrawal.observe(this) {
            parseState(it, {

                getBalanceMsg()

                DialogWithdrawSucess(mActivity).show()

            })

        }

        // The agent (president cash) request is handled like a personal withdrawal: reload, then
        // the success dialog.
        viewModel.respPresidentCash.observe(this) {
            parseState(it, {

                getBalanceMsg()

                DialogWithdrawSucess(mActivity).show()

            })
        }

        viewModel.respGuild.observe(this) {

            parseState(it, {
                // Fills the agency header, name and ID from the guild response; null fields are
                // passed through as they are.
                GlideLoader.load(mDatabind.ivAgencyHeader, it.data?.guildPic)
                mDatabind.tvAgencyName.text = it.data?.guildName
                mDatabind.tvAgencyId.text = "ID:" + it.data?.guildId
            })
        }
    }

    /**
     * The request carries balanceType, so each fragment instance only loads its own balance kind.
     */
    fun getBalanceMsg() {
        viewModel.withdrawBalance(ReqWithdrawBalance().apply { type = balanceType })
    }

    /**
     * Reloads the balance on the main thread whenever an EventMsg.MsgWithdrawal is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun withdrawalChange(event: EventMsg.MsgWithdrawal) {
        getBalanceMsg()
    }


    /**
     * Upper limit for typed and agent amounts; 0 until the first balance load.
     */
    var totalCashCoin = 0


    val viewModel: WithdrawalViewModel by viewModels()

    /**
     * Sets the mode from body: cashAttrType 2 is agent mode, anything else, including a null body,
     * is personal mode.
     */
    fun setUiStatu() {

        // Detaching the listener first lets the checked state be set below without opening the tip
        // dialog.
        mDatabind.scWithdrawalAgent.setOnCheckedChangeListener(null)
        // Clearing the amount runs the text watcher with the old switch state, and the explicit
        // setBtnUI calls that follow then set the final button state.
        mDatabind.etAmount.setText("")


        if (body?.cashAttrType == 2) {  //代理提现
            withdrawalType = 2

            if (body?.presidentCash == 1) {  //代理提现开启
                mDatabind.scWithdrawalAgent.setChecked(true)
                mDatabind.etAmount.setEnabled(false)
                mDatabind.etAmount.setHint(mActivity.getString(R.string.Agency_withdrawal_turned_on))
                // With agent withdrawal already on, no amount is needed, so the button is active
                // while the field is disabled.
                setBtnUI(true)
            } else {
                mDatabind.scWithdrawalAgent.setChecked(false)
                mDatabind.etAmount.setEnabled(true)
                mDatabind.etAmount.setHint(mActivity.getString(R.string.enter_amount))
                setBtnUI(false)
            }

            mDatabind.llAcContent.visibility = View.GONE
            mDatabind.llAgencyContent.visibility = View.VISIBLE
            mDatabind.tvMethodTip.setText(R.string.Withdraw_through_Agent)


        } else {

            // Back in personal mode the coin type returns to the fragment's balance kind.
            withdrawalType = balanceType
            mDatabind.scWithdrawalAgent.setChecked(false)
            mDatabind.etAmount.setEnabled(true)
            mDatabind.etAmount.setHint(mActivity.getString(R.string.enter_amount))
            setBtnUI(false)

            mDatabind.llAcContent.visibility = View.VISIBLE
            mDatabind.llAgencyContent.visibility = View.GONE
            mDatabind.tvMethodTip.setText(R.string.Personal_withdrawal)
        }

    }

    override fun onClick(v: View?) {
        // Returns at once whenever ClickUtil.canClick() is false, so each branch below only runs
        // after that check passes.
        if (!ClickUtil.canClick()) {
            return
        }
        if (v == mDatabind.tvMethodTip) {
            val chooses = mutableListOf<DialogChooseBean>()
            chooses.add(DialogChooseBean(getString(R.string.Personal_withdrawal), 1))
            chooses.add(DialogChooseBean(getString(R.string.Withdraw_through_Agent), 2))

            DialogChoose(mActivity, chooses) {
                // Picking the mode that is already active does nothing; before the first load
                // every pick goes on to its confirm dialog.
                if (!(body != null && it.id == body?.cashAttrType)) {

                    if (it.id == 1) { //个人提现
                        DialogCofirm(
                            mActivity,
                            title = mActivity.getString(R.string.sure_turn_it),
                            msg = mActivity.getString(R.string.Confirm_whether_to_personal),
                            left = mActivity.getString(R.string.cancel),
                            right = mActivity.getString(R.string.Sure)
                        ) {
                            if (it) {
                                // The mode change is sent through mViewModel, and the balance
                                // reload that follows rebuilds the screen in the new mode.
                                mViewModel.updateDrawal(1) {
                                    getBalanceMsg()
                                }
                            }
                        }.show()

                    } else if (it.id == 2) { //代理提现
                        DialogCofirm(
                            mActivity,
                            title = mActivity.getString(R.string.sure_turn_it),
                            msg = mActivity.getString(R.string.Confirm_whether_to_withdraw),
                            left = mActivity.getString(R.string.cancel),
                            right = mActivity.getString(R.string.Sure)
                        ) {
                            if (it) {
                                mViewModel.updateDrawal(2) {
                                    getBalanceMsg()
                                }
                            }
                        }.show()

                    }
                }

            }.show()
        } else if (v == mDatabind.tvPaymentSet) {
            body?.let {
                // Opens the payment list with the loaded cash infos, or an empty list when the
                // response had none.
                PaymentListActivity.newInstance(mActivity, balanceType, it.userCashInfos ?: arrayListOf())
            }
        } else if (v == mDatabind.tvRecord) {

            RecordListActivity.newInstance(mActivity, balanceType)
        } else if (v == mDatabind.llCpf) {
            // Method ids are 1 PayPal, 2 Payoneer, 3 bank card and 4 CPF, matching the cashType
            // values in userCashInfos.
            setWithdrawalPlantUI(4)
        } else if (v == mDatabind.llPayonner) {
            setWithdrawalPlantUI(2)
        } else if (v == mDatabind.llPaypal) {
            setWithdrawalPlantUI(1)
        } else if (v == mDatabind.llBackcard) {

            val msg = mActivity.getString(R.string.the_handling_fee_may_be_as_high_as_40_and_the_payment_time_may_be_up_to_1_month)

            // The bank card is only selected after the user accepts the fee and delay warning, so
            // cancelling keeps the previous method.
            DialogCofirm(
                mActivity,
                title = "",
                msg = msg,
                left = mActivity.getString(R.string.cancel),
                right = mActivity.getString(R.string.Yes)
            ) {
                if (it) {
                    setWithdrawalPlantUI(3)
                }
            }.show()
        } else if (v == mDatabind.tvWithdrawCash) {
            // This branch only runs while setBtnUI(true) has attached the listener to
            // tvWithdrawCash.
            body?.let {

                // Agent withdrawal is used only while the loaded balance is in agent mode.
                if (it.cashAttrType == 2) {
                    proxyWithdraw()
                } else {
                    personalWithdraw()
                }
            }
        } else if (v == mDatabind.tvCpfDes) {
            mActivity.startActivity(Intent(mActivity, ActPayCpfDes::class.java))
        }
    }

    /**
     * Builds the agent request: with the switch on it asks for agent withdrawal with coin "0", and
     * otherwise it sends a typed amount.
     */
    private fun proxyWithdraw() {
        val reqProxyWithdraw = ReqPresidentCash()
        val check = mDatabind.scWithdrawalAgent.isChecked()
        if (check) {
            reqProxyWithdraw.presidentCash = 1
            reqProxyWithdraw.coin = "0"
        } else {
            val editable = mDatabind.etAmount.text
            if (editable != null && !editable.isEmpty()) {

                // Reading as Int and back to text normalises the amount, e.g. "007" becomes "7".
                val value = String.format(Locale.ENGLISH, editable.toString()).toInt().toString()
                if (value.isEmpty()) {
                    return
                }
                val result = value.toDouble()
                // With a balance of 500, typing 600 or 0 returns without a request, while 300
                // sends coin "300" with presidentCash 0.
                if (result != 0.0 && result <= totalCashCoin) {
                    reqProxyWithdraw.presidentCash = 0
                    reqProxyWithdraw.coin = value
                } else {
                    return
                }
            } else {
                return
            }
        }

        viewModel.presidentCash(reqProxyWithdraw)
    }

    /**
     * Sends a personal withdrawal for the selected method after the user confirms the account
     * details.
     */
    private fun personalWithdraw() {
        val editable = mDatabind.etAmount.text.toString()
        val value = String.format(Locale.ENGLISH, editable).toInt().toString()
        // Looks for the first saved account whose cashType matches the selected method.
        val findFirst = body?.userCashInfos?.firstOrNull {
            it.cashType == withdrawalPlantType
        }
        if (findFirst == null) {  //提现方式未设置
            // With no saved account for that method, the user is offered the setup screen preset
            // to that cashType, and no request is sent.
            DialogGoSetWithdraw(mActivity) {
                ActPaySet.newInstance(mActivity, ReqBindWithdrawInfo().apply {
                    cashType = withdrawalPlantType
                })
            }.show()
        } else {  //请求提现弹框

            if (value.isEmpty()) {
                return
            }


            // The request is only sent from the confirm dialog's callback, with the coin type set
            // by the current mode.
            DialogCofirmWithdrawInfo(requireActivity(), findFirst) {
                viewModel.withdrawal(ReqWithdraw().apply {
                    coinType = withdrawalType
                    amount = value
                    cashType = withdrawalPlantType
                })
            }.show()

        }
    }

    /**
     * Attached after each balance load, once setUiStatu has set the initial checked state.
     */
    fun setSCListener() {
        mDatabind.scWithdrawalAgent.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(
                buttonView: CompoundButton?, isChecked: Boolean
            ) {
                if (isChecked) { //弹框开启
                    DialogWiwalAgentTip(requireActivity()) {
                        // A declined tip unchecks the switch again, which calls this listener with
                        // false and re-enables the field.
                        if (!it) {
                            mDatabind.scWithdrawalAgent.setChecked(false)
                        } else {
                            // An accepted tip clears the amount before disabling the field; the
                            // watcher's empty branch then leaves the button alone because the
                            // switch is checked.
                            mDatabind.etAmount.setText("")
                            mDatabind.etAmount.setEnabled(false)
                            mDatabind.etAmount.setHint(mActivity.resources.getString(R.string.Agency_withdrawal_turned_on))
                            setBtnUI(true)
                        }
                    }.show()
                } else {
                    // Turning agent mode off does not change the button here; the text watcher
                    // decides it once an amount is typed.
                    mDatabind.etAmount.setEnabled(true)
                    mDatabind.etAmount.setHint(mActivity.resources.getString(R.string.enter_amount))
                }
            }
        })
    }

    /**
     * The button is turned on and off by attaching or removing its click listener, so in the off
     * state taps do nothing, and the colours change with it.
     */
    fun setBtnUI(canClick: Boolean) {
        if (canClick) {
            mDatabind.tvWithdrawCash.setOnClickListener(this)
            mDatabind.tvWithdrawCash.setTextColor(resources.getColor(R.color.white))
            mDatabind.tvWithdrawCash.setBackgroundResource(R.drawable.shape_8_c_ff835efb)
        } else {
            mDatabind.tvWithdrawCash.setOnClickListener(null)
            mDatabind.tvWithdrawCash.setTextColor(resources.getColor(R.color.c_ff999999))
            mDatabind.tvWithdrawCash.setBackgroundResource(R.drawable.shape_8_c_fff2f2f2)
        }

    }

    /**
     * Selected payout method (1 to 4) that personalWithdraw uses to find the account; defaults to
     * PayPal.
     */
    private var withdrawalPlantType = 1

    private fun setWithdrawalPlantUI(type: Int) {
        withdrawalPlantType = type

        // Any type other than 1, 2 or 3 lands in the last branch and marks CPF as selected.
        if (type == 1) {  //paypal
            mDatabind.ivPaypal.setImageResource(R.drawable.report_select)
            mDatabind.ivPayoneer.setImageResource(R.drawable.report_unselect)
            mDatabind.ivCpf.setImageResource(R.drawable.report_unselect)
            mDatabind.ivBackcard.setImageResource(R.drawable.report_unselect)
        } else if (type == 2) { //payoneer
            mDatabind.ivPaypal.setImageResource(R.drawable.report_unselect)
            mDatabind.ivPayoneer.setImageResource(R.drawable.report_select)
            mDatabind.ivCpf.setImageResource(R.drawable.report_unselect)
            mDatabind.ivBackcard.setImageResource(R.drawable.report_unselect)
        } else if (type == 3) {  //bank
            mDatabind.ivPaypal.setImageResource(R.drawable.report_unselect)
            mDatabind.ivPayoneer.setImageResource(R.drawable.report_unselect)
            mDatabind.ivCpf.setImageResource(R.drawable.report_unselect)
            mDatabind.ivBackcard.setImageResource(R.drawable.report_select)
        } else {
            mDatabind.ivPaypal.setImageResource(R.drawable.report_unselect)
            mDatabind.ivPayoneer.setImageResource(R.drawable.report_unselect)
            mDatabind.ivCpf.setImageResource(R.drawable.report_select)
            mDatabind.ivBackcard.setImageResource(R.drawable.report_unselect)
        }
    }

    fun setDefUI() {
        // Picks the first account flagged def == 1, and uses cashType 0 when there is none or body
        // is null.
        val findFirst = body?.userCashInfos?.firstOrNull { it.def == 1 }
        val cashType = findFirst?.cashType ?: 0
        if (cashType > 0) {
            setWithdrawalPlantUI(cashType)
        } else {
            // Without a default account PayPal is preselected, but no default label is shown.
            setWithdrawalPlantUI(1)
        }

        // Shows the default label only on the default method; a cashType outside 0 to 4 matches no
        // branch and leaves the labels as they were.
        when (cashType) {

            0 -> {
                mDatabind.tvPaypalDef.visibility = View.GONE
                mDatabind.tvPayoneerDef.visibility = View.GONE
                mDatabind.tvBandDef.visibility = View.GONE
                mDatabind.tvCpfDef.visibility = View.GONE
            }

            1 -> {
                mDatabind.tvPaypalDef.visibility = View.VISIBLE
                mDatabind.tvPayoneerDef.visibility = View.GONE
                mDatabind.tvBandDef.visibility = View.GONE
                mDatabind.tvCpfDef.visibility = View.GONE
            }

            2 -> {  //payoneer
                mDatabind.tvPaypalDef.visibility = View.GONE
                mDatabind.tvPayoneerDef.visibility = View.VISIBLE
                mDatabind.tvBandDef.visibility = View.GONE
                mDatabind.tvCpfDef.visibility = View.GONE
            }

            3 -> {  //bank
                mDatabind.tvPaypalDef.visibility = View.GONE
                mDatabind.tvPayoneerDef.visibility = View.GONE
                mDatabind.tvBandDef.visibility = View.VISIBLE
                mDatabind.tvCpfDef.visibility = View.GONE
            }

            4 -> { //cpf
                mDatabind.tvPaypalDef.visibility = View.GONE
                mDatabind.tvPayoneerDef.visibility = View.GONE
                mDatabind.tvBandDef.visibility = View.GONE
                mDatabind.tvCpfDef.visibility = View.VISIBLE
            }
        }

    }

}
