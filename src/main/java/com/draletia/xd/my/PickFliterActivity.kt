/*
 * Screen where the user picks a priority filter and a gender filter, restoring earlier choices
 * from CachePick. initView reads the cached ids and requests the option lists. createObserver
 * fills both lists when the response arrives, marking the cached choice for VIP users or the first
 * item otherwise. Tapping an item makes it the only selected one in its list, and the action
 * button writes the selected ids back to CachePick and closes the screen.
 */
package com.draletia.xd.my

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.PickFliterSexAdapter
import com.draletia.xd.adapter.PriorityAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActPickFliterBinding
import com.draletia.xd.dialog.DialogVip
import com.draletia.xd.ext.init
import com.draletia.xd.model.response.RespPickFliiterSex
import com.draletia.xd.model.response.RespPriority
import com.draletia.xd.utils.CachePick
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.PickFliterViewModel

class PickFliterActivity : BaseActivity<PickFliterViewModel, ActPickFliterBinding>() {

    val viewModel: PickFliterViewModel by viewModels()
    /**
     * Cached ids read in initView and matched against the loaded lists to preselect an item.
     */
    var priorityId = 0
    var genderId = 0
    var list = arrayListOf<RespPriority>()
    var listSex = arrayListOf<RespPickFliiterSex>()
    val adapter: PriorityAdapter by lazy { PriorityAdapter() }
    val adapterSex: PickFliterSexAdapter by lazy { PickFliterSexAdapter() }
    override fun layoutId(): Int = R.layout.act_pick_fliter

    override fun initView(savedInstanceState: Bundle?) {
        priorityId = CachePick.getValue(CachePick.key_pick_priority)
        genderId = CachePick.getValue(CachePick.key_pick_gender)
        viewModel.getFliters()
        mDatabind.appBarLayout.setActionOnClickListener {
            // Falls back to 0 when no item is selected, for example before the lists load; this
            // local shadows the field.
            val priorityId = list.firstOrNull { it.isSelect }?.priorityId ?:0
            CachePick.setValue(priorityId,CachePick.key_pick_priority)
            val sex = listSex.firstOrNull { it.isSelect }?.sex?:0
            CachePick.setValue(sex,CachePick.key_pick_gender)
            finish()
        }
        mDatabind.recyleView.init(LinearLayoutManager(this), adapter)
        mDatabind.recyleViewSex.init(LinearLayoutManager(this), adapterSex)

        adapter.setOnItemClickListener { adapter, view, position ->
            if (!ClickUtil.canClick())return@setOnItemClickListener
            // Clearing every flag first keeps exactly one priority selected.
            list.forEach {
                it.isSelect = false
            }
            list[position].isSelect = true
            adapter.notifyDataSetChanged()
        }

        adapterSex.setOnItemClickListener { adapter, view, position ->
            if (!ClickUtil.canClick())return@setOnItemClickListener
            // Only VIP users may pick an option other than the first one
            if (!DialogVip.checkVipLevel() && position != 0){
                // The dialog is shown instead of the selection, so the current gender choice stays
                // as it was.
                DialogVip.newInstance(this,0,0,"picks_filter")
                return@setOnItemClickListener
            }
            listSex.forEach {
                it.isSelect = false
            }
            listSex[position].isSelect = true
            adapterSex.notifyDataSetChanged()
        }

    }

    override fun createObserver() {
        super.createObserver()
        viewModel.respList.observe(this, Observer {

            parseState(it,{ resp ->
                list.addAll(resp.priorityList)
                // Non-VIP users start from the first option whatever was cached; this expects the
                // list to hold at least one item.
                if (DialogVip.checkVipLevel()) {
                    // If no item matches the cached id, nothing is preselected.
                    list.firstOrNull { it.priorityId == priorityId }?.isSelect = true
                }else{
                    list[0].isSelect = true
                }
                // The adapter receives the same list object the click handlers edit, so their flag
                // changes show after notifyDataSetChanged.
                adapter.setNewInstance(list)
                adapter.notifyDataSetChanged()
                listSex.addAll(resp.sexList)
                if (DialogVip.checkVipLevel()) {
                    listSex.firstOrNull { it.sex == genderId }?.isSelect = true
                }else{
                    listSex[0].isSelect = true
                }
                adapterSex.setNewInstance(listSex)
                adapterSex.notifyDataSetChanged()
            },{

            })


        })
    }

    override fun loadReq() {
    }
}
