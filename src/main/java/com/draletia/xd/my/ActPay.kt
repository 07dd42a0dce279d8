/*
 * Hosts a two-page recharge screen, with a diamond store page and a coin store page in a
 * ViewPager2 that has swiping turned off. The companion's newInstance uses the shared appViewModel
 * to decide whether to open this screen, open DiamondStoreActivity instead, or do nothing.
 * initView builds the pages and calls setTabUI with the requested type. setTabUI keeps currIndex,
 * the tab styling and the pager in step, and onClick reads currIndex to choose what the tip button
 * opens. Leaving goes through a confirmation dialog, and finish runs follow-up work before it
 * closes.
 */
package com.draletia.xd.my

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.draletia.xd.EventMsg
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActPayBinding
import com.draletia.xd.dialog.DialogHasFirstTip
import com.draletia.xd.main.ActVideoChatFind
import com.draletia.xd.main.manager.videochat.VideoChatManager
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.PayViewModel
import org.greenrobot.eventbus.EventBus

class ActPay :
    BaseActivity<PayViewModel, ActPayBinding>(),
    View.OnClickListener {
    companion object {
        /**
         * 充值钻石
         */
        private const val TypeDiamond = 0

        /***
         * 充值金币
         */
        private const val TypeCoin = 1
        /**
         * Public read-only views of the private type codes, so other screens such as ActPayReturn
         * can pass the type argument.
         */
        val typeDiamond: Int
            get() = TypeDiamond
        val typeCoin: Int
            get() = TypeCoin

        /**
         * Users with talentUser set get nothing. In normal mode with showThird nonzero,
         * appViewModel is first asked to finish any ActPay, then a new one starts with the three
         * extras that initView and finish read. Every other case goes to DiamondStoreActivity,
         * which gets needNext but not type or payType.
         */
        fun newInstance(
            ctx: Context,
            type: Int = TypeDiamond,
            payType: Int = 3,
            needNext: Boolean = false
        ) {
            if (appViewModel.userInfo.talentUser) {
                return
            }
            if (appViewModel.isNormalMode(ctx) && appViewModel.userInfo.showThird != 0) {
                appViewModel.finishActivity(ActPay::class.java)
                val intent = Intent(ctx, ActPay::class.java)
                intent.putExtra("type", type)
                intent.putExtra("payType", payType)
                intent.putExtra("needNext", needNext)
                ctx.startActivity(intent)
            } else {
                DiamondStoreActivity.newInstance(ctx, needNext)
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.act_pay
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to TypeDiamond (0) when the extra is missing.
        val type = intent.getIntExtra("type", 0)
        mDatabind.tvDiamond.setOnClickListener(this)
        mDatabind.tvCoin.setOnClickListener(this)
        mDatabind.ivBack.setOnClickListener(this)
        mDatabind.ivTip.setOnClickListener(this)
        val list = mutableListOf<Fragment>()

        // The list index is used as the page position, so the diamond store must sit at
        // TypeDiamond (0) and the coin store at TypeCoin (1).
        FragDiamondStoreIm().apply {
            list.add(this)
            if (this is HasFirstCallBack) {
                hasFirstCallBack = this
            }
        }
        FragCoinStore().apply { list.add(this) }
        mDatabind.viewPager2.adapter =
            object : FragmentStateAdapter(this@ActPay) {
                override fun getItemCount(): Int {
                    return list.size
                }

                override fun createFragment(position: Int): Fragment {
                    return list[position]
                }
            }
        // With the limit equal to the page count, the page not on screen stays created, so
        // switching tabs does not rebuild it.
        mDatabind.viewPager2.offscreenPageLimit = list.size
        // With swiping off, the pager moves only through setTabUI, which keeps the tab styling and
        // currIndex matching the page that is shown.
        mDatabind.viewPager2.isUserInputEnabled = false
        setTabUI(type)
    }

    override fun loadReq() {
    }

    /**
     * 当前页面，0钻石充值，1金币充值
     */
    var currIndex = 0
    /**
     * Every click is first gated by ClickUtil.canClick. Back is routed through onBackPressed so
     * that the confirm dialog shows.
     */
    override fun onClick(v: View) {
        if (!ClickUtil.canClick()) return
        if (v == mDatabind.ivBack) {
            onBackPressed()
        } else if (v == mDatabind.tvDiamond) {
            setTabUI(TypeDiamond)
        } else if (v == mDatabind.tvCoin) {
            setTabUI(TypeCoin)
        } else if (v == mDatabind.ivTip) {
            // The tip button opens BillingActivity with true on the diamond page and false on the
            // coin page, chosen from currIndex.
            if (currIndex == TypeDiamond) {
                BillingActivity.newInstance(this, true)
            } else if (currIndex == TypeCoin) {
                BillingActivity.newInstance(this, false)
            }
        }
    }

    var hasFirstCallBack: HasFirstCallBack? = null

    /**
     * Stores the index, gives the selected tab bold text, its highlight color and its selected
     * background, and gives the other tab normal text. It then jumps the pager with no animation.
     * For example, index 1 makes tvCoin bold and moves to page 1.
     */
    private fun setTabUI(index: Int) {
        currIndex = index
        if (index == TypeDiamond) {
            mDatabind.tvDiamond.setTextColor(Color.parseColor("#FF835EFB"))
            mDatabind.tvDiamond.setTypeface(null, Typeface.BOLD)
            mDatabind.tvDiamond.setBackgroundResource(R.drawable.shape_ranking_left_1)

            mDatabind.tvCoin.setTextColor(Color.parseColor("#FFFFFFFF"))
            mDatabind.tvCoin.setTypeface(null, Typeface.NORMAL)
            mDatabind.tvCoin.setBackgroundResource(R.drawable.shape_ranking_right_0)
        } else if (TypeCoin == index) {
            mDatabind.tvDiamond.setTextColor(Color.parseColor("#FFFFFFFF"))
            mDatabind.tvDiamond.setTypeface(null, Typeface.NORMAL)
            mDatabind.tvDiamond.setBackgroundResource(R.drawable.shape_ranking_left_0)

            mDatabind.tvCoin.setTextColor(Color.parseColor("#FFC57F2B"))
            mDatabind.tvCoin.setTypeface(null, Typeface.BOLD)
            mDatabind.tvCoin.setBackgroundResource(R.drawable.shape_ranking_right_1)
        }
        mDatabind.viewPager2.setCurrentItem(currIndex, false)
    }

    /**
     * Runs on each call to finish, including from the dialog. It starts ActVideoChatFind when the
     * needNext extra was true, calls VideoChatManager.getFreeVideo(1), and posts MsgDiamonOffCheck
     * on the default EventBus, all before super.finish.
     */
    override fun finish() {
        if (intent.getBooleanExtra("needNext", false)) {
            ActVideoChatFind.start(this)
        }
        VideoChatManager.getFreeVideo(1)

        EventBus.getDefault().post(EventMsg.MsgDiamonOffCheck())
        super.finish()
    }

    /**
     * Back does not close the screen directly. The activity finishes only when DialogHasFirstTip
     * calls back with false, and true keeps the user here.
     */
    override fun onBackPressed() {
        DialogHasFirstTip(this) {
            if (!it) finish()
        }.show()
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun isSecure(): Boolean {
        return true
    }
}
