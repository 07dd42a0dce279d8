package com.draletia.xd.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.MyWalletAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActMyWalletBinding
import com.draletia.xd.model.request.ReqPage
import com.draletia.xd.model.response.RespProp
import com.draletia.xd.model.response.RespProps
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.my.fragment.FragAgencyWithdrawal
import com.draletia.xd.my.fragment.FragWithdrawal
import com.draletia.xd.viewmodel.MyWalletViewModel

/**
 * @Description 我的钱包
 * Props and income at the top (props, billDetailList; a prop opens BuyPropsActivity, the income opens the coin ledger, the record
 * entry the profit and withdrawal records), then the withdrawal screen for one balance type: 1 host (HostCenter, and FragMy, which passes no type),
 * 2 agent (FragAgencyWithdrawal), 3 agency leader.
 */
class MyWalletActivity : BaseActivity<MyWalletViewModel, ActMyWalletBinding>(), View.OnClickListener {

    val viewModel: MyWalletViewModel by viewModels()

    val props: MutableList<RespProp> = mutableListOf()
    val adapter: MyWalletAdapter by lazy { MyWalletAdapter(props) }
    var body: RespProps? = null

    override fun layoutId(): Int = R.layout.act_my_wallet

    override fun loadReq() {
        viewModel.getProps()
        viewModel.detailList(ReqPage())
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.respProps.observe(this) {
            parseState(it, { data ->
                body = data
                mDatabind.tvDiamond.text = data.diamond.toString()
                adapter.setList(data.itemList)
            })
        }
        viewModel.respList.observe(this) {
            parseState(it, { data -> mDatabind.tvProfit.text = data.integral })
        }
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        if (v == mDatabind.tvProfit) {
            startActivity(Intent(this, CoinProfitActivity::class.java))
        } else if (v == mDatabind.tvProfitRecord) {
            startActivity(Intent(this, ProfitRecordActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.appBarLayout.setTitle(R.string.my_wallet)
        mDatabind.recyleView.layoutManager = LinearLayoutManager(this)
        mDatabind.recyleView.adapter = adapter
        // A prop opens the buy screen on it with the list already loaded (BuyPropsActivity's body).
        adapter.setOnItemClickListener { _, _, position ->
            if (ClickUtil.canClick()) BuyPropsActivity.newInstance(this, props[position].itemId, body, 9)
        }
        mDatabind.tvProfit.setOnClickListener(this)
        mDatabind.tvProfitRecord.setOnClickListener(this)
        val type = intent.getIntExtra("type", 1)
        val frag = if (type == 2) FragAgencyWithdrawal.newInstance() else FragWithdrawal.newInstance(type)
        supportFragmentManager.beginTransaction().replace(R.id.flContent, frag).commitNowAllowingStateLoss()
    }

    companion object {
        fun newInstance(ctx: Context, type: Int) {
            val intent = Intent(ctx, MyWalletActivity::class.java)
            intent.putExtra("type", type)
            ctx.startActivity(intent)
        }
    }
}
