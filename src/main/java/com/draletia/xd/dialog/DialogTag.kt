/*
 * Bottom sheet listing FindBean tags in a two-column grid. Tapping a tag writes its tagId into the
 * cached find filter through CacheFindFilterUtil right away, with no confirm step. The cached
 * filter is read once when the dialog is built, and it also decides which row starts highlighted.
 * Users who are not VIP see an extra row that closes this sheet and opens DialogVip.
 */
package com.draletia.xd.dialog

import android.app.Activity
import androidx.recyclerview.widget.GridLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.TagAdapter
import com.draletia.xd.databinding.DialogFindFilter3Binding
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.init
import com.draletia.xd.model.bean.FindBean
import com.draletia.xd.model.bean.FindFilterBean
import com.draletia.xd.utils.CacheFindFilterUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

 class DialogTag(
     private val ctx: Activity,
     var list: ArrayList<FindBean>
 ) : BottomPopupView(ctx) {
     private lateinit var mDatabind: DialogFindFilter3Binding
     val adapter by lazy {
         TagAdapter() {
             findFilterBean.tagId = it.tagId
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

     val findFilterBean: FindFilterBean = CacheFindFilterUtil.getValue()

     override fun initPopupContent() {
         super.initPopupContent()
         mDatabind = DialogFindFilter3Binding.bind(popupImplView)
         mDatabind.tvName?.text = context.getString(R.string.Matching_topic_selection)
         mDatabind.rv?.init(GridLayoutManager(ctx, 2), adapter)
         // Highlight the entry whose tagId equals the cached one, or the first entry if none
         // matches: with tags 5, 8 and 9, a cached 8 gives 1 and a cached 3 gives 0.
         adapter.selectItem = (list.indexOfFirst { it.tagId == findFilterBean.tagId }.let {
             if(it < 0){
                 0
             }else it
         })
         adapter.setList(list)
         // VIP users get the upsell row hidden and no click handler on it.
         if (DialogVip.checkVipLevel()) {
             mDatabind.llVip?.beVisiable(false)
         } else {
             mDatabind.llVip?.beVisiable(true)
             mDatabind.llVip.setOnClickListener {
                 dismiss()
                 DialogVip.newInstance(ctx)
             }
         }
     }

     override fun getImplLayoutId(): Int {
         return R.layout.dialog_find_filter3
     }
}
