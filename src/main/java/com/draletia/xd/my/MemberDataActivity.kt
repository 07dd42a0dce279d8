/*
 * Shows a member list that the user can sort by one of two columns by tapping their headers. Sort
 * state lives in orderField and orderType. Each header tap updates that state, swaps the arrow
 * icons and calls getData. getData asks the view model for a fresh page, and the observer in
 * createObserver replaces the adapter contents with the result. Tapping a row's avatar opens that
 * user's info through appViewModel.
 */
package com.draletia.xd.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.MemberDatadapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActMemberDataBinding
import com.draletia.xd.ext.init
import com.draletia.xd.model.request.ReqMemberData
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.MemberDataViewModel

class MemberDataActivity : BaseActivity<MemberDataViewModel, ActMemberDataBinding>(),
    View.OnClickListener {
    companion object {
        /**
         * Only launches the activity from the given Context and returns nothing.
         */
        fun newInstance(ctx: Context) {
            ctx.startActivity(Intent(ctx, MemberDataActivity::class.java))
        }
    }
    override fun layoutId() = R.layout.act_member_data
    val viewModel:MemberDataViewModel by viewModels()

    val adapter:MemberDatadapter by lazy { MemberDatadapter() }

    /**
     * orderField picks the sort column (1 = tvOnline, 2 = tvRandom) and orderType its direction
     * (1 shows the up arrow, 2 the down arrow); the first load sorts by column 1 with direction 2.
     */
    var orderType = 2
    var orderField = 1
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.tvOnline.setOnClickListener(this)
        mDatabind.tvRandom.setOnClickListener(this)
        mDatabind.recyleView.init(LinearLayoutManager(this),adapter)
        adapter.addChildClickViewIds(R.id.iv_header)
        // Avatar taps are throttled by ClickUtil like header taps, then open the tapped member's
        // info by user id.
        adapter.setOnItemChildClickListener{adper, view, position ->
            if (!ClickUtil.canClick()){
                return@setOnItemChildClickListener
            }
            val item = adapter.data[position]
            when(view.id){
                R.id.iv_header->{
                    appViewModel.getUserInfoShow(this,item.userId.toString())
                }
            }
        }
        // The first request uses the defaults, column 1 with direction 2, which loadReq does not
        // repeat.
        getData()
    }

    override fun onClick(v:View) {
        if (!ClickUtil.canClick()){
            return
        }
        when(v){
            mDatabind.tvOnline->{
                // Tapping the active column flips its direction, so with orderType 2 a tap gives 1
                // and the up arrow. Tapping it while tvRandom is active switches to column 1 and
                // resets the direction to 2, the down arrow.
                if (orderField == 1){
                    orderType = if (orderType==1){
                        2
                    }else{
                        1
                    }
                }else{
                    orderField = 1
                    orderType = 2
                }
                mDatabind.tvOnline.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,if (orderType==1)R.drawable.icon_member_up else R.drawable.icon_member_down,0)
                // The other header gets the neutral icon so only the active column shows an arrow.
                mDatabind.tvRandom.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.icon_member_u_d,0)
                getData()
            }
            mDatabind.tvRandom->{
                if (orderField == 2){
                    orderType = if (orderType==1){
                        2
                    }else{
                        1
                    }
                }else{
                    orderField = 2
                    orderType = 2
                }
                mDatabind.tvRandom.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,if (orderType==1)R.drawable.icon_member_up else R.drawable.icon_member_down,0)
                mDatabind.tvOnline.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.icon_member_u_d,0)
                getData()
            }
        }
    }

    /**
     * Builds a new request from the current sort state on every call, so the list always reflects
     * the last tap.
     */
    fun getData(){
        val req = ReqMemberData()
        req.orderType = orderType
        req.orderField = orderField
        viewModel.getMember(req)
    }

    override fun loadReq() {
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.respData.observe(this, Observer {resultState ->
            parseState(resultState, {
                // On success the time line shows the response's startDate and the whole list is
                // replaced rather than appended.
                mDatabind.tvTime.text = getString(R.string.Time)+": "+it.startDate
                adapter.setNewInstance(it.data)
                adapter.notifyDataSetChanged()
            })
        })
    }
}
