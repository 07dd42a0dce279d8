/*
 * Moves queued AcDocBean notices from the given list into the fragment's notice adapter, one or
 * two per call, and scrolls to each added item.
 */
package com.draletia.xd.main

import com.draletia.xd.model.bean.AcDocBean

class FragFindAcNoticeRun(private val fragment: FragFind) : (ArrayList<AcDocBean>) -> Unit {
    override fun invoke(it: ArrayList<AcDocBean>) {
        // Does nothing once the activity is finishing or the fragment is detached, so the list
        // keeps its items.
        if (!fragment.mActivity.isFinishing && !fragment.isDetached) {
            if (it.isNotEmpty()) {
                fragment.getAcNoticeAdapter().addData(it.removeAt(0))
                fragment.mDatabind.rv.smoothScrollToPosition(fragment.getAcNoticeAdapter().data.size - 1)
            }
            // A second item is taken only while the adapter holds fewer than two; for example, an
            // empty adapter with three queued gets two, leaving one.
            if (fragment.getAcNoticeAdapter().itemCount < 2 && it.isNotEmpty()) {
                fragment.getAcNoticeAdapter().addData(it.removeAt(0))
                fragment.mDatabind.rv.smoothScrollToPosition(fragment.getAcNoticeAdapter().data.size - 1)
            }
        }
    }
}
