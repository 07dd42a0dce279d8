/*
 * Shows a prop shop screen where a gallery strip and a ViewPager2 display the same prop list and
 * stay in step, with the description text following the chosen prop. The prop list comes from the
 * launching intent, or from the view model's fetch when the intent has none, and both paths end in
 * initata. The confirm button opens a DialogProp with the chosen prop's diamond price. When
 * buyProps is called, it stores the quantity and sends the purchase request, and the purchase
 * observer then logs events and shows a success or error dialog.
 */
package com.draletia.xd.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.draletia.xd.R
import com.draletia.xd.adapter.BuyPropVpAdapter
import com.draletia.xd.adapter.BuyPropsGyAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActBuyPropsBinding
import com.draletia.xd.dialog.DialogBuyPropError
import com.draletia.xd.dialog.DialogBuyPropSucess
import com.draletia.xd.dialog.DialogDiamond
import com.draletia.xd.dialog.DialogProp
import com.draletia.xd.model.request.ReqBuyProps
import com.draletia.xd.model.request.ReqEvent
import com.draletia.xd.model.response.RespProp
import com.draletia.xd.model.response.RespProps
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.FaceBookEventUtil
import com.draletia.xd.viewmodel.BuyPropsViewModel

class BuyPropsActivity : BaseActivity<BuyPropsViewModel, ActBuyPropsBinding>(),
    View.OnClickListener {
    companion object {
        /**
         * body is added only when non-null, so without it the screen fetches its own list;
         * selectId picks the prop shown first and type becomes the purchase way.
         */
        fun newInstance(cxt: Context, selectId: Int, body: RespProps? = null, type: Int) {
            Intent(cxt, BuyPropsActivity::class.java).run {
                if (body != null) {
                    putExtra("body", body)
                }
                putExtra("id", selectId)
                putExtra("type", type)
                cxt.startActivity(this)
            }
        }
    }

    var list: ArrayList<RespProp> = ArrayList<RespProp>()
    var item: RespProp? = null
    var body: RespProps? = null
    var selectId = 0
    /**
     * Used as the purchase way when the intent carries no "type" extra.
     */
    var type = 9
    val viewModel: BuyPropsViewModel by viewModels()
    override fun layoutId(): Int = R.layout.act_buy_props

    override fun initView(savedInstanceState: Bundle?) {
        (intent.getSerializableExtra("body") as RespProps?)?.let { body = it }
        selectId = intent.getIntExtra("id", selectId)
        type = intent.getIntExtra("type", type)
        // initata needs body filled, so it runs right away only when the intent supplied one, and
        // otherwise after the fetch observer receives it.
        if (body == null) {
            viewModel.getProps()
        } else {
            initata()
        }
    }

    fun initata() {
        body?.let { rResp ->
            item = rResp.itemList.firstOrNull { it.itemId == selectId } ?: rResp.itemList[0]
            mDatabind.tvDesc.text = item?.remark
            mDatabind.tvConfrim.setOnClickListener(this)
            list.addAll(rResp.itemList)
            // item was taken from itemList, so indexOf finds it in list.
            val selectIndex = list.indexOf(item!!)
            val vpPropsAdapter = BuyPropVpAdapter(list)
            mDatabind.viewPager.adapter = vpPropsAdapter
            // Keeping as many offscreen pages as there are props keeps every page built.
            mDatabind.viewPager.offscreenPageLimit = list.size
            val gyAdapter = BuyPropsGyAdapter(this, list)
            mDatabind.gallery.adapter = gyAdapter
            mDatabind.gallery.setSpacing(16)
            gyAdapter.notifyDataSetChanged()
            mDatabind.gallery.setSelection(selectIndex)
            mDatabind.gallery.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    gyAdapter.index = position
                    gyAdapter.notifyDataSetChanged()
                    item = list[position]
                    mDatabind.tvDesc.text = item?.remark
                    // The two listeners call each other, so each acts only when the other view is
                    // out of step, which stops them from re-triggering each other without end.
                    if (mDatabind.viewPager.currentItem != position) {
                        mDatabind.viewPager.setCurrentItem(position)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}

            }
            mDatabind.viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (gyAdapter.index != position) {
                        mDatabind.gallery.setSelection(position)
                    }
                }
            })
        }
    }

    override fun createObserver() {
        super.createObserver()
        // The empty failure branch leaves the screen blank if the fetch fails.
        viewModel.respProps.observe(this) { resp ->
            parseState(resp, {
                body = it
                initata()
            }, {

            })
        }
        viewModel.respBuyProp.observe(this) { resp ->
            parseState(resp, {
                appViewModel.event(
                    ReqEvent(
                        "diamond_consumer",
                        item?.itemId.toString()
                    )
                )
                item?.let { item ->
                    FaceBookEventUtil.consumeDiamond(
                        this,
                        "prop",
                        item.itemId.toString(),
                        (number * item.diamond).toString()
                    )
                }
                DialogBuyPropSucess(this, it.itemNum).show()
            }, {
                // Before the diamond dialog opens, its static TAG is set to the current prop's id.
                DialogBuyPropError(this, recharge = {
                    DialogDiamond.TAG = item?.itemId.toString()
                    DialogDiamond(this, type, cb = {

                    }).show()
                }).show()
            })
        }
    }

    override fun loadReq() {

    }

    /**
     * Holds the quantity of the latest request, so the purchase observer can compute the diamonds
     * spent.
     */
    var number = 0
    fun buyProps(num: Int) {
        item?.let {
            number = num
            viewModel.buyProps(ReqBuyProps().apply {
                this.itemId = it.itemId
                this.num = num
                this.way = type
            })
        }
    }

    override fun onClick(v: View?) {
        // Taps are dropped whenever ClickUtil.canClick returns false.
        if (!ClickUtil.canClick()) {
            return
        }
        when (v?.id) {
            R.id.tv_confrim -> {
                item?.let {
                    // Passes the unit price of the prop selected in the gallery or pager.
                    DialogProp(this, it.diamond).show()
                }
            }
        }
    }
}
