/*
 * Shows a store screen with five tabs whose items appear in a three-column grid and can be bought
 * through a dialog. Selecting a tab restyles the tab row, empties the list the adapter reads, and
 * then either refills that list from the tab's cache or fetches the tab's data. Tabs 1 to 4 come
 * from the prop view model's store list, while tab 100 comes from the app-wide gift list. loadReq
 * applies the category chosen at launch by simulating a click on the matching tab, and the diamond
 * label is refreshed whenever the app view model's diamond data changes.
 */
package com.draletia.xd.my

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.StorePropAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActPropStoreBinding
import com.draletia.xd.dialog.DialoBuyStoreProp
import com.draletia.xd.dialog.DialoBuyStorePropSucess
import com.draletia.xd.ext.init
import com.draletia.xd.ext.onItemClickListener
import com.draletia.xd.model.request.ReqBuyProp
import com.draletia.xd.model.request.ReqStoreProp
import com.draletia.xd.model.response.RespStoreProp
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.PropViewModel

class ActPropStore : BaseActivity<PropViewModel, ActPropStoreBinding>(), View.OnClickListener {
    val viewModel by viewModels<PropViewModel>()


    var views = arrayListOf<TextView>()

    var list= arrayListOf<RespStoreProp>()
    /**
     * The adapter holds this same list instance, so every clear and addAll on list needs a
     * following notifyDataSetChanged for the grid to match.
     */
    val adapter: StorePropAdapter by lazy { StorePropAdapter(list) }
    /**
     * Currently selected tab: 1 to 4 for prop kinds and 100 for gifts, read from the "type" extra
     * with 2 as the default.
     */
    var category = 2
    /**
     * Category that the latest storePropList request was sent for; the response observer files its
     * items under this value rather than under category.
     */
    var reqCategory = 2
    /**
     * Per-tab caches: when a cache is non-empty, setData reuses it instead of requesting again,
     * while an empty result leaves it empty, so that tab is requested again the next time it is
     * selected.
     */
    var listPower= arrayListOf<RespStoreProp>()
    var listHeader= arrayListOf<RespStoreProp>()
    var listMain= arrayListOf<RespStoreProp>()
    var listBubble= arrayListOf<RespStoreProp>()
    var listGift= arrayListOf<RespStoreProp>()

    override fun initView(savedInstanceState: Bundle?) {
        category = intent.getIntExtra("type", 2)

        val typeface = Typeface.createFromAsset(this.assets, "fonts/Akrobat-ExtraBold.otf")
        mDatabind.tvDiamond.typeface = typeface
        mDatabind.tvDiamond.setOnClickListener(this)
        mDatabind.ivBag.setOnClickListener(this)

        mDatabind.tvDiamond.text = appViewModel.diamond

        // The order here does not matter for selection, because the click handler matches tabs by
        // view id.
        var childs = arrayListOf<TextView>(
            mDatabind.tvPower, mDatabind.tvHeader, mDatabind.tvMain,
            mDatabind.tvBubble, mDatabind.tvGift
        )

        // Each tab listener restyles all five tabs so that only the tapped one looks selected, and
        // it calls setData only for that one.
        for (text in childs)
            text.setOnClickListener() {
                for (view in childs) {
                    if (view.id == it.id) {
                        view.setTextColor(resources.getColor(R.color.black))
                        view.setTypeface(null, Typeface.BOLD)
                        view.setBackgroundResource(R.drawable.shape_form_8_black)
                        setData(view)
                    } else {
                        view.setTextColor(resources.getColor(R.color.color_999999))
                        view.setTypeface(null, Typeface.NORMAL)
                        view.setBackgroundResource(R.drawable.shape_c_8_f3f3f6)
                    }
                }
            }
        mDatabind.recyleView.init(GridLayoutManager(this, 3), adapter)

        // The size check skips clicks whose position is no longer inside list, for example after a
        // tab switch has cleared it.
        adapter.onItemClickListener { adapter, view, position ->
            if (list.size > position) {
                val bean = list[position]
                // The dialog's callback passes the chosen quantity as it; that value is sent as
                // num and copied into totalNum of the success result before the confirmation
                // dialog is shown.
                DialoBuyStoreProp(this, bean) {

                    // Gifts are bought by giftId through buyGift, and every other category buys by
                    // propId through buyProp.
                    if (category == 100) {//礼物
                        viewModel.buyGift(ReqBuyProp().apply {
                            num = it
                            giftId = bean.id
                        }) { sucess ->
                            sucess.totalNum = it
                            val dialog = DialoBuyStorePropSucess(this, sucess)
                            dialog.show()

                        }
                    } else
                        viewModel.buyProp(ReqBuyProp().apply {
                            num = it
                            propId = bean.id
                        }) { sucess ->
                            sucess.totalNum = it
                            val dialog = DialoBuyStorePropSucess(this, sucess)
                            dialog.show()

                        }


                }.show()
            }
        }
    }


    fun getData() {
        reqCategory = category
        viewModel.storePropList(ReqStoreProp().apply {
            // category must already be set for the selected tab, because the response observer
            // decides which cache to fill by reading reqCategory when the data arrives.
            type = category
        })
    }

    override fun createObserver() {
        super.createObserver()

        appViewModel.appDiamon.observeInActivity(this) {
            mDatabind.tvDiamond.text = appViewModel.diamond
        }

        // Example: with reqCategory 3 and category 3, the reply replaces listMain and its items
        // are appended to the list that setData just cleared; if category has changed since the
        // request, only the cache is updated. A reqCategory outside 1 to 4 stores nothing, though
        // the adapter is still notified.
        viewModel.respStoreProp.observe(this) {
            parseState(it, {
                when (reqCategory) {
                    1 -> {
                        listPower.clear()
                        listPower.addAll(it.list)
                        if (category == 1) list.addAll(listPower)
                    }
                    2 -> {
                        listHeader.clear()
                        listHeader.addAll(it.list)
                        if (category == 2) list.addAll(listHeader)
                    }
                    3 -> {
                        listMain.clear()
                        listMain.addAll(it.list)
                        if (category == 3) list.addAll(listMain)
                    }
                    4 -> {
                        listBubble.clear()
                        listBubble.addAll(it.list)
                        if (category == 4) list.addAll(listBubble)
                    }

                }
                adapter.notifyDataSetChanged()
            })
        }
    }

    override fun loadReq() {

        // callOnClick runs the tab listener, so styling and loading follow the same path as a user
        // tap; a category other than 1 to 4 or 100 selects no tab and loads nothing.
        when (category) {
            100->{
                mDatabind.tvGift.callOnClick()
            }
            1 -> {
                mDatabind.tvPower.callOnClick()
            }
            2 -> {
                mDatabind.tvHeader.callOnClick()
            }
            3 -> {
                mDatabind.tvMain.callOnClick()
            }
            4 -> {
                mDatabind.tvBubble.callOnClick()
            }
        }
    }

    override fun layoutId(): Int = R.layout.act_prop_store

    override fun onClick(v: View?) {

        // Returns without acting when ClickUtil.canClick reports false.
        if (!ClickUtil.canClick())
            return

        if (v == mDatabind.tvDiamond) {
            ActPay.newInstance(this, ActPay.typeDiamond, 2)
        } else if (v == mDatabind.ivBag) {
            ActMyBag.newInstance(this)
        }
    }


    /**
     * Clears list first, so the grid stays empty while a fetch is pending; the clicked view is
     * compared against each tab binding to decide the new category.
     */
    private fun setData(clickView: TextView) {
        list.clear()
        if (mDatabind.tvPower == clickView) {
            category = 1
            if (listPower.isEmpty())
                getData()
            else {
                list.addAll(listPower)
                adapter.notifyDataSetChanged()
            }
        } else if (mDatabind.tvHeader == clickView) {
            category = 2
            if (listHeader.isEmpty())
                getData()
            else {
                list.addAll(listHeader)
                adapter.notifyDataSetChanged()
            }


        } else if (mDatabind.tvMain == clickView) {
            category = 3
            if (listMain.isEmpty())
                getData()
            else {
                list.addAll(listMain)
                adapter.notifyDataSetChanged()
            }
        } else if (mDatabind.tvBubble == clickView) {
            category = 4
            if (listBubble.isEmpty())
                getData()
            else {
                list.addAll(listBubble)
                adapter.notifyDataSetChanged()
            }
        } else if (mDatabind.tvGift == clickView) {
            category = 100
            if (listGift.isEmpty())
                getGiftData()
            else {
                list.addAll(listGift)
                adapter.notifyDataSetChanged()
            }
        }

    }

    private fun getGiftData() {
        // Gift entries are copied field by field into RespStoreProp so the same adapter and
        // purchase dialog can show them; giftId becomes id, which the purchase path later sends
        // back as giftId.
        appViewModel.getGiftList { gifts ->
            listGift.clear()
            for (bean in gifts.giftList) {
                var prop = RespStoreProp()
                prop.icon = bean.icon
                prop.id = bean.giftId
                prop.diamond = bean.diamond
                prop.name = bean.name
                prop.picLogo = bean.picLogo
                listGift.add(prop)
            }
            // Items join the visible list only if the gift tab is still selected when the reply
            // arrives.
            if (category == 100) list.addAll(listGift)
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * Starts the store with the given tab category in the "type" extra; the default 2 opens
         * the tab bound to tvHeader.
         */
        fun newInstance(ctx: Context, type: Int = 2) {
            val intent = Intent(ctx, ActPropStore::class.java)
            intent.putExtra("type", type)
            ctx.startActivity(intent)
        }
    }
}
