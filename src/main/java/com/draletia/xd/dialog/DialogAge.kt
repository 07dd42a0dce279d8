/*
 * Bottom sheet for picking an age preference from the passed list of FindBean. It reads the cached
 * FindFilterBean once at construction and highlights the list entry whose ageId matches it. Each
 * row tap writes the new ageId back to that bean and to CacheFindFilterUtil at once. The confirm
 * view then runs reasonCallack and closes; the other view only closes, but any age already tapped
 * stays cached.
 */
package com.draletia.xd.dialog

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.AgeAdapter
import com.draletia.xd.databinding.DialogFindFilter1Binding
import com.draletia.xd.ext.init
import com.draletia.xd.model.bean.FindBean
import com.draletia.xd.model.bean.FindFilterBean
import com.draletia.xd.utils.CacheFindFilterUtil
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

//-----Age------
class DialogAge(
    private val ctx: Activity,
    var list: ArrayList<FindBean>,
    var reasonCallack: () -> Unit
) : BottomPopupView(ctx), View.OnClickListener {

    private lateinit var mDatabind: DialogFindFilter1Binding

    /**
     * Lazy, so the callback touches findFilterBean only after construction has assigned it.
     */
    val adapter: AgeAdapter by lazy {
        AgeAdapter {
            findFilterBean.ageId = it.ageId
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
     * This snapshot is shared with the adapter callback, and the cache is rewritten from this same
     * object on every pick.
     */
    val findFilterBean: FindFilterBean = CacheFindFilterUtil.getValue()


    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogFindFilter1Binding.bind(popupImplView)
        mDatabind.tvName?.text = context.getString(R.string.Age_preference)
        mDatabind.rv?.init(
            LinearLayoutManager(ctx),
            adapter
        )

        // If no entry matches, for example when the cached ageId is absent from list, the result
        // is -1 and the first row is highlighted instead.
        val index = list.indexOfFirst {
            it.ageId == findFilterBean.ageId
        }
        adapter.selectItem = (if (index < 0) 0 else index)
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
                reasonCallack()
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_find_filter1
    }
}
