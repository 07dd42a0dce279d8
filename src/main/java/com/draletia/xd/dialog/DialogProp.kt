/*
 * Offers a bottom popup where the user picks a purchase quantity of 1, 2 or 5 from a three-column
 * grid and buys it through the hosting activity. The chosen list entry is kept in number, and its
 * position is passed to the adapter as index. The buy button hands number to buyProps.
 */
package com.draletia.xd.dialog

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.DialogPropsAdapter
import com.draletia.xd.databinding.DialogPropBinding
import com.draletia.xd.ext.init
import com.draletia.xd.my.BuyPropsActivity
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class DialogProp(private val ctx: Activity, private val diamond: Long) : BottomPopupView(ctx),
    View.OnClickListener {

    private lateinit var mDatabind: DialogPropBinding

    init {
        XPopup.Builder(ctx).dismissOnTouchOutside(true).dismissOnBackPressed(true)
            .isDestroyOnDismiss(true).enableDrag(false)
            .asCustom(this)

    }

    var list: ArrayList<Int> = ArrayList()

    val adapter: DialogPropsAdapter by lazy {
        DialogPropsAdapter(list)
    }

    /**
     * Defaults to 1, the first entry, so buying without tapping an item buys one.
     */
    var number: Int = 1

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogPropBinding.bind(popupImplView)

        adapter.diamond = diamond
        list.add(1)
        list.add(2)
        list.add(5)

        mDatabind.recyleView.init(GridLayoutManager(ctx, 3), adapter)
        adapter.notifyDataSetChanged()

        // Tapping position 2, for example, sets number to 5.
        adapter.setOnItemClickListener { _, _, i ->
            number = list[i]
            adapter.index = i
        }
        mDatabind.tvBuy.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            // ctx must be a BuyPropsActivity, otherwise this cast throws ClassCastException.
            R.id.tv_buy -> {
                (ctx as BuyPropsActivity).buyProps(number)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_prop
    }
}
