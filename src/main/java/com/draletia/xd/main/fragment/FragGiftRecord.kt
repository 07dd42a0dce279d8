/*
 * Shows a list of gift records in one of two directions, sent or received, chosen by the int
 * argument that newInstance stores. initView reads that argument, builds the adapter with an
 * empty-state view, and wires the taps. A row tap plays that gift's effect, and a tap on either of
 * two child views opens the row's user page. loadReq asks the view model for records of the same
 * type and hands the result to the adapter.
 */
package com.draletia.xd.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.GiftRecordAdapter
import com.draletia.xd.base.BaseFragment
import com.draletia.xd.databinding.FragGiftRecordBinding
import com.draletia.xd.ext.init
import com.draletia.xd.my.UserInfoActivity
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.GiftUtil
import com.draletia.xd.viewmodel.GiftMessageViewModel

class FragGiftRecord : BaseFragment<GiftMessageViewModel, FragGiftRecordBinding>(), View.OnClickListener {

    var type = 0
    var adapter: GiftRecordAdapter? = null
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Created on the first play request and tied to mActivity, so it needs the fragment to be
     * attached.
     */
    val giftPlayer: GiftUtil by lazy { GiftUtil(mActivity) }
    override fun initView(savedInstanceState: Bundle?) {
        // Missing arguments fall back to TYPE_SEND (0), so a fragment built without newInstance
        // lists sent records.
        type = arguments?.getInt(TYPE) ?: TYPE_SEND
        adapter = GiftRecordAdapter(type)
        val view =
            LayoutInflater.from(context).inflate(R.layout.empty_layout, null)
        val empty_image = view.findViewById<ImageView>(R.id.empty_image)
        val empty_text = view.findViewById<TextView>(R.id.empty_text)
        empty_image.setImageResource(R.drawable.empty_box)
        empty_text.setText(R.string.empty_here)
        adapter?.setEmptyView(view)
        mDatabind.giftRecycler.init(
            LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false),
            adapter!!
        )
        adapter?.setOnItemClickListener { adapter, view, position ->
            if (!isShowing && ClickUtil.canClick()) {
                val giftEffectUrl = this.adapter?.getItem(position)?.giftEffectUrl
                giftEffectUrl?.let { giftPlayer.play(it) }
            }
        }
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.gift_receive_image) {
                context?.let { UserInfoActivity.newInstance(it, this.adapter?.getItem(position)?.userId, this.adapter?.getItem(position)?.neteaseAccid) }
            } else if (view.id == R.id.gift_send_other_click) {
                context?.let { UserInfoActivity.newInstance(it, this.adapter?.getItem(position)?.userId, this.adapter?.getItem(position)?.neteaseAccid) }
            }
        }
    }

    override fun loadReq() {
        // setList replaces the whole list, so each load shows only its latest result.
        mViewModel.getData(type) { it ->
            adapter?.setList(it)
        }
    }

    override fun layoutId(): Int {
        return R.layout.frag_gift_record
    }

    companion object {
        const val TYPE = "type"
        const val TYPE_SEND = 0
        const val TYPE_RECEIVE = 1
        fun newInstance(sorts: Int): FragGiftRecord {
            val bundle = Bundle()
            bundle.putInt(TYPE, sorts)
            return FragGiftRecord().apply {
                arguments = bundle
            }
        }
    }

    override fun onClick(v: View?) {
    }

    var isShowing = false
}
