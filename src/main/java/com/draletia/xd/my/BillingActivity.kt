/*
 * Shows billing records in one FragBilling placed in the viewPager2 container. Callers open the
 * screen through newInstance, and its isDiamond extra picks the fragment's argument.
 */
package com.draletia.xd.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActBillingBinding
import com.draletia.xd.my.fragment.FragBilling
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.BillingViewModel

/**
 * @Description 消费记录
 */
class BillingActivity : BaseActivity<BillingViewModel, ActBillingBinding>(),View.OnClickListener {

    val viewModel: BillingViewModel by viewModels()

    override fun layoutId(): Int = R.layout.act_billing
    override fun loadReq() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        initIndicator()
    }

    private fun initIndicator() {
        // A missing extra reads as false, so the fragment gets 1; only an explicit true gives 0.
        var fragBilling = FragBilling.newInstance(if (intent.getBooleanExtra("isDiamond",false) == true) 0 else 1)
        // The commit runs at once during initView, and the state-loss variant does not throw if
        // state was already saved.
        supportFragmentManager.beginTransaction().replace(R.id.viewPager2, fragBilling).commitNowAllowingStateLoss()
    }

    override fun onClick(v: View) {
        ClickUtil.canClick()
    }

    companion object {
        /**
         * Starts the activity instead of returning one; initIndicator reads the flag back.
         */
        fun newInstance(ctx: Context,isDiamond: Boolean) {
            val intent = Intent(ctx, BillingActivity::class.java)
            intent.putExtra("isDiamond",isDiamond)
            ctx.startActivity(intent)
        }
    }
}
