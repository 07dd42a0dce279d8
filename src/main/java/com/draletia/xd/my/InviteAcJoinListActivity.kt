/*
 * Lists guild invitations and lets the user accept or decline each one. initView requests page 1
 * with 20 items, and the observer in createObserver loads the result into the adapter. When the
 * list is empty, the observer swaps the list for a tip text. Tapping accept or close calls
 * joinOrNot. Accepting may open BelongAgencyActivity and then closes this screen. Declining
 * removes only that row.
 */
package com.draletia.xd.my

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.AgencySearchAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActInviteAcJoinListBinding
import com.draletia.xd.ext.init
import com.draletia.xd.ext.loadListData
import com.draletia.xd.model.request.ReqJoinNotGuild
import com.draletia.xd.model.request.ReqPage
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.InviteAcJoinViewModel

class InviteAcJoinListActivity : BaseActivity<InviteAcJoinViewModel, ActInviteAcJoinListBinding>(),View.OnClickListener {

  var count=0;
  override fun layoutId() = R.layout.act_invite_ac_join_list
  val viewModel: InviteAcJoinViewModel by viewModels()
  /**
   * The adapter is lazy, so the recycler, the child-click listener and the observer all share one
   * instance.
   */
  val adapter: AgencySearchAdapter by lazy { AgencySearchAdapter() }

  override fun initView(savedInstanceState: Bundle?) {
      mDatabind.recyleView.init(LinearLayoutManager(this),adapter)
      mDatabind.appBarLayout.setActionOnClickListener {
          SearchAgencyActivity.newInstance(this)
      }
      // Only these two child views trigger the item child click listener below.
      adapter.addChildClickViewIds(R.id.tv_agree,R.id.iv_close)
      adapter.setOnItemChildClickListener { adapter, view, position ->
          if (!ClickUtil.canClick()){
              return@setOnItemChildClickListener
          }
          when(view.id){
              R.id.tv_agree->{
                  joinOrNot(position,1)
              }
              R.id.iv_close->{
                  joinOrNot(position,2)
              }
          }
      }
      viewModel.invitedGuildList(ReqPage().apply {
          pageSize=20
          currentPage=1
      })
  }

    /**
     * type is 1 for accept and 2 for decline, matching the button tapped. The item is captured
     * before the request, so the callback acts on that invitation even if the row positions change
     * meanwhile. The callback receives a result code, and only codes 1 and 2 are handled.
     */
    private fun joinOrNot(index: Int,type:Int) {
        var item=adapter.data[index]
        viewModel.joinOrNot(ReqJoinNotGuild().apply {
            bizId=item.bizId
            joinType=type
        }){
            when(it){
                1->{
                    // The agency screen opens only for a positive guildId. The success toast and
                    // finish happen either way.
                    if (item.guildId>0){
                        BelongAgencyActivity.newInstance(this,item.guildId)
                    }
                    sToast(R.string.Sucess);
                    finish()
                }
                2->{
                    // The row is looked up again because its position may have changed while the
                    // request ran. If the item is already gone, indexOf returns -1 and nothing is
                    // removed.
                    val pos = adapter.data.indexOf(item)
                    if (pos >= 0) {
                        adapter.data.removeAt(pos)
                        adapter.notifyItemRemoved(pos)
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
      ClickUtil.canClick()
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.respInvitedList.observe(this, Observer {
            loadListData(it, adapter)
            // The empty check runs after loadListData, so it reflects the adapter's merged data
            // rather than just this response.
            if (adapter.data.isEmpty()){
                mDatabind.recyleView.visibility = View.GONE
                mDatabind.tvTip.visibility = View.VISIBLE
            }else{
                mDatabind.recyleView.visibility = View.VISIBLE
                mDatabind.tvTip.visibility = View.GONE
            }
        })
    }

    override fun loadReq() {

    }
}
