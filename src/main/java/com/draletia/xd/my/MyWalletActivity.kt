package com.draletia.xd.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActMyWalletBinding
import com.draletia.xd.my.fragment.FragAgencyWithdrawal
import com.draletia.xd.my.fragment.FragWithdrawal
import com.draletia.xd.viewmodel.MyWalletViewModel

/**
 * @Description 我的钱包
 * Withdrawal screen for one balance type: 1 host (HostCenter, and FragMy, which passes no type),
 * 2 agent (FragAgencyWithdrawal), 3 agency leader.
 */
class MyWalletActivity : BaseActivity<MyWalletViewModel, ActMyWalletBinding>() {

    val viewModel: MyWalletViewModel by viewModels()

    override fun layoutId(): Int = R.layout.act_my_wallet

    override fun loadReq() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.appBarLayout.setTitle(R.string.my_wallet)
        val type = intent.getIntExtra("type", 1)
        val frag = if (type == 2) FragAgencyWithdrawal.newInstance() else FragWithdrawal.newInstance(type)
        supportFragmentManager.beginTransaction().add(R.id.flContent, frag).commitNowAllowingStateLoss()
    }

    companion object {
        fun newInstance(ctx: Context, type: Int) {
            val intent = Intent(ctx, MyWalletActivity::class.java)
            intent.putExtra("type", type)
            ctx.startActivity(intent)
        }
    }
}
