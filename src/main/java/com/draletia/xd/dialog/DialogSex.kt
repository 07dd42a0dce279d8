/*
 * Presents a three-column grid of sex options in a bottom popup and preselects the one stored in
 * the cached find filter. Picking an option through the adapter writes its sex into findFilterBean
 * and saves it back via CacheFindFilterUtil. Dismissing runs cb, so the caller can react to the
 * updated filter.
 */
package com.draletia.xd.dialog

import android.annotation.SuppressLint
import android.app.Activity
import androidx.recyclerview.widget.GridLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.SexAdapter
import com.draletia.xd.databinding.DialogFindSexBinding
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.init
import com.draletia.xd.model.bean.FindBean
import com.draletia.xd.model.bean.FindFilterBean
import com.draletia.xd.utils.CacheFindFilterUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import java.util.ArrayList

@SuppressLint("ViewConstructor")
class DialogSex(
    private val ctx: Activity,
    var list: ArrayList<FindBean>,
    val diamond: String,
    val cb: () -> Unit
) :
    BottomPopupView(ctx) {
    private lateinit var mDatabind: DialogFindSexBinding
    val adapter: SexAdapter by lazy {
        SexAdapter {
            findFilterBean.sex = it.sex
            CacheFindFilterUtil.setValue(findFilterBean)
        }
    }

    init {
        XPopup.Builder(ctx)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    /**
     * Read once at construction; the adapter callback changes this same object before saving it.
     */
    val findFilterBean: FindFilterBean = CacheFindFilterUtil.getValue()

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogFindSexBinding.bind(popupImplView)
        // The VIP icon's visibility follows the negation of DialogVip.checkVipLevel(), and tapping
        // the icon closes this popup before opening the VIP dialog.
        mDatabind.ivVip?.beVisiable(!DialogVip.checkVipLevel())
        mDatabind.ivVip?.setOnClickListener {
            dismiss()
            DialogVip.newInstance(ctx)
        }
        mDatabind.tvName?.text = context.getString(R.string.Gender_preference)
        mDatabind.tvDiamond?.text = diamond
        mDatabind.rv?.init(GridLayoutManager(ctx, 3), adapter)
        // Falls back to index 0 when no entry matches the cached sex, so the first option is
        // highlighted; a match at index 2 highlights the third cell.
        adapter.selectItem = (
            list.indexOfFirst { it.sex == findFilterBean.sex }.let { if (it >= 0) it else 0 })
        adapter.setList(list)
    }

    override fun onDismiss() {
        cb.invoke()
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_find_sex
}
