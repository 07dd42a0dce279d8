/*
 * Lists PayCodeBean entries in a popup attached to the given view and hands the tapped entry to
 * reasonCallack. Tapping outside or pressing back closes it without a callback; tapping a row
 * calls the callback first and then dismisses.
 */
package com.draletia.xd.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draletia.xd.R
import com.draletia.xd.adapter.PayCountryAdapter
import com.draletia.xd.ext.init
import com.draletia.xd.model.bean.PayCodeBean
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView

@SuppressLint("ViewConstructor")
class DialogPayCurrency(
    private val ctx: Activity,
    val view: View,
    var list: ArrayList<PayCodeBean>,
    var reasonCallack: (PayCodeBean) -> Unit
) :
    AttachPopupView(ctx) {

    override fun getImplLayoutId(): Int = R.layout.dialog_im_pay

    init {
        XPopup.Builder(ctx)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .atView(view)
            .asCustom(this)
    }

    /**
     * Returning false asks XPopup to place the list below the anchor instead of above it.
     */
    override fun isShowUpToTarget(): Boolean = false

    val adapter by lazy {
        PayCountryAdapter {
            reasonCallack(it)
            dismiss()
        }
    }


    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<RecyclerView>(R.id.rv)?.let {
            it.init(
                LinearLayoutManager(ctx),
                adapter
            )
        }
        // Runs even when the RecyclerView is absent. The list is read at this point, so
        // reassigning it later does not change the rows.
        adapter.setList(list)
    }
}
