/*
 * Bottom popup listing quick-reply entries, keeping one mutable list that the adapter also reads.
 * On content init it copies respList into that list. Tapping a row passes the matching entry to cb
 * and dismisses. The add row opens DialogEditReplies and appends its result, while setData
 * replaces the whole list. After every change showOrHide recomputes the empty-state views, the add
 * row and the count label.
 */
package com.draletia.xd.dialog

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.QuickRepliesDialogAdapter
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.databinding.DialogQuickRepliesBinding
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.init
import com.draletia.xd.main.ActQuickReplies
import com.draletia.xd.model.bean.QuickRepliesBean
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class DialogQuickReplies(
    private val ctx: Activity,
    val respList: List<QuickRepliesBean>,
    val cb: (QuickRepliesBean) -> Unit
) : BottomPopupView(ctx), View.OnClickListener {

    private lateinit var mDatabind: DialogQuickRepliesBinding
    var list: ArrayList<QuickRepliesBean> = arrayListOf()
    /**
     * The adapter keeps this same list instance, which is why setData clears and refills it rather
     * than assigning a new list.
     */
    val adapter: QuickRepliesDialogAdapter by lazy {
        QuickRepliesDialogAdapter(list)
    }

    /**
     * Touching outside dismisses but back press does not. Destroy-on-dismiss is what lets
     * onDestroy below clear the shared quickDialog reference.
     */
    init {
        XPopup.Builder(ctx)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogQuickRepliesBinding.bind(popupImplView)
        mDatabind.ivClose.setOnClickListener(this)
        mDatabind.ivMore.setOnClickListener(this)
        mDatabind.llAdd.setOnClickListener(this)
        mDatabind.recyleView?.init(LinearLayoutManager(ctx), adapter)

        // For example, a respList of 3 entries gives a label ending "(3/10)" and leaves the add
        // row shown.
        list.addAll(respList)
        adapter.notifyDataSetChanged()
        showOrHide()

        // position indexes list, the same list the adapter displays, so the two stay aligned.
        adapter.setOnItemClickListener { _, _, position ->
            cb(list[position])
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }

            R.id.iv_more -> {
                ctx.startActivity(Intent(ctx, ActQuickReplies::class.java))
            }

            R.id.ll_add -> {
                // Each saved entry is appended. Once the list reaches 10, showOrHide passes false
                // for the add row.
                DialogEditReplies(ctx, "") {
                    list.add(it)
                    adapter.notifyDataSetChanged()
                    showOrHide()
                }.show()
            }
        }
    }

    /**
     * Reads mDatabind, so this must run after initPopupContent; calling it earlier throws on the
     * uninitialised lateinit.
     */
    fun setData(tList: List<QuickRepliesBean>) {
        list.clear()
        list.addAll(tList)
        adapter.notifyDataSetChanged()
        mDatabind.llAdd.setOnClickListener(this)
        showOrHide()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_quick_replies
    }

    override fun onDestroy() {
        super.onDestroy()
        getAppViewModel().quickDialog = null
    }

    private fun showOrHide() {
        mDatabind.ivNoTip.beVisiable(list.size == 0)
        mDatabind.tvNoTip.beVisiable(list.size == 0)
        mDatabind.recyleView.beVisiable(list.size > 0)
        // at most 10 quick replies can be added
        mDatabind.llAdd.beVisiable(list.size < 10)

        // With 10 entries the label ends "(10/10)" and llAdd gets false, since the check is size <
        // 10.
        mDatabind.tvAdd.text = ctx.getString(R.string.add_common_sentences) + "(" + list.size + "/10)"
    }
}
