/*
 * Shows a list of reason rows, each with a message and a selected or unselected state icon.
 */
package com.draletia.xd.adapter

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.bean.ZxReasonBean

class ZxReasonAdapter(data: ArrayList<ZxReasonBean>) : BaseDelegateMultiAdapter<ZxReasonBean, BaseViewHolder>(data) {
    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ZxReasonBean>() {
            // Every position maps to type 0, the only type registered below. Each row therefore
            // uses item_zx_reason, even though this is a multi-type adapter.
            override fun getItemType(data: List<ZxReasonBean>, position: Int): Int {
                return 0
            }
        })
        getMultiTypeDelegate()?.addItemType(0,R.layout.item_zx_reason)
    }

    override fun convert(holder: BaseViewHolder, item: ZxReasonBean) {
        holder.setText(R.id.tv_msg, item.msg)
        // isSelect only chooses the icon. To toggle a row, the caller changes the bean and
        // notifies the adapter.
        holder.setImageResource(R.id.iv_state, if (item.isSelect) R.drawable.icon_state_select else R.drawable.icon_state_unselect)
    }
}
