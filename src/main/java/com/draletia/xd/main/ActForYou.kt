/*
 * Lists discover items in a two-column grid with pull-to-refresh. The refresh icon, the swipe
 * gesture and the first load all go through freshData, and tapping an item opens DialogForYou for
 * it.
 */
package com.draletia.xd.main

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.ForYouAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActForyouBinding
import com.draletia.xd.dialog.DialogForYou
import com.draletia.xd.ext.init
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.ForYouViewModel

class ActForYou : BaseActivity<ForYouViewModel, ActForyouBinding>(),View.OnClickListener {
    val adapter by lazy {
        ForYouAdapter {
            // DialogForYou.isShowing is checked so a second tap cannot stack another dialog over
            // one that is already open.
            if(DialogForYou.isShowing)
                return@ForYouAdapter
            DialogForYou(this@ActForYou,it,) {

            }.show()

        }
    }
    var page=0

    override fun initView(savedInstanceState: Bundle?) {
         mDatabind.ivReflush.setOnClickListener(this)
        mDatabind.back.setOnClickListener(this)
        mDatabind.recyleView.init(GridLayoutManager(this,2),adapter)
        adapter.setOnItemClickListener { adapter, view, position ->
        }
        mDatabind.swipeLayout.setOnRefreshListener {
            freshData()
        }
    }

    /**
     * Scrolls to the top and shows the spinner before the request. Both the success and failure
     * callbacks clear the spinner, but only success replaces the whole list with setList, so a
     * failed load keeps the old items.
     */
    fun freshData(){
        mDatabind.recyleView.scrollToPosition(0)
        mDatabind.swipeLayout.isRefreshing = true
        mViewModel.getDiscovers(
            { data ->
                mDatabind.swipeLayout.isRefreshing = false
                adapter.setList(data)
            },
            {
                mDatabind.swipeLayout.isRefreshing = false
            },
        )
    }

    override fun layoutId(): Int {
        return R.layout.act_foryou
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        if(v===mDatabind.ivReflush){
            freshData()
        }else if(v===mDatabind.back){
            finish()
        }
    }

    override fun loadReq() {
        freshData()
    }
}
