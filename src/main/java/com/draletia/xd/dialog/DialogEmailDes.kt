/*
 * Shows one mail item in a centered popup with its title, sender, body, send time and a horizontal
 * list of its awards, plus claim, delete and close controls. The init block registers the view
 * with an XPopup builder that dismisses on outside touch or back press. initPopupContent binds the
 * views and picks which reward-state views to show from rewardStatus and rewardExpireHours.
 * onClick sends claim or delete requests through appViewModel. A claim that returns awards opens
 * DialogEmailGet and updates the views, the item and the adapter. Every dismissal ends by invoking
 * cb.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draletia.xd.R
import com.draletia.xd.adapter.EmailListItemAdapter
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.DialogEmailDesBinding
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.init
import com.draletia.xd.model.request.ReqEmail
import com.draletia.xd.model.response.EmailData
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.netease.nim.uikit.common.util.sys.TimeUtil

class DialogEmailDes(val cxt: Context, val item: EmailData, val cb:()->Unit):
    CenterPopView(cxt), View.OnClickListener {

    init {
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }
    private lateinit var mDatabind: DialogEmailDesBinding
    /**
     * The adapter is built on first use, normally at the rvGift setup in initPopupContent. Its
     * state comes from item.getStatu() at that moment and is refreshed after a successful claim.
     */
    private val adapter:EmailListItemAdapter by lazy {
        EmailListItemAdapter(R.layout.item_email_des_gift).apply {
            state = item.getStatu()
            setList(item.awardList)
        }
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_email_des
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogEmailDesBinding.bind(popupImplView)
        mDatabind.tvTitle.text = item.title
        mDatabind.tvUser.text = item.fromName
        mDatabind.tvContent.text = item.content
        mDatabind.tvTime.text = TimeUtil.getDateTimeString(item.createTime,"yyyy-MM-dd HH:mm")
        mDatabind.tvGo?.setOnClickListener(this)
        mDatabind.ivDel?.setOnClickListener(this)
        mDatabind.ivClose?.setOnClickListener(this)

        // The checks run in order. With no awards, the gift section stays as the layout defines
        // it. A rewardStatus of 1 shows the claimed label. Otherwise, hours of zero or less show
        // the expired block. Any other value hides delete and shows the claim button.
        if(item.awardList.isNotEmpty()){
            mDatabind.llGift.beVisiable(true)
            if(item.rewardStatus == 1){
                mDatabind.tvGeted.beVisiable(true)
            }else{
                if(item.rewardExpireHours<=0){
                    mDatabind.llExpired.beVisiable(true)
                }else{
                    mDatabind.ivDel.beVisiable(false)
                    mDatabind.tvGo.beVisiable(true)
                    // 99999999 marks a reward that never expires
                    if(item.rewardExpireHours!= 99999999L){
                        mDatabind.tvDay.beVisiable(true)
                        mDatabind.tvDay.text = formatHours(item.rewardExpireHours)
                    }

                }

            }

        }
        mDatabind.rvGift.init(LinearLayoutManager(context,RecyclerView.HORIZONTAL,false),adapter)

    }

    override fun onClick(v: View?) {
        // When ClickUtil.canRequest() is false, the method returns early, so none of the three
        // buttons acts.
        if(!ClickUtil.canRequest()) return
        when(v?.id){
            R.id.tvGo->{
                appViewModel.emailObt(ReqEmail(ids=item.id)){
                    // Views and state change only when the response carries awards. An empty
                    // awardList leaves the dialog as it was.
                    if(it.awardList.isNotEmpty()){
                        DialogEmailGet(cxt,it.awardList).show()
                        mDatabind.ivDel.beVisiable(true)
                        mDatabind.tvGeted.beVisiable(true)
                        mDatabind.tvGo.beVisiable(false)
                        // Writing to item changes the same EmailData object the caller passed in,
                        // so the caller sees it as claimed.
                        item.rewardStatus = 1
                        adapter.state = item.getStatu()
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            R.id.ivDel->{
                // The dialog closes only inside the delete callback. That dismissal then reaches
                // onDismiss and cb.
                appViewModel.emailDel(ReqEmail(ids=item.id)){
                    dismiss()
                }
            }
            R.id.ivClose->{
                dismiss()
            }
        }
    }
    /**
     * cb runs on every dismissal, whether it comes from close, delete, an outside touch or back.
     */
    override fun onDismiss() {
        super.onDismiss()
        cb.invoke()
    }

    override fun maxScale(): Float {
        return 0.95f
    }

    /**
     * Whole days win when there is at least one. For example, 50 gives 2 days and "2d", dropping
     * the 2 leftover hours, while 23 gives 0 days and "23h".
     */
    fun formatHours(hours: Long): String {
        val days: Long = hours / 24
        val remainingHours: Long = hours % 24

        return if (days > 0) {
            "${days}d" // 显示天数
        } else {
            "${remainingHours}h" // 显示小时数
        }
    }
}
