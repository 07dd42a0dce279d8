/*
 * A notice strip that inflates its own layout and shows the latest messages in a list, keeping at
 * most the two newest. Each update adds a message to the list's adapter and then trims the oldest
 * one. A tap on the container is throttled and opens the platform screen for the first listed
 * message's type.
 */
package com.draletia.xd.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draletia.xd.R
import com.draletia.xd.adapter.MsgNoticeAdapter
import com.draletia.xd.ext.init
import com.draletia.xd.main.ActPlatformNew
import com.draletia.xd.model.bean.MsgNoticeBean
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.XDLogUtil

/**
 * 公告更新
 */
class NoticeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var clNotice: ConstraintLayout? = null
    private var rv: RecyclerView? = null
    private val adapter by lazy {
        MsgNoticeAdapter()
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_notice, this)


        clNotice = findViewById(R.id.clNotice)
        rv = findViewById(R.id.rv)

        rv?.init(LinearLayoutManager(context), adapter)

        clNotice?.setOnClickListener {
            if (!ClickUtil.canClick()) return@setOnClickListener
            XDLogUtil.e("NoticeLayout  $  -->34")
            // Skips the tap when no notice has arrived yet, so getItem(0) is only read from a
            // non-empty list.
            if (adapter.itemCount > 0) {
                // Because update trims from the front, index 0 holds the older of the (at most
                // two) kept notices.
                ActPlatformNew.start(context, adapter.getItem(0).msgType)
            }
        }

    }

    fun setBgType(type: Int) {
        // Only type 1 selects the first background; any other value, including 0, falls through to
        // the second.
        if (type == 1) {
            clNotice?.setBackgroundResource(R.drawable.shape_notice_bg1)
        } else {
            clNotice?.setBackgroundResource(R.drawable.shape_notice_bg2)
        }
    }


    fun update(msgNoticeBean: MsgNoticeBean) {
        adapter.addData(msgNoticeBean)
        // Example: a third update makes the count 3, and removing index 0 leaves the two most
        // recent notices.
        if (adapter.itemCount > 2) {
            adapter.removeAt(0)
        }
    }


}
