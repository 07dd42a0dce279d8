/*
 * Shows the members of one guild, fetched once, and lets the user narrow the shown list by member
 * id as they type. loadReq asks for up to 200 members of the guild on page 1 and hands the result
 * to the adapter, where the first member's id becomes the adapter's topId. The text watcher then
 * filters mViewModel.list locally, with no new request, so the search only covers what that one
 * fetch returned. Clearing the field through ivClean fires the same watcher, which puts the full
 * list back.
 */
package com.draletia.xd.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import com.draletia.xd.R
import com.draletia.xd.adapter.AgencyMemberAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActAgencyMemberBinding
import com.draletia.xd.dialog.DialogIncomDetailQuesTip
import com.draletia.xd.ext.init
import com.draletia.xd.model.request.ReqAgencyMember
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.AgencyMemberViewModel

/**
 * 经纪会成员.
 */
class AgencyMemberActivity : BaseActivity<AgencyMemberViewModel, ActAgencyMemberBinding>(),
    View.OnClickListener {
    companion object {
        fun newInstance(ctx: Context, guildId: Int) {
            val intent = Intent(ctx, AgencyMemberActivity::class.java)
            intent.putExtra("guildId", guildId)
            ctx.startActivity(intent)
        }
    }

    /**
     * lazy builds the adapter on first use, which is when initView attaches it to the
     * RecyclerView.
     */
    val adapter: AgencyMemberAdapter by lazy {
        AgencyMemberAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.appBarLayout.setActionOnClickListener {
            if (ClickUtil.canClick()) {
                DialogIncomDetailQuesTip(this, 6).show()
            }
        }
        mDatabind.recyleView.init(LinearLayoutManager(this), adapter)
        mDatabind.ivClean.setOnClickListener(this)
        mDatabind.etId.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftKeyboard(this)
            }
            // Returning false lets the system still handle the search key after the keyboard is
            // hidden.
            return@setOnEditorActionListener false
        }
        mDatabind.etId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s == null) {
                    return
                }
                if (s.isEmpty()) {
                    //搜索框为空，还原完整列表.
                    adapter.setList(mViewModel.list)
                }else {
                    // This is a prefix match on the id's decimal text: typing "12" keeps ids 123
                    // and 1200 but drops 312.
                    adapter.setList(mViewModel.list.filter { it.acId.toString().startsWith(s.toString()) })
                }
            }
        })
    }

    override fun loadReq() {
        val reqAgencyMember = ReqAgencyMember()
        reqAgencyMember.pageSize = 200
        reqAgencyMember.page = 1
        // If no guildId extra was passed, the request is sent with 0.
        reqAgencyMember.guildId = intent.getIntExtra("guildId", 0)
        reqAgencyMember.type = 0
        mViewModel.amList(reqAgencyMember) {
            // An empty result sets topId to 0.
            adapter.topId = it.firstOrNull()?.acId ?: 0
            adapter.setList(it)
            // The empty-state tip is decided only here, so a search that filters the list down to
            // nothing leaves the tip hidden.
            if (adapter.data==null || adapter.data.isEmpty()){
                //显示无数据布局.
                mDatabind.recyleView.visibility=View.GONE
                mDatabind.tvTip.visibility=View.VISIBLE
            }else{
                //显示列表.
                mDatabind.recyleView.visibility=View.VISIBLE
                mDatabind.tvTip.visibility=View.GONE
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.act_agency_member
    }

    override fun onClick(v: View) {
        if (!ClickUtil.canClick()) {
            return
        }
        when {
            v == mDatabind.ivClean -> {
                // Setting empty text triggers afterTextChanged, which restores the full list.
                mDatabind.etId.setText("")
                hideSoftKeyboard(this)
            }
        }
    }
}
