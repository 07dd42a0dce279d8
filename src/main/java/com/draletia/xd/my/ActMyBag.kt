package com.draletia.xd.my

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.MyPropAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.TJumpType
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActMyBagBinding
import com.draletia.xd.dialog.DialoStorePropDetail
import com.draletia.xd.ext.init
import com.draletia.xd.model.request.ReqPropLoad
import com.draletia.xd.model.request.ReqStoreProp
import com.draletia.xd.model.response.RespStoreProp
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.MyBagViewModel

/**
 * Shows the user's owned props in five tabs. Each tab keeps its own cached list, and a single
 * shared list backs the grid adapter. Tapping an item either opens a detail dialog or shows a
 * bottom button to equip, remove or obtain it.
 */
class ActMyBag : BaseActivity<MyBagViewModel, ActMyBagBinding>(), View.OnClickListener {

    /**
     * Selected tab code: 1 tvPower, 2 tvHeader, 3 tvMain, 4 tvBubble, 5 tvGift. It defaults to 2,
     * the same default used in newInstance and initView.
     */
    var category: Int = 2
    var cliclItem: RespStoreProp? = null  //点击的item（道具仓库）

    companion object {
        /**
         * The type extra is read back as category in initView, so it decides which tab opens
         * first.
         */
        fun newInstance(ctx: Context, type: Int = 2) {
            val intent = Intent(ctx, ActMyBag::class.java)
                .putExtra("type", type)
            ctx.startActivity(intent)
        }
    }

    override fun layoutId(): Int = R.layout.act_my_bag
    override fun initView(savedInstanceState: Bundle?) {
        category = intent.getIntExtra("type", 2)

        // This holds the five tab views. Each tab's click handler loops over all of them.
        val childs = arrayListOf(
            mDatabind.tvPower,
            mDatabind.tvHeader,
            mDatabind.tvMain,
            mDatabind.tvBubble,
            mDatabind.tvGift
        )
        // A tap restyles all five tabs. The tapped one turns black and bold, and setData runs
        // once, only for the view whose id matches. The rest get the grey style.
        childs.forEach { tv ->
            tv.setOnClickListener { v ->
                childs.forEach { view ->
                    when (view.id) {
                        v.id -> {
                            view.setTextColor(resources.getColor(R.color.black))
                            view.setTypeface(null, Typeface.BOLD)
                            view.setBackgroundResource(R.drawable.shape_form_8_black)
                            setData(view)
                        }
                        else -> {
                            view.setTextColor(resources.getColor(R.color.color_999999))
                            view.setTypeface(null, Typeface.NORMAL)
                            view.setBackgroundResource(R.drawable.shape_c_8_f3f3f6)
                        }
                    }
                }
            }
        }

        // Three-column grid. Referencing bagAdapter here is what creates it, since it is lazy.
        mDatabind.recyleView
            .init(GridLayoutManager(this, 3), bagAdapter)

        // Shows the user's avatar with their current frame, before any item preview.
        setHeader(appViewModel.userInfo.frameUrl)

        mDatabind.tvLoadState.setOnClickListener(this)
    }

    /**
     * Selects the starting tab by simulating a click, so the first load goes through the same
     * restyle and setData path as a user tap. This needs the listeners from initView to exist
     * already. A category outside 1..5 selects nothing.
     */
    override fun loadReq() {
        when (category) {
            5 -> mDatabind.tvGift.callOnClick()
            1 -> mDatabind.tvPower.callOnClick()
            2 -> mDatabind.tvHeader.callOnClick()
            3 -> mDatabind.tvMain.callOnClick()
            4 -> mDatabind.tvBubble.callOnClick()
        }
    }

    val viewModel: MyBagViewModel by viewModels()
    override fun createObserver() {
        super.createObserver()
        // The response is stored under the category of the latest request, and is shown only when
        // that tab is still selected.
        viewModel.respMyProp.observe(this, Observer {
            // The failure handler is empty, so a failed load leaves every cached list and the grid
            // unchanged.
            parseState(it, {
                // Each cache is cleared before it is filled. An empty reply therefore leaves the
                // cache empty, and setData fetches again on the next visit to that tab.
                when (reqCategory) {
                    1 -> {
                        listPower.clear()
                        listPower.addAll(it.list)
                        if (category == 1) notifyAdapter(listPower)
                    }
                    2 -> {
                        listHeader.clear()
                        listHeader.addAll(it.list)
                        if (category == 2) notifyAdapter(listHeader)
                    }
                    3 -> {
                        listMain.clear()
                        listMain.addAll(it.list)
                        if (category == 3) notifyAdapter(listMain)
                    }
                    4 -> {
                        listBubble.clear()
                        listBubble.addAll(it.list)
                        if (category == 4) notifyAdapter(listBubble)
                    }
                    5 -> {
                        listGift.clear()
                        listGift.addAll(it.list)
                        if (category == 5) notifyAdapter(listGift)
                    }
                }
            }, {

            })
        })
    }

    /**
     * The farm argument is the frame URL drawn around the user's picture. An empty string is
     * passed when a frame is removed.
     */
    fun setHeader(farm: String) {
        mDatabind.ivHead.upHead(appViewModel.userInfo.pic, farm)
    }

    /**
     * This is the only list the adapter holds. notifyAdapter copies a tab's cache into it, so the
     * caches themselves are never given to the adapter.
     */
    var list = ArrayList<RespStoreProp>()
    /**
     * On a tap, tabs 1 and 5 open a detail dialog. The other tabs show the bottom bar, whose
     * button onClick later acts on using cliclItem.
     */
    val bagAdapter: MyPropAdapter by lazy {
        MyPropAdapter(list) {
            cliclItem = it

            if (category == 1 || category == 5) {   //显示道具详情弹窗
                cliclItem?.let {
                    DialoStorePropDetail(this, it).show()
                }
            } else {
                mDatabind.llBottom.visibility = View.VISIBLE
                mDatabind.viewBtm.visibility = View.VISIBLE
                // If the item is owned, status 1 shows Erase_Props and any other status shows
                // Suit_up. If it is not owned, To_Obtain is shown. For example, haveNum 2 with
                // status 0 gives Suit_up.
                if (cliclItem?.haveNum ?: 0 > 0) {
                    if (cliclItem?.status == 1) {
                        mDatabind.tvLoadState.text = getString(R.string.Erase_Props)
                        mDatabind.tvLoadState.setTextColor(resources.getColor(R.color.c_ff835efb))
                        mDatabind.tvLoadState.setBackgroundResource(R.drawable.shape_form_8_ff835efb)
                    } else {
                        mDatabind.tvLoadState.text = getString(R.string.Suit_up)
                        mDatabind.tvLoadState.setTextColor(resources.getColor(R.color.white))
                        mDatabind.tvLoadState.setBackgroundResource(R.drawable.shape_8_c_ff835efb)
                    }
                } else {
                    mDatabind.tvLoadState.text = getString(R.string.To_Obtain)
                    mDatabind.tvLoadState.setTextColor(resources.getColor(R.color.white))
                    mDatabind.tvLoadState.setBackgroundResource(R.drawable.shape_8_c_ff835efb)
                }

                // On the frame tab, the tapped frame is previewed on the avatar before it is
                // equipped.
                if (category == 2) {
                    setHeader(cliclItem?.icon ?: "")
                }
            }
        }
    }

    /**
     * Records which tab the pending request was for, because category can change before the reply
     * arrives.
     */
    private var reqCategory: Int = 2

    /**
     * reqCategory must be set before the request goes out, so the observer files the reply under
     * this tab.
     */
    fun getData() {
        reqCategory = category
        viewModel.myPropList(ReqStoreProp().apply {
            type = category
        })
    }

    /**
     * Repeated taps are dropped by ClickUtil. The bottom bar is hidden as soon as the button is
     * handled.
     */
    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        when (v) {
            mDatabind.tvLoadState -> {
                mDatabind.llBottom.visibility = View.GONE
                mDatabind.viewBtm.visibility = View.GONE

                cliclItem?.let { item ->
                    if (item.haveNum > 0) {
                        viewModel.propLoadOrNot(ReqPropLoad().apply {
                            haveLogId = item.haveLogId
                            // Toggles the status. A current status of 0 asks for 1, and any other
                            // value asks for 0. For example, an equipped item with status 1 sends
                            // userStatu 0.
                            userStatu = if (item.status == 0) 1 else 0
                        }) {
                            // Status takes the value returned by the call. A result of 0 on the
                            // header tab clears the avatar frame, and then the current tab is
                            // fetched again.
                            item.status = it
                            if (item.status == 0 && category == 2) {
                                //卸下
                                setHeader("")
                            }
                            // Refetches the current tab so its cache and grid reflect the new
                            // status.
                            getData()
                        }
                    } else {    //跳转商城
                        // An item the user doesn't own leads to the page built from the item by
                        // TJumpType.
                        appViewModel.jumpPage(TJumpType.convertJumpBean(item))
                    }
                }
            }
        }
    }

    /**
     * One cache per tab. An empty cache makes setData fetch from the server, while a non-empty one
     * is shown directly without a request.
     */
    var listPower = ArrayList<RespStoreProp>()
    var listHeader = ArrayList<RespStoreProp>()
    var listMain = ArrayList<RespStoreProp>()
    var listBubble = ArrayList<RespStoreProp>()
    var listGift = ArrayList<RespStoreProp>()

    /**
     * Copies data into the shared list and passes the current tab to the adapter as currType. It
     * sets itemId to -1 on every refresh, and switches between the grid and the empty view.
     */
    fun notifyAdapter(data: ArrayList<RespStoreProp>) {
        list.clear()
        list.addAll(data)
        bagAdapter.currType = category
        bagAdapter.itemId = -1
        bagAdapter.notifyDataSetChanged()

        if (list.isEmpty()) {
            mDatabind.recyleView.visibility = View.GONE
            mDatabind.llEmptyContent.visibility = View.VISIBLE
        } else {
            mDatabind.recyleView.visibility = View.VISIBLE
            mDatabind.llEmptyContent.visibility = View.GONE
        }
    }

    private fun setData(clickView: TextView) {
        // Passing the just-emptied shared list blanks the grid and shows the empty view until
        // cached or fetched data arrives.
        list.clear()
        notifyAdapter(list)

        // The top section and bottom bar are hidden on every tab switch. clTop is shown again only
        // for the header tab.
        mDatabind.clTop.visibility = View.GONE
        mDatabind.llBottom.visibility = View.GONE
        mDatabind.viewBtm.visibility = View.GONE

        // Each branch sets category before getData runs, so the request and the later reqCategory
        // match the tapped tab.
        when (clickView) {
            mDatabind.tvPower -> {
                category = 1
                if (listPower.isEmpty()) {
                    getData()
                } else {
                    notifyAdapter(listPower)
                }
            }
            mDatabind.tvHeader -> {//头像框
                category = 2
                mDatabind.clTop.visibility = View.VISIBLE
                if (listHeader.isEmpty()) {
                    getData()
                } else {
                    notifyAdapter(listHeader)
                }
            }
            mDatabind.tvMain -> {
                category = 3
                if (listMain.isEmpty()) {
                    getData()
                } else {
                    notifyAdapter(listMain)
                }
            }
            mDatabind.tvBubble -> {//气泡
                category = 4
                if (listBubble.isEmpty()) {
                    getData()
                } else {
                    notifyAdapter(listBubble)
                }
            }
            mDatabind.tvGift -> {//礼物
                category = 5
                if (listGift.isEmpty()) {
                    getData()
                } else {
                    notifyAdapter(listGift)
                }
            }
        }
    }
}
