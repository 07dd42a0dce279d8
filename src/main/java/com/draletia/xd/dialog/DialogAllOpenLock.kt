/*
 * Centered popup offering to unlock every entry of a RespSingAll at once. It lists item.list in a
 * wrapping flexbox grid and labels the unlock button with the diamond price. The decision goes to
 * the caller through openAll, which runs only when that button is tapped.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.google.android.flexbox.FlexboxLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.AllOpenSingAdapter
import com.draletia.xd.databinding.DialogAllOpenLockBinding
import com.draletia.xd.ext.init
import com.draletia.xd.model.response.RespSingAll
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogAllOpenLock(
    val cxt: Context,
    val item: RespSingAll,
    var openAll: () -> Unit
) : CenterPopView(cxt), View.OnClickListener {

    private lateinit var mDatabind: DialogAllOpenLockBinding

    val adapter: AllOpenSingAdapter by lazy {
        AllOpenSingAdapter(item.list)
    }

    init {
        // Outside taps and back presses are ignored, so the close icon and the unlock button are
        // the only ways out.
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }


    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogAllOpenLockBinding.bind(popupImplView)
        mDatabind.ivClose.setOnClickListener(this)

        mDatabind.llOpen.setOnClickListener(this)

        mDatabind.recyleView.init(
            FlexboxLayoutManager(cxt),
            adapter
        )
        adapter.notifyDataSetChanged()

        // For a diamond value of 30 this reads "30 " followed by the localized unlocked text.
        mDatabind.tvOpen.text =
            item.diamond.toString() + " " + cxt.getString(R.string.unlocked)
    }


    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.ll_open -> {
                openAll?.invoke()
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_all_open_lock
    }
}
