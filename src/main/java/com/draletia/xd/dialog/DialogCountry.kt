/*
 * Shows a bottom sheet listing regions, preselecting the ones saved in the cached find filter.
 * Each selection change in the adapter writes the region code into that filter and saves it to the
 * cache at once. The confirm button runs reasonCallack and closes the sheet, while the other
 * button only closes it.
 */
package com.draletia.xd.dialog

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.CountryAdapter
import com.draletia.xd.databinding.DialogFindFilter1Binding
import com.draletia.xd.ext.init
import com.draletia.xd.model.bean.FindBean
import com.draletia.xd.model.bean.FindFilterBean
import com.draletia.xd.utils.CacheFindFilterUtil
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class DialogCountry(
    private val ctx: Activity,
    var list: ArrayList<FindBean>,
    var reasonCallack: () -> Unit
) : BottomPopupView(ctx),
    View.OnClickListener {
    private lateinit var mDatabind: DialogFindFilter1Binding

    /**
     * Built on first use; every selection change is written and saved immediately, so the cache
     * holds it even if the sheet is closed without confirming.
     */
    val adapter by lazy {
        CountryAdapter ({
            findFilterBean.regionCode=it
            CacheFindFilterUtil.setValue(findFilterBean)
        })
    }

    /**
     * Read from the cache once in init and shared with the adapter callback.
     */
    val findFilterBean: FindFilterBean

    init {
        XPopup.Builder(ctx)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
        findFilterBean = CacheFindFilterUtil.getValue()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_find_filter1
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogFindFilter1Binding.bind(popupImplView)
        mDatabind.tvName?.text = context.getString(R.string.Matching_region_selection)
        mDatabind.rv?.init(LinearLayoutManager(ctx), adapter)
        // With no saved region the first list entry is preselected, or an empty code if the list
        // is empty.
        if (findFilterBean.regionCode.isBlank()) {
            adapter.selectItem.add(list.firstOrNull()?.regionCode ?: "")
        } else {
            // The saved value is comma-separated, so "A,B" becomes the set {A, B}.
            adapter.selectItem =
                findFilterBean.regionCode.split(',').toHashSet()
        }
        // The selection is filled in before the list is set, so the rows first draw with it.
        adapter.setList(list)

        mDatabind.tvDown?.setOnClickListener(this)
        mDatabind.tvStar?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.tvDown -> {
                dismiss()
            }
            R.id.tvStar -> {
                // The callback runs before dismiss.
                reasonCallack()
                dismiss()
            }
        }
    }
}
