/*
 * Shows the user's invitation earnings: a header with an invited-person count and coin total, and
 * a list of income records for source type 202. loadReq sends two requests through the view model.
 * The invite summary fills the header in its callback. The income response arrives through the
 * observed respIncom and is parsed in initView. Tapping the invite label opens ActInvite.
 */
package com.draletia.xd.my

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.IncomDetailAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActInviteDataBinding
import com.draletia.xd.ext.init
import com.draletia.xd.model.request.ReqIncom
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.IncomDetailViewModel
import com.netease.nim.uikit.common.media.imagepicker.Utils

class ActInviteData : BaseActivity<IncomDetailViewModel, ActInviteDataBinding>(), View.OnClickListener {


    override fun layoutId(): Int {
        return R.layout.act_invite_data
    }

    val adapterInvite by lazy { IncomDetailAdapter(0, 11) }


    // The adapter's data setter is internal to the adapter library
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.recyleInvite.init(LinearLayoutManager(this), adapterInvite)

        mDatabind.tvInvite.setOnClickListener(this)
        mViewModel.respIncom.observe(this) {
            parseState(it, {
                it.list?.forEach {
                    // Only entries with source type 202 update the screen; if several match, the
                    // last one's totals and list overwrite the earlier ones.
                    if (it.sourceType == 202) {
                        mDatabind.tvInviteCoins.text = it.totalCoin
                        mDatabind.tvInviteDiamond.text = it.totalQuantity
                        adapterInvite.setNewInstance(it.data)
                        adapterInvite.notifyDataSetChanged()
                    }
                }
            })
        }
    }

    override fun loadReq() {
        mViewModel.getInviteData {
            // The string resource acts as a format pattern, with totalQuantity filled in.
            mDatabind.tvInvite1.text = getString(R.string._1_person).format(it.totalQuantity)
            mDatabind.tvInvite2.text = Utils.numToMoney(it.totalCoin)
        }

        // The income request asks only for source type 202, the same value the observer in
        // initView filters on.
        val type = arrayListOf<Int>()
        type.add(202)
        val req = ReqIncom()
        req.type = 3
        req.dateType = 3
        req.sourceTypeS = type
        mViewModel.getIncom(req)


    }


    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        when (v) {
            mDatabind.tvInvite -> {
                startActivity(Intent(this, ActInvite::class.java))
            }
        }
    }


}
