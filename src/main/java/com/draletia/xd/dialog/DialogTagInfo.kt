/*
 * Bottom sheet dialog fragment for editing the user's tags. onCreateView flattens body.allTagList
 * into one flex list in which each group header is followed by its children, and each child starts
 * selected only if its tagId is in body.myTagList. Taps toggle children only, and the confirm
 * button passes the ids of all selected items to submit and closes the sheet.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.SelectLableAdapter
import com.draletia.xd.ext.init
import com.draletia.xd.model.response.RespTag
import com.draletia.xd.model.response.RespTagItem
import com.draletia.xd.utils.ClickUtil
import me.hgj.jetpackmvvm.base.appContext

class DialogTagInfo(
    val cxt: Context = appContext,
    var body: RespTag = RespTag(),
    var submit: (ArrayList<Int>) -> Unit = {}
) : BaseBottomSheetDialog(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CommentDialogTheme)
        // Restored by the system with default arguments and no callback: it closes.
        if (savedInstanceState != null) dismiss()
    }

    // Set by any item tap, header rows included; while it is false, confirm closes without calling
    // submit.
    var click = false
    var list = arrayListOf<RespTagItem>()
    val adapter by lazy {
        SelectLableAdapter(list)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_tag_info, container, false)
        // Example: group A with children 3 and 4, and myTagList holding 4, yields [A, 3
        // unselected, 4 selected].
        body.allTagList.forEach {
            // Type 0 marks a header and type 1 a selectable child; the click handler relies on
            // this split.
            it.setType(0)
            list.add(it)
            it.childList?.forEach { child ->
                child.setType(1)
                child.setSelect(false)
                body.myTagList.find {
                    return@find it.tagId == child.tagId
                }?.let {
                    child.setSelect(true)
                }
                list.add(child)
            }
        }
        var recyleView = view.findViewById<RecyclerView>(R.id.recyleView)
        recyleView.init(
            FlexboxLayoutManager(cxt),
            adapter
        )
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener(this)
        adapter.setOnItemClickListener { adapter, view, position ->
            click = true
            val flLabel = list[position]
            // Only type 1 rows flip selection; a header tap still sets click and redraws its row.
            flLabel.getType()?.let {
                if (it == 1)
                    flLabel.isSelect()?.let {
                        flLabel.setSelect(!it)
                    }
            }
            adapter.notifyItemChanged(position)
        }
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) {
            return
        }
        when (v?.id) {
            R.id.tv_confirm -> {
                if (click) {
                    var selectedTagIds = mutableListOf<Int>()
                    // Collects ids across the whole flattened list in display order; a selected
                    // item with a null tagId is sent as 0.
                    list.forEach {
                        if (it.isSelect() == true) {
                            selectedTagIds.add(it.tagId ?: 0)
                        }
                    }
                    submit(selectedTagIds as ArrayList<Int>)
                }
                dismiss()
            }
        }
    }
}
