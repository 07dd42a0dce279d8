/*
 * Shows a centered popup with the details of one store prop: its background color, icon, name,
 * usage note, how it can be obtained and when it expires. Constructing the dialog registers it
 * with XPopup, initPopupContent then binds the layout and fills each view from item, and tapping
 * tv_ok dismisses it.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogStorePropDetailBinding
import com.draletia.xd.model.response.RespStoreProp
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.DateUtil
import com.lxj.xpopup.XPopup
import com.netease.nim.uikit.support.glide.GlideLoader

class DialoStorePropDetail(val cxt: Context, var item: RespStoreProp) : CenterPopView(cxt),
    View.OnClickListener {

    private lateinit var mDatabind: DialogStorePropDetailBinding
    init {
        // Taps outside and the back button are both ignored, so tv_ok is the user's way to close
        // the popup; it is destroyed once dismissed.
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)

    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogStorePropDetailBinding.bind(popupImplView)
        mDatabind.tvOk.setOnClickListener(this)

        // A null or empty colorValue falls back to "#F3F3F6"; any other value goes straight to
        // Color.parseColor.
        mDatabind.clParent.setBackgroundColor(Color.parseColor(if(item.colorValue.isNullOrEmpty()) "#F3F3F6" else item.colorValue))
        GlideLoader.load(mDatabind.ivProp,item.icon)

        // getWay holds comma-separated codes; "1,3" becomes the pishop and ofsingin strings joined
        // by a comma, and unknown codes are skipped.
        val getWay = item.getWay.split(",")
        val wayNames = arrayListOf<String>()
        getWay.forEach {
            when(it){
                "1" -> wayNames.add(cxt.getString(R.string.pishop))
                "2" -> wayNames.add(cxt.getString(R.string.obftask))
                "3" -> wayNames.add(cxt.getString(R.string.ofsingin))
                "4" -> wayNames.add(cxt.getString(R.string.oftrbox))
                "5" -> wayNames.add(cxt.getString(R.string.ofromvip))
            }
        }
        mDatabind.tvGetWay.text = wayNames.joinToString(",")

       // Type 5, or a validTime equal to this constant, shows the permanent label; otherwise
       // validTime is formatted with TIME_FORMAT_2 and followed by the Expired label.
       if(item.type == 5 || item.validTime == 4070880000000){
           mDatabind.tvEndTime.text = " ${cxt.getString(R.string.Permanently_valid)}"
        }else{
           mDatabind.tvEndTime.text = " ${DateUtil.getDateToString(DateUtil.getTIME_FORMAT_2(),item.validTime)} ${cxt.getString(R.string.Expired)}"
        }

        mDatabind.tvName.text = item.name
        mDatabind.tvUseTip.text = "${cxt.getString(R.string.Useage)}: ${item.remark}"
    }

    override fun onClick(v: View?) {
        // Taps that ClickUtil.canClick rejects are ignored.
        if (!ClickUtil.canClick()) return

        when (v?.id) {
            R.id.tv_ok  -> dismiss()
        }

    }

    /**
     * The popup base class inflates this layout, and initPopupContent binds it through
     * popupImplView.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_store_prop_detail
    }
}
