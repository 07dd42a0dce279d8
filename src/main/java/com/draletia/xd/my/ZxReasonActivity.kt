/*
 * Lets the user pick one of six fixed reasons and submit its type code through
 * ZxReasonModel.zhuxiao. initView fills the list before binding the adapter, item clicks keep a
 * single selection flag, tvNext reads that flag to build a ReqZhuxiao, and the respZx observer
 * toasts and closes the screen on success.
 */
package com.draletia.xd.my

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draletia.xd.R
import com.draletia.xd.adapter.ZxReasonAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActZxReasonBinding
import com.draletia.xd.ext.init
import com.draletia.xd.model.bean.ZxReasonBean
import com.draletia.xd.model.request.ReqZhuxiao
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.ZxReasonModel

class ZxReasonActivity : BaseActivity<ZxReasonModel,ActZxReasonBinding>(),View.OnClickListener {

    /**
     * The zhuxiao call and the respZx observer both use this instance, so the result reaches the
     * observer registered in createObserver.
     */
    val viewModel by viewModels<ZxReasonModel>()
    var list : ArrayList<ZxReasonBean> = ArrayList()
    val adapter : ZxReasonAdapter by lazy {
        ZxReasonAdapter(list)
    }
    override fun layoutId(): Int {
        return R.layout.act_zx_reason
    }

    override fun initView(savedInstanceState: Bundle?) {
        initData()
        mDatabind.tvNext.setOnClickListener(this)
        mDatabind.recyleView.init(LinearLayoutManager(this,RecyclerView.VERTICAL,false),adapter)
        // Clears every flag before setting the tapped one, so at most one reason is selected; e.g.
        // tapping position 2 after position 0 leaves only type 3 marked.
        adapter.setOnItemClickListener { adapter, view, position ->
            list.forEach {
                it.isSelect = false
            }
            list.get(position).isSelect = true //选中
            adapter.notifyDataSetChanged()
        }
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()){
            return
        }
        when(v){
            mDatabind.tvNext -> {
                // With no selection a toast asks the user to choose and no request is sent.
                val reason = list.firstOrNull { it.isSelect }
                if (reason==null){
                    appViewModel.sToast("Please select reason")
                    return
                }
                viewModel.zhuxiao(ReqZhuxiao().apply {
                    type = reason.type
                })
            }
        }
    }

    /**
     * Adds reasons in a fixed order with types 1 to 6, so list position equals type minus one.
     */
    fun initData(){
        val reason1  =ZxReasonBean()
        reason1.msg = getString(R.string.Boring)
        reason1.type = 1
        list.add(reason1)
        val reason2  =ZxReasonBean()
        reason2.msg = getString(R.string.Harassment)
        reason2.type = 2
        list.add(reason2)
        val reason3  =ZxReasonBean()
        reason3.msg = getString(R.string.find_someone)
        reason3.type = 3
        list.add(reason3)
        val reason4  =ZxReasonBean()
        reason4.msg = getString(R.string.App_crash)
        reason4.type = 4
        list.add(reason4)
        val reason5  =ZxReasonBean()
        reason5.msg = getString(R.string.Personal_reasons)
        reason5.type = 5
        list.add(reason5)
        val reason6  =ZxReasonBean()
        reason6.msg = getString(R.string.Register_again)
        reason6.type = 6
        list.add(reason6)

    }
    override fun createObserver() {
        super.createObserver()

        // Only the success callback is passed to parseState; after the toast the screen finishes.
        viewModel.respZx.observe(this){
            parseState(it, {
                appViewModel.sToast("Submit sucess")
                finish()
            })
        }
    }
    override fun loadReq() {

    }
}
