/*
 * Lists food orders inside a centered popup. The popup's background is chosen by isDiamond, and
 * the same flag is passed to GameFoodViewModel.getOrder. Content setup underlines the tvMore label
 * and attaches a vertical RecyclerView with a lazily created FoodOrderAdapter. It then asks the
 * view model for orders, and its callback fills the adapter. Only the tv_ok image closes the
 * dialog, since outside touches and the back key are disabled. maxScale returns 0.9 in place of
 * CenterPopView's value.
 */
package com.draletia.xd.dialog

import android.app.Activity
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draletia.xd.R
import com.draletia.xd.adapter.FoodOrderAdapter
import com.draletia.xd.ext.init
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.GameFoodViewModel
import com.lxj.xpopup.XPopup

class DialogGameFoodOrder(
    private val ctx: Activity,
    val isDiamond: Boolean,
    val mViewModel: GameFoodViewModel
) : CenterPopView(ctx), View.OnClickListener {

    init {
        XPopup.Builder(ctx).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_game_food_order
    }

    /**
     * Lazily created, so the adapter first exists when initPopupContent attaches it to the list.
     */
    val adapter by lazy {
        FoodOrderAdapter()
    }

    override fun initPopupContent() {
        super.initPopupContent()

        if (isDiamond) {
            findViewById<LinearLayout>(R.id.llBg).setBackgroundResource(R.drawable.bg_food_order)
        } else {
            findViewById<LinearLayout>(R.id.llBg).setBackgroundResource(R.drawable.bg_food_order_coin)
        }

        // Setting the flags this way assigns exactly the underline flag, so the tvMore text is
        // drawn underlined.
        findViewById<TextView>(R.id.tvMore).paint.flags =
            Paint.UNDERLINE_TEXT_FLAG //下滑线常量



        // In this layout, tv_ok is an ImageView, not a TextView.
        findViewById<ImageView>(R.id.tv_ok).setOnClickListener(this)


        findViewById<RecyclerView>(R.id.rv).init(
            LinearLayoutManager(
                ctx,
                RecyclerView.VERTICAL,
                false
            ), adapter
        )

        // The callback's list replaces whatever the adapter held, through setList.
        mViewModel.getOrder(isDiamond) {
            adapter.setList(it.list)
        }


    }

    /**
     * Only this dialog in the document overrides maxScale; the others keep CenterPopView's value.
     */
    override fun maxScale(): Float {
        return 0.9f
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.tv_ok -> {
                dismiss()
            }
        }
    }


}
