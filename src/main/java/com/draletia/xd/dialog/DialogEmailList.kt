/*
 * Shows the email list in a centered popup that cannot be dismissed by tapping outside, and pages
 * through emails in batches of up to 100. getData loads the first page and replaces the list,
 * while the load-more listener appends later pages, keyed by the id of the last loaded email. Both
 * paths update canLoadMore, which decides whether paging continues. Item taps, the go and delete
 * buttons, and closing the detail dialog all end by calling getData to reload the first page.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.EmailListAdapter
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.databinding.DialogEmailListBinding
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.init
import com.draletia.xd.model.request.ReqEmail
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogEmailList(val cxt: Context) : CenterPopView(cxt), View.OnClickListener {


    init {
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(true)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_email_list
    override fun maxScale(): Float = 0.95f
    private lateinit var mDatabind: DialogEmailListBinding

    /**
     * Lazy, so it is built once. A tapped email with viewStatus 0 triggers an emailUpdate request
     * with its id and 1 before DialogEmailDes opens, and that dialog's callback reloads the list.
     */
    private val adapter: EmailListAdapter by lazy {
        EmailListAdapter {
            if (it.viewStatus == 0) {
                getAppViewModel().emailUpdate(ReqEmail(it.id.toString(), 1))
            }
            DialogEmailDes(cxt, it) {
                getData()
            }.show()
        }
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // The binding must be set before getData runs, because its callback writes to
        // mDatabind.llEmpty.
        mDatabind = DialogEmailListBinding.bind(popupImplView)
        mDatabind.tvGo?.setOnClickListener(this)
        mDatabind.tvDel?.setOnClickListener(this)
        mDatabind.ivClose?.setOnClickListener(this)

        mDatabind.rv.init(LinearLayoutManager(context), adapter)
        // For example, a full page of 100 appended keeps paging on, while a page of 40 sets
        // canLoadMore false and ends load-more.
        adapter.loadMoreModule.setOnLoadMoreListener {
            if (canLoadMore && !adapter.data.isNullOrEmpty()) {
                // the next page starts after the id of the last loaded email
                adapter.data.lastOrNull()?.let { last ->
                    getAppViewModel().emailList(last.id) {
                        adapter.addData(it.data)
                        canLoadMore = it.data.size >= 100
                        if (!canLoadMore) {
                            adapter.loadMoreModule.loadMoreEnd()
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }

        }
        getData()
    }

    private fun getData() {
        getAppViewModel().emailList("") {
            mDatabind.llEmpty.beVisiable(it.data.isNullOrEmpty())
            adapter.setList(it.data)
            // a full page of 100 means more may follow
            canLoadMore = it.data.size >= 100
        }
    }

    /**
     * Starts false, so nothing pages until a first load returns a full page.
     */
    var canLoadMore = false

    override fun onClick(v: View?) {
        // Clicks that ClickUtil rejects are dropped before any request is made.
        if (!ClickUtil.canRequest()) return
        when (v?.id) {
            R.id.tvGo -> {
                // The award dialog opens only for a non-empty awardList, but the list reloads
                // either way.
                getAppViewModel().emailObt(ReqEmail("")) {
                    if (it.awardList.isNotEmpty()) DialogEmailGet(cxt, it.awardList).show()
                    getData()
                }
            }

            R.id.tvDel -> {
                getAppViewModel().emailDel(ReqEmail("")) {
                    getData()
                }
            }

            R.id.ivClose -> {
                dismiss()
            }
        }
    }
}
