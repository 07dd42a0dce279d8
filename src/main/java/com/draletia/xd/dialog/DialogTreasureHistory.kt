/*
 * Lists lucky-draw history records in a RecyclerView inside a centered popup that only the OK
 * button closes. When the content is inflated, the given list is handed to
 * LuckyDrawHistoryAdapter. An empty list swaps the list area for an empty-state layout. The
 * panel's height is capped at 70% of the screen height.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.LuckyDrawHistoryAdapter
import com.draletia.xd.databinding.DialogTreasureHistoryBinding
import com.draletia.xd.ext.init
import com.draletia.xd.model.response.RespLuckyDrawHistory
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import java.util.ArrayList

class DialogTreasureHistory(val cxt: Context,
                            val list:ArrayList<RespLuckyDrawHistory>
): CenterPopView(cxt),View.OnClickListener {

	private lateinit var mDatabind: DialogTreasureHistoryBinding
	/**
	 * Created lazily, on first access in initPopupContent.
	 */
	val adapter by lazy { LuckyDrawHistoryAdapter() }

	init {
		XPopup.Builder(cxt)
			.dismissOnTouchOutside(false)
			.dismissOnBackPressed(false)
			.isDestroyOnDismiss(false)
			.asCustom(this)
	}


	override fun initPopupContent() {
		super.initPopupContent()
		mDatabind = DialogTreasureHistoryBinding.bind(popupImplView)

		mDatabind.tvOk.setOnClickListener(this)

		val mRecyleView = mDatabind.recyleView
		// The RecyclerView gets its layout manager and adapter before any data is set.
		mRecyleView.init(LinearLayoutManager(cxt), adapter)
		adapter.setNewInstance(list)
		adapter.notifyDataSetChanged()
		// With zero records, llEmpty is shown and llContent is hidden. With one or more records,
		// the list is shown instead.
		if(list.isEmpty()){

			mDatabind.llEmpty.visibility = View.VISIBLE
			mDatabind.llContent.visibility = View.GONE
		}else{
			mDatabind.llEmpty.visibility = View.GONE
			mDatabind.llContent.visibility = View.VISIBLE
		}
	}

	fun setEmpty(){

	}



	override fun getImplLayoutId(): Int {
		return R.layout.dialog_treasure_history
	}

	override fun maxScale(): Float {
		return 0.9f
	}

	// A long history scrolls inside the panel, which stays within 70% of the screen height.
	override fun getMaxHeight(): Int {
		return (context.resources.displayMetrics.heightPixels * 0.7f).toInt()
	}

	override fun onClick(v: View?) {
		if (!ClickUtil.canClick()) return
		when(v?.id){
			R.id.tv_ok ->{
				dismiss()
			}
			else ->{}
		}
	}
}
