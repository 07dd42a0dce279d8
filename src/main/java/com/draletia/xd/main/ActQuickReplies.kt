/*
 * Lists the user's quick replies and lets them add, edit and delete them. Rows come from the
 * appViewModel.requests callback, and edits and deletions wait for the viewModel request to
 * succeed before changing the list. The list is shared with the adapter, so each change is
 * followed by a notify call. When the screen is destroyed, the list is passed to
 * appViewModel.quickDialog.
 */
package com.draletia.xd.main

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.QuickRepliesAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActQuickRepliesBinding
import com.draletia.xd.dialog.DialogDeleteQuickReplies
import com.draletia.xd.dialog.DialogEditReplies
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.init
import com.draletia.xd.model.bean.QuickRepliesBean
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.QuickRepliesModel

class ActQuickReplies : BaseActivity<QuickRepliesModel, ActQuickRepliesBinding>() {

    private val viewModel by viewModels<QuickRepliesModel>()
    /**
     * The adapter holds this same instance, so reassigning it would leave the adapter showing
     * stale rows.
     */
    var list = arrayListOf<QuickRepliesBean>()
    private val adapter by lazy { QuickRepliesAdapter(list) }

    override fun layoutId(): Int {
        return R.layout.act_quick_replies
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Loaded items are appended to whatever the list already holds.
        appViewModel.requests {
            list.addAll(it)
            adapter.notifyDataSetChanged()
            showOrHide()
        }
        mDatabind.recyleView.init(LinearLayoutManager(this), adapter)
        adapter.addChildClickViewIds(R.id.iv_edit, R.id.iv_delete)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (!ClickUtil.canClick()) return@setOnItemChildClickListener
            when (view.id) {
                R.id.iv_edit -> {
                    val bean = list[position]
                    DialogEditReplies(this, bean.content) {
                        viewModel.editRequest(
                            QuickRepliesBean().apply {
                                id = bean.id
                                content = it.content
                            }) {
                            bean.content = it.content
                            // Uses the position captured at click time, not a fresh lookup.
                            adapter.notifyItemChanged(position)
                        }
                    }.show()
                }
                R.id.iv_delete -> {
                    val bean = list[position]
                    DialogDeleteQuickReplies(this) {
                        viewModel.delRequest(bean) {
                            // Removes the deleted bean wherever it now sits in the list.
                            val index = list.indexOfFirst { item -> item === bean }
                            if (index >= 0) {
                                list.removeAt(index)
                                adapter.notifyItemRemoved(index)
                            }
                            showOrHide()
                        }
                    }.show()
                }
            }
        }
        mDatabind.llAdd.setOnClickListener {
            DialogEditReplies(this, "") {
                // Adds the dialog's bean straight to the list; this file makes no request for it.
                list.add(it)
                adapter.notifyDataSetChanged()
                showOrHide()
            }.show()
        }
    }

    override fun loadReq() {

    }

    override fun onDestroy() {
        // Runs before super.onDestroy so the dialog receives the final list.
        appViewModel.quickDialog?.setData(list)
        super.onDestroy()
    }

    // At most 10 quick replies; the add button hides once the limit is reached
    private fun showOrHide() {
        // With 9 replies the button shows and reads "(9/10)"; at 10 it hides.
        mDatabind.llAdd.beVisiable(list.size < 10)
        mDatabind.tvAdd.text = getString(R.string.add_common_sentences) + "(" + list.size + "/10)"
    }

}
