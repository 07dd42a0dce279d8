/*
 * Shows a bottom sheet that lists the levels of one task type and marks the caller's current
 * level. Configuring the popup at construction makes touching outside close it, but showing it is
 * left to the caller. When the popup library builds the content, initPopupContent binds the layout
 * returned by getImplLayoutId and fills list via initData. It then passes currentLevel and that
 * list to TaskLevelAdapter and attaches the adapter to the RecyclerView. The row texts come from
 * string resources chosen by taskType and, for types 1 to 3, by the user's taglevel.
 */
package com.draletia.xd.dialog

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.TaskLevelAdapter
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.DialogBounyTaskLevelBinding
import com.draletia.xd.ext.init
import com.draletia.xd.model.bean.TaskLevelBean
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

/**
 * taskType picks which level set is built; currentLevel is only handed to the adapter and is not
 * checked against the levels in the list.
 */
class DialogBounyTaskLevel(private val ctx: Activity, val taskType: Int, var currentLevel: Int) : BottomPopupView(ctx) {

    private lateinit var mDatabind: DialogBounyTaskLevelBinding
    /**
     * Filled only by initData, which appends to it, and then given to the adapter as its data.
     */
    var list = arrayListOf<TaskLevelBean>()
    val adapter: TaskLevelAdapter by lazy { TaskLevelAdapter() }

    init {
        // Builds the popup settings and attaches them to this view.
        XPopup.Builder(ctx).dismissOnTouchOutside(true).asCustom(this)
    }

    // The adapter's data setter is internal to the adapter library.
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun initPopupContent() {
        super.initPopupContent()
        // popupImplView is the view inflated from getImplLayoutId, so binding works only after
        // super.initPopupContent has run.
        mDatabind = DialogBounyTaskLevelBinding.bind(popupImplView)
        // The safe call skips the click handler when the binding has no close view.
        mDatabind.ivClose?.setOnClickListener { dismiss() }

        initData()
        // Set before the data is handed over, so rows bound from the new list already see the
        // level.
        adapter.currentLevel = currentLevel
        adapter.setNewInstance(list)
        // Attaches the adapter with a vertical linear layout; the following notify redraws every
        // row.
        mDatabind.recyleView.init(LinearLayoutManager(ctx), adapter)
        adapter.notifyDataSetChanged()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bouny_task_level
    }


    /**
     * Each TaskLevelBean pairs a level number, starting at 1, with its description text. Type 8
     * gives five rows, type 13 gives four, and types 1, 2, 3, 4, 6 and 12 give three each. Any
     * other taskType adds nothing, so the list shows no rows.
     */
    private fun initData() {
        // Only types 1, 2 and 3 use this flag. With taglevel 3 they use the hot strings, otherwise
        // the pop strings. For example, taskType 2 with taglevel 3 gives levels 1 to 3 with
        // task_level_random_hot texts.
        val isHot = appViewModel.userInfo.taglevel == 3

        if (taskType == 1) {
            list.add(TaskLevelBean(1, ctx.getString(if (isHot) R.string.task_level_online_hot_1 else R.string.task_level_online_pop_1)))
            list.add(TaskLevelBean(2, ctx.getString(if (isHot) R.string.task_level_online_hot_2 else R.string.task_level_online_pop_2)))
            list.add(TaskLevelBean(3, ctx.getString(if (isHot) R.string.task_level_online_hot_3 else R.string.task_level_online_pop_3)))
        } else if (taskType == 2) {
            list.add(TaskLevelBean(1, ctx.getString(if (isHot) R.string.task_level_random_hot_1 else R.string.task_level_random_pop_1)))
            list.add(TaskLevelBean(2, ctx.getString(if (isHot) R.string.task_level_random_hot_2 else R.string.task_level_random_pop_2)))
            list.add(TaskLevelBean(3, ctx.getString(if (isHot) R.string.task_level_random_hot_3 else R.string.task_level_random_pop_3)))
        } else if (taskType == 3) {
            list.add(TaskLevelBean(1, ctx.getString(if (isHot) R.string.task_level_private_hot_1 else R.string.task_level_private_pop_1)))
            list.add(TaskLevelBean(2, ctx.getString(if (isHot) R.string.task_level_private_hot_2 else R.string.task_level_private_pop_2)))
            list.add(TaskLevelBean(3, ctx.getString(if (isHot) R.string.task_level_private_hot_3 else R.string.task_level_private_pop_3)))
        } else if (taskType == 4) {
            list.add(TaskLevelBean(1, ctx.getString(R.string.task_level_gift_1)))
            list.add(TaskLevelBean(2, ctx.getString(R.string.task_level_gift_2)))
            list.add(TaskLevelBean(3, ctx.getString(R.string.task_level_gift_3)))
        } else if (taskType == 6) {
            list.add(TaskLevelBean(1, ctx.getString(R.string.task_level_invite_hot_1)))
            list.add(TaskLevelBean(2, ctx.getString(R.string.task_level_invite_hot_2)))
            list.add(TaskLevelBean(3, ctx.getString(R.string.task_level_invite_hot_3)))
        } else if (taskType == 8) {
            list.add(TaskLevelBean(1, ctx.getString(R.string.task_level_coins_from_hot_1)))
            list.add(TaskLevelBean(2, ctx.getString(R.string.task_level_coins_from_hot_2)))
            list.add(TaskLevelBean(3, ctx.getString(R.string.task_level_coins_from_hot_3)))
            list.add(TaskLevelBean(4, ctx.getString(R.string.task_level_coins_from_hot_4)))
            list.add(TaskLevelBean(5, ctx.getString(R.string.task_level_coins_from_hot_5)))
        } else if (taskType == 12) {
            list.add(TaskLevelBean(1, ctx.getString(R.string.task_level_invite_pop_1)))
            list.add(TaskLevelBean(2, ctx.getString(R.string.task_level_invite_pop_2)))
            list.add(TaskLevelBean(3, ctx.getString(R.string.task_level_invite_pop_3)))
        } else if (taskType == 13) {
            list.add(TaskLevelBean(1, ctx.getString(R.string.hot_pop_im_1)))
            list.add(TaskLevelBean(2, ctx.getString(R.string.hot_pop_im_2)))
            list.add(TaskLevelBean(3, ctx.getString(R.string.hot_pop_im_3)))
            list.add(TaskLevelBean(4, ctx.getString(R.string.hot_pop_im_4)))
        }
    }


}
