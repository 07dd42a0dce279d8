/*
 * Shows the awards just claimed from a mail in a grid popup as wide as the app. On devices rated
 * above the lowest level, a PAG animation plays behind the grid. The init block registers the view
 * with XPopup, and initPopupContent binds the views, starts the animation and fills the grid.
 * Close is the only handled click.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.EmailGetItemAdapter
import com.draletia.xd.databinding.DialogEmailGetBinding
import com.draletia.xd.ext.init
import com.draletia.xd.model.response.RankListAwardItem
import com.draletia.xd.utils.Themis
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import org.libpag.PAGFile

class DialogEmailGet(val cxt: Context, var list:ArrayList<RankListAwardItem>):
    CenterPopView(cxt), View.OnClickListener {

    init {
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .isDestroyOnDismiss(true)
            .maxWidth((XPopupUtils.getAppWidth(cxt)))
            .asCustom(this)
    }
    /**
     * The asset is loaded only when initPopupContent reads it, which happens only for devices
     * rated above the lowest level.
     */
    val box10: PAGFile by lazy { PAGFile.Load(cxt.assets, "level_up.pag") }
    private lateinit var mDatabind: DialogEmailGetBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_email_get
    }
    val adapter:EmailGetItemAdapter by lazy {
        EmailGetItemAdapter()
    }
    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogEmailGetBinding.bind(popupImplView)
        // Only play the animation on devices rated above the lowest level
        val level = Themis.judgeDeviceLevel(context)
        if (level > 0) {
            mDatabind.pagBg.setComposition(box10)
            mDatabind.pagBg.play()
        }
        mDatabind.ivClose?.setOnClickListener(this)
        // The column count is the list size capped at 4. Two awards give 2 columns, and seven give
        // 4 columns over 2 rows. DialogEmailDes only opens this dialog with a non-empty list.
        mDatabind.rvGift.init(GridLayoutManager(cxt,if(list.size<4) list.size else 4),adapter)
        adapter.setList(list)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ivClose->{
                dismiss()
            }
        }
    }

    override fun maxScale(): Float {
        return 0.95f
    }
}
