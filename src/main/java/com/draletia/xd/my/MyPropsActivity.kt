/*
 * Shows the user's props in a three-column grid split into two sections, each with its own header
 * row. Props with vipItem above 0 go under the exclusive header and props with vipItem 0 under the
 * common one. loadReq fetches the data, and the observer builds the list and hands it to the
 * adapter. The span lookup and the item click listener read the same list by adapter position, so
 * it must stay in step with the adapter. Tapping a prop with an icon opens DialogUseProps for it.
 */
package com.draletia.xd.my

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.MyPropsAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActMyPropsBinding
import com.draletia.xd.dialog.DialogUseProps
import com.draletia.xd.ext.init
import com.draletia.xd.model.response.RespMyProp
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.MyPropsViewModel

class MyPropsActivity:BaseActivity<MyPropsViewModel,ActMyPropsBinding>(),View.OnClickListener {
    override fun layoutId() = R.layout.act_my_props
    val viewModel:MyPropsViewModel by viewModels()

    var list:ArrayList<RespMyProp> = ArrayList()
    val adapter by lazy { MyPropsAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        val gridLayoutManager = GridLayoutManager(this,3)
        // Section headers have no icon and span the full row
        gridLayoutManager.spanSizeLookup = object :GridLayoutManager.SpanSizeLookup(){
            // Rows whose icon is null or empty take all 3 spans and the rest take 1.
            override fun getSpanSize(position: Int): Int {
                return if (list[position].icon.isNullOrEmpty()){
                    3
                }else{
                    1
                }
            }
        }
        mDatabind.recyleView.init(gridLayoutManager,adapter)
        adapter.setOnItemClickListener {adapter, view, position ->
            if (!list[position].icon.isNullOrEmpty()){
                DialogUseProps(this,list[position]).show(supportFragmentManager)
            }
        }
    }

    override fun loadReq() {
        viewModel.myProps()
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.respMyProp.observe(this, Observer {resultState ->
            parseState(resultState, {
                // A null or empty response shows the empty view and hides the grid.
                if (it.lists.isNullOrEmpty()){
                    mDatabind.recyleView.visibility= View.GONE
                    mDatabind.llEmpty.visibility = View.VISIBLE
                }else{
                    list.addAll(it.lists!!.filter { it.vipItem>0 })
                    if (list.isNotEmpty()){
                        // The exclusive header is inserted at index 0 only when exclusive props
                        // exist. For example, props with vipItem 2, 0 and 1 give: exclusive
                        // header, 2, 1, common header, 0.
                        list.add(0, RespMyProp().apply {
                            name = getString(R.string.Exclusive_props)
                            vipItem = 1
                        })
                    }
                    // Props with a negative vipItem match neither filter and are left out.
                    val commonList = it.lists!!.filter { it.vipItem==0 }
                    if (commonList.isNotEmpty()){
                        list.add(RespMyProp().apply {
                            name = getString(R.string.Common_props)
                            vipItem = 0
                        })
                        list.addAll(commonList)
                    }
                    // The adapter receives the same list object that the span lookup and click
                    // listener index into.
                    adapter.setNewInstance(list)
                    adapter.notifyDataSetChanged()
                    mDatabind.recyleView.visibility= View.VISIBLE
                }
            },{
                // On failure only the empty view is shown, and the grid's visibility is left as it
                // was.
                mDatabind.llEmpty.visibility = View.VISIBLE
            })
        })
    }

    /**
     * Only the ClickUtil throttle runs, because the when has no branches.
     */
    override fun onClick(v:View) {
        if (!ClickUtil.canClick()){
            return
        }
        when(v){
        }
    }
}
