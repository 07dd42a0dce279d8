/*
 * Bottom sheet that lists the given DialogChooseBean items in a vertical RecyclerView and closes
 * on outside touch. Tapping an item passes that bean to reasonCallack and then dismisses. The
 * cancel text dismisses without any callback.
 */
package com.draletia.xd.dialog

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.DialogChooseAdapter
import com.draletia.xd.databinding.DialogChooseBinding
import com.draletia.xd.ext.init
import com.draletia.xd.model.bean.DialogChooseBean
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class DialogChoose (private val ctx: Activity,val list:List<DialogChooseBean>, val reasonCallack: (DialogChooseBean) -> Unit) : BottomPopupView(ctx) {
    private lateinit var mDatabind: DialogChooseBinding

    /**
     * Lazy, so the adapter is first created in initPopupContent. Its item callback forwards the
     * bean before calling dismiss().
     */
    val adapter by lazy {
        DialogChooseAdapter {
            reasonCallack.invoke(it)
            dismiss()
        }
    }
    init {
        XPopup.Builder(ctx).dismissOnTouchOutside(true).asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogChooseBinding.bind(popupImplView)
        mDatabind.rv?.init(LinearLayoutManager(ctx),adapter)
        // The list is set on every content init; an empty list leaves the RecyclerView with no
        // rows.
        adapter.setList(list)
        mDatabind.tvCancel?.setOnClickListener {
            dismiss()
            }
        }

    override fun getImplLayoutId(): Int = R.layout.dialog_choose
}
