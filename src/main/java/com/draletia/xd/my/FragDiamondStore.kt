/*
 * Shows the user's diamond balance and a two-column grid of purchasable items, and starts a Google
 * Pay purchase when an item is tapped. initView wires the click targets, builds the grid and calls
 * getDiamond. getDiamond refills diamondList in place, and the adapter was built over that same
 * list. After a successful payment the fragment posts a RechargeSuccess event and reloads the
 * balance and items.
 */
package com.draletia.xd.my

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.draletia.xd.ActMain
import com.draletia.xd.ActWeb
import com.draletia.xd.R
import com.draletia.xd.adapter.DiamondAdapter
import com.draletia.xd.base.BaseFragment
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.FragDiamondStoreBinding
import com.draletia.xd.dialog.DialogDiamondTip
import com.draletia.xd.ext.init
import com.draletia.xd.main.manager.videochat.ChatTimeType
import com.draletia.xd.main.manager.videochat.MsgVideoTimeStatu
import com.draletia.xd.model.response.RespDiamond
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.GooglePayHelper
import com.draletia.xd.viewmodel.DiamondStoreViewModel
import org.greenrobot.eventbus.EventBus

class FragDiamondStore() : BaseFragment<DiamondStoreViewModel, FragDiamondStoreBinding>(),
    View.OnClickListener, HasFirstCallBack {
    /**
     * Seeded from ActMain.diamonOffTime and read only by getDiamond, so a value set through
     * setDiamonTime takes effect on the next getDiamond call.
     */
    private var diamonTime: Long = 0L
    var diamondList = arrayListOf<RespDiamond>()
    /**
     * The adapter keeps this exact list object, so diamondList must be changed in place (clear and
     * addAll), never reassigned.
     */
    val diamondAdapter: DiamondAdapter by lazy {
        DiamondAdapter(diamondList)
    }

    /**
     * Lazy, so the helper is only built on the first item tap; a false status leaves the balance
     * and list untouched.
     */
    private val googlePayHelper: GooglePayHelper by lazy {
        GooglePayHelper(mActivity as Activity) { status, diamond, payResult ->
            if (status) {
                EventBus.getDefault().post(MsgVideoTimeStatu(ChatTimeType.RechargeSuccess))
                getDiamond()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        diamonTime = ActMain.diamonOffTime
        mDatabind.tvDiamondTip.setOnClickListener(this)
        mDatabind.tvProtocol.setOnClickListener(this)
        mDatabind.tvEarnDiamond.setOnClickListener(this)

        mDatabind.recyleView.init(GridLayoutManager(mActivity, 2), diamondAdapter)
        diamondAdapter.setOnItemClickListener { adapter, view, position ->
            googlePayHelper.pay(diamondList[position])
        }

        getDiamond()
    }

    fun getDiamonTime(): Long = diamonTime
    fun setDiamonTime(time: Long) {
        diamonTime = time
    }

    fun getDiamond() {
        // Request type is 3 while diamonTime is positive and 1 otherwise, e.g. diamonTime 0 sends
        // 1 and 120 sends 3.
        appViewModel.getDiamonds(if (diamonTime > 0L) 3 else 1) {
            mDatabind.tvBlance.text = it.diamond.toString()
            diamondList.clear()
            diamondList.addAll(it.goodsList)
            // A full refresh is used because every item was replaced, not edited.
            diamondAdapter.notifyDataSetChanged()
        }
    }

    override fun createObserver() {
        super.createObserver()
    }

    override fun onClick(v: View?) {
        // When ClickUtil.canClick returns false the tap is dropped and none of the three actions
        // runs.
        if (!ClickUtil.canClick()) {
            return
        }
        when (v) {
            mDatabind.tvDiamondTip -> {
                DialogDiamondTip(mActivity).show()
            }
            mDatabind.tvProtocol -> {
                ActWeb.start(mActivity, "https://recharge.example/rechargeUs.html", "Vela")
            }
            mDatabind.tvEarnDiamond -> {
                ActiviteCenterActivity.newInstance(mActivity)
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.frag_diamond_store
    }

    override fun loadReq() {
    }

    /**
     * True when at least one loaded item has discount 1; false while the list is still empty
     * before the first getDiamond callback.
     */
    override fun hasFirst(): Boolean {
        return diamondList.firstOrNull { it.discount == 1 } != null
    }
}
