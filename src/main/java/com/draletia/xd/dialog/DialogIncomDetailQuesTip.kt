/*
 * Shows a bottom sheet explaining one of several income, wallet or agency topics, picked by the
 * integer type, with a clock line that updates every second. The init block gives this view to an
 * XPopup builder that closes on outside touch and destroys on dismiss. initPopupContent binds the
 * views, fills the texts for the type and posts maxTimeRun. setTime reposts that same runnable
 * each second until onDismiss removes it.
 */
package com.draletia.xd.dialog

import android.annotation.SuppressLint
import android.app.Activity
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogIncomDetailQuesTipBinding
import com.draletia.xd.ext.beVisiable
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@SuppressLint("ViewConstructor")
class DialogIncomDetailQuesTip(private val ctx: Activity, val type: Int) :
    BottomPopupView(ctx) {

    /**
     * Bound in initPopupContent, which setTime and onDismiss rely on having run first.
     */
    private lateinit var mDatabind: DialogIncomDetailQuesTipBinding

    init {
        //构建器
        XPopup.Builder(ctx)
            .dismissOnTouchOutside(true)//点Popup外面是否关闭
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogIncomDetailQuesTipBinding.bind(popupImplView)
        mDatabind.ivClose.setOnClickListener {
            dismiss()
        }
        // Types 1 to 4 set title and body from paired string resources; a value outside 1 to 6
        // leaves the layout's own texts as they are.
        when(type) {
            1 -> {
                mDatabind.tvTitle.text = ctx.getString(R.string.incom_detail_host_ques_title)
                mDatabind.tvContent.text = ctx.getString(R.string.incom_detail_host_ques_content)
            }
            2 -> {
                mDatabind.tvTitle.text = ctx.getString(R.string.incom_detail_agency_ques_title)
                mDatabind.tvContent.text = ctx.getString(R.string.incom_detail_agency_ques_content)
            }
            3 -> {
                mDatabind.tvTitle.text = ctx.getString(R.string.incom_detail_leader_ques_title)
                mDatabind.tvContent.text = ctx.getString(R.string.incom_detail_leader_ques_content)
            }
            4 -> {
                // Only type 4 also replaces the top heading.
                mDatabind.tvTopTitle.text = ctx.getString(R.string.Rules)
                mDatabind.tvTitle.text = ctx.getString(R.string.my_wallet_ques_title)
                mDatabind.tvContent.text = ctx.getString(R.string.my_wallet_ques_content)
            }
            5 -> {
                // Types 5 and 6 call beVisiable(false) on the title and put all their text into
                // the content view.
                mDatabind.tvTitle.beVisiable(false)
                var contentStr = ""
                // Each tip gets its number here, e.g. the third becomes "3." plus its text and a
                // newline, so the content ends with a line break.
                contentStr += "1." + ctx.getString(R.string.freeze_amount_tip_1) + "\n"
                contentStr += "2." + ctx.getString(R.string.freeze_amount_tip_2) + "\n"
                contentStr += "3." + ctx.getString(R.string.freeze_amount_tip_3) + "\n"
                contentStr += "4." + ctx.getString(R.string.freeze_amount_tip_4) + "\n"
                contentStr += "5." + ctx.getString(R.string.freeze_amount_tip_5) + "\n"
                mDatabind.tvContent.text = contentStr
            }
            6 -> {
                mDatabind.tvTitle.beVisiable(false)
                var contentStr = ""
                // Unlike type 5, no numbers are added; the ten resources are joined in order, one
                // per line.
                contentStr += ctx.getString(R.string._1_what_is_a_qualified_host) + "\n"
                contentStr += ctx.getString(R.string.observe_the_host_data_the_average_chat_time_is_longer_than_50s_and_the_average_daily_chat_time_is_longer_than_0_5h_which_is_a_qualified_host) + "\n"
                contentStr += ctx.getString(R.string._2_what_is_an_excellent_host) + "\n"
                contentStr += ctx.getString(R.string.observe_the_host_data_those_whose_weekly_income_is_more_than_100_are_excellent_hosts_and_you_can_focus_on_them_more) + "\n"
                contentStr += ctx.getString(R.string._3_what_is_a_violation) + "\n"
                contentStr += ctx.getString(R.string.when_the_host_violates_the_platform_rules_it_is_a_violation_to_be_warned_or_banned_online_timely_management_of_violating_hosts_can_make_your_agency_earn_more_money) + "\n"
                contentStr += ctx.getString(R.string._4_what_is_withdraw_through_agent) + "\n"
                contentStr += ctx.getString(R.string.after_the_host_turns_on_this_switch_the_coins_will_be_automatically_transferred_to_the_agent_account_every_monday_and_the_agent_will_withdraw_coins_uniformly) + "\n"
                contentStr += ctx.getString(R.string.host_can_find_this_button_on_the_to_withdraw_page) + "\n"
                contentStr += ctx.getString(R.string.if_you_need_withdraw_through_agent_please_go_to_the_to_withdraw_page) + "\n"
                mDatabind.tvContent.text = contentStr
            }
        }
        // The first tick comes one second after setup, so until then tvTime shows the layout's
        // text.
        mDatabind.tvTime.postDelayed(maxTimeRun, 1000)
    }

    /**
     * The same instance is posted and removed; removeCallbacks matches by instance, so replacing
     * this field while a tick is pending would leave the old one running.
     */
    var maxTimeRun = Runnable {
        setTime()
    }

    private fun setTime() {
        // The zone is fixed to GMT+08, so the shown time does not follow the device zone.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+08")
        val time = simpleDateFormat.format(Date())
        mDatabind.tvTime.text = ctx.getString(R.string.server_time_now) + ": $time"
        // Reposting from inside the runnable makes a one-second loop that only onDismiss stops.
        mDatabind.tvTime.postDelayed(maxTimeRun, 1000)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Without this the loop would keep reposting after the popup is gone.
        mDatabind.tvTime.removeCallbacks(maxTimeRun)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_incom_detail_ques_tip
    }
}
