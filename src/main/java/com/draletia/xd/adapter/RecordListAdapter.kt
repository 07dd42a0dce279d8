/*
 * Binds withdrawal history as table rows that include a header row. An item whose id is null or
 * empty is drawn as column titles; any other item is drawn as a record. Record rows turn numeric
 * codes for platform, applicant and status into labels, text colors and backgrounds. A voucher
 * link appears only when a voucher picture exists. LoadMoreModule adds the library's load-more
 * support.
 */
package com.draletia.xd.adapter

import android.graphics.Paint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RespRecordItem
import com.netease.nim.uikit.common.util.sys.TimeUtil

class RecordListAdapter :
    BaseQuickAdapter<RespRecordItem, BaseViewHolder>(R.layout.item_record_list, null),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RespRecordItem) {
        // The header row resets the text color, background and underline of tv_process and
        // tv_voucher, because a recycled holder may have been a record row styled by the else
        // branch.
        if (item.id.isNullOrEmpty()){
            holder.setText(R.id.tv_time, context.getString(R.string.Time))
            holder.setText(R.id.tv_withdraw_coins, context.getString(R.string.Withdraw_coins))
            holder.setText(R.id.tv_withdraw_platform, context.getString(R.string.Withdraw_Platform))
            holder.setText(R.id.tv_applicant, context.getString(R.string.Applicant))
            holder.setText(R.id.tv_voucher, context.getString(R.string.Voucher))
            holder.setText(R.id.tv_process, context.getString(R.string.Process))
            holder.setTextColorRes(R.id.tv_process,R.color.black)
            holder.getView<TextView>(R.id.tv_process).background = null
            holder.setTextColorRes(R.id.tv_voucher,R.color.black)
            val tvHeaderVoucher = holder.getView<TextView>(R.id.tv_voucher)
            // The and with the inverted flag clears only the underline bit; all other paint flags
            // stay as they were.
            tvHeaderVoucher.paintFlags = tvHeaderVoucher.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        }else{
            // The time is formatted by TimeUtil with a fixed year-to-second pattern.
            holder.setText(R.id.tv_time, TimeUtil.getDateTimeString(item.createTime,"yyyy-MM-dd HH:mm:ss"))
            holder.setText(R.id.tv_withdraw_coins, item.coin)
            // Codes 1 to 4 map to fixed platform names and 11 maps to a localized agency-account
            // label; any other code leaves the column blank.
            var  cashType =""
            if (item.cashType==1){
                cashType ="Paypal"
            }else if (item.cashType==2){
                cashType ="Payoneer"
            }else if (item.cashType==3){
                cashType = "Bank"
            }else if (item.cashType==4){
                cashType ="CPF"
            }else if (item.cashType==11){
                cashType =context.getString(R.string.Agency_Account)
            }
            holder.setText(R.id.tv_withdraw_platform, cashType)
            // The applicant column follows the same scheme: codes 1, 2, 3 and 11 get localized
            // labels, and anything else is blank.
            var coinType =""
            if (item.coinType==1){
                coinType =context.getString(R.string.Personal)
            }else if (item.coinType==2){
                coinType =context.getString(R.string.Agency)
            }else if (item.coinType==3){
                coinType =context.getString(R.string.Agent)
            }else if (item.coinType==11){
                coinType =context.getString(R.string.Agency_Withdraw)
            }
            holder.setText(R.id.tv_applicant, coinType)
            val tvApprovalStatus=holder.itemView.findViewById<TextView>(R.id.tv_process)
            var status =""
            // Statuses 0 to 2 share the grey style and differ only in text, while 3 and 4 each get
            // their own text color and background. Any other status shows blank text and sets no
            // color or background.
            if (item.status==0){
                status = context.getString(R.string.rewviewing)
                tvApprovalStatus.setTextColor(context.resources.getColor(R.color.color_999999))
                tvApprovalStatus.setBackgroundResource(R.drawable.shape_form_4_999999)
            }else if (item.status==1){
                status = context.getString(R.string.approved)
                tvApprovalStatus.setTextColor(context.resources.getColor(R.color.color_999999))
                tvApprovalStatus.setBackgroundResource(R.drawable.shape_form_4_999999)
            }else if (item.status==2){
                status = context.getString(R.string.not_approved)
                tvApprovalStatus.setTextColor(context.resources.getColor(R.color.color_999999))
                tvApprovalStatus.setBackgroundResource(R.drawable.shape_form_4_999999)
            }else if (item.status==3){
                status = context.getString(R.string.Completed)
                tvApprovalStatus.setTextColor(context.resources.getColor(R.color.black))
                tvApprovalStatus.setBackgroundResource(R.drawable.shape_form_4_11c89f)
            }else if (item.status==4){
                status = context.getString(R.string.Failed)
                tvApprovalStatus.setTextColor(context.resources.getColor(R.color.c_f22acb))
                tvApprovalStatus.setBackgroundResource(R.drawable.shape_form_4_f22a3b)
            }
            holder.setText(R.id.tv_process, status)

            val tvPrint=holder.itemView.findViewById<TextView>(R.id.tv_voucher)
            // A null or empty voucherPic blanks the cell. Otherwise the cell shows the Check text
            // in the highlight color with an underline.
            if (item.voucherPic.isNullOrEmpty()){
                tvPrint.setTextColor(context.resources.getColor(R.color.black))
                holder.setText(R.id.tv_voucher, "")
            } else {
                tvPrint.setTextColor(context.resources.getColor(R.color.c_ff835efb))
                holder.setText(R.id.tv_voucher, context.getString(R.string.Check))
                // Paint.setFlags sets the flag set to exactly the underline flag; the header
                // branch removes that bit again when this holder is reused as the header.
                tvPrint.paint.setFlags(Paint.UNDERLINE_TEXT_FLAG)
            }
        }

    }


}
