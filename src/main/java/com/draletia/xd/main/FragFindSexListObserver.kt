/*
 * Opens a DialogSex built from the response list and the fragment's current diamond text, whose
 * callback then calls setSex on the fragment.
 */
package com.draletia.xd.main

import com.draletia.xd.dialog.DialogSex
import com.draletia.xd.model.bean.FindBean
import com.draletia.xd.model.response.RespList

class FragFindSexListObserver(private val fragment: FragFind) : (RespList<FindBean>) -> Unit {
    override fun invoke(it: RespList<FindBean>) {
        DialogSex(
            fragment.mActivity,
            it.list,
            fragment.mDatabind.tvDiamond.text.toString()
        ) {
            fragment. setSex()
        }.show()
    }
}
