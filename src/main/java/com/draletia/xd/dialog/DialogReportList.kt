/*
 * Shows a bottom sheet of six report reasons and hands the chosen reason's numeric type to the
 * report callback. The init block only registers the popup with XPopup. initPopupContent then
 * binds the layout, fills list and wires the row and submit clicks. A row tap records the choice
 * in select and restyles the submit button. The submit click passes select's type to report and
 * dismisses.
 */
package com.draletia.xd.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.draletia.xd.R
import com.draletia.xd.adapter.ReportListAdapter
import com.draletia.xd.databinding.DialogReportListBinding
import com.draletia.xd.ext.init
import com.draletia.xd.model.bean.ReportBean
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import java.util.ArrayList

@SuppressLint("ViewConstructor")
class DialogReportList(private val ctx: Activity, var report: (type: Int) -> Unit) :
    BottomPopupView(ctx),
    View.OnClickListener {
    private lateinit var mDatabind: DialogReportListBinding
    var select: ReportBean? = null
    var list: ArrayList<ReportBean> = arrayListOf()
    val adapter: ReportListAdapter by lazy {
        ReportListAdapter()
    }

    init {
        XPopup.Builder(ctx)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogReportListBinding.bind(popupImplView)
        // Reason codes run from 11 to 16 in list order, so row position p carries type 11 + p; for
        // example, tapping position 2 stores the bean with type 13, and submitting then calls
        // report(13).
        list.add(ReportBean(11, ctx.getString(R.string.Spam)))
        list.add(ReportBean(12, ctx.getString(R.string.report1)))
        list.add(ReportBean(13, ctx.getString(R.string.report2)))
        list.add(ReportBean(14, ctx.getString(R.string.report3)))
        list.add(ReportBean(15, ctx.getString(R.string.report4)))
        list.add(ReportBean(16, ctx.getString(R.string.report5)))
        adapter.setNewInstance(list)
        adapter.notifyDataSetChanged()
        mDatabind.recyleView.init(LinearLayoutManager(ctx), adapter)
        mDatabind.tvSubmit.setOnClickListener(this)
        adapter.addChildClickViewIds(R.id.tv_report)
        adapter.setOnItemChildClickListener(OnItemChildClickListener { _, view, position ->
            if (!ClickUtil.canClick()) return@OnItemChildClickListener
            // A tap is dropped whenever ClickUtil.canClick() returns false, before select or the
            // button style change.
            when (view.id) {
                R.id.tv_report -> {
                    // Storing the position on the adapter and then calling notifyDataSetChanged
                    // lets every row redraw against the new selection.
                    adapter.setectIndex = position
                    select = list[position]
                    mDatabind.tvSubmit.setBackgroundResource(R.drawable.shape_8_c_ff835efb)
                    mDatabind.tvSubmit.setTextColor(ctx.resources.getColor(R.color.white))
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        when (v) {
            mDatabind.tvSubmit -> {
                // Submitting before any row has been tapped does nothing and keeps the sheet open.
                if (select == null) return
                report.invoke(select!!.type)
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_report_list
}
