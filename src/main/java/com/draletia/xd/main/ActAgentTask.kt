/*
 * Shows an agent task screen. initView applies a bundled font to the amount fields and wires up
 * two tip icons. loadReq fetches the task summary through the view model and fills the screen in
 * its callback. The total reward fields come from infoObj, and each list entry goes to one of two
 * fixed rows by its taskType: 8 for the first row and 16 for the second.
 */
package com.draletia.xd.main

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActAgentTaskBinding
import com.draletia.xd.dialog.DialogBounyTaskTip
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.HostCenterViewModel
import com.netease.nim.uikit.common.media.imagepicker.Utils

class ActAgentTask : BaseActivity<HostCenterViewModel, ActAgentTaskBinding>(),View.OnClickListener {
    override fun initView(savedInstanceState: Bundle?) {
        // The font is loaded from assets each time the view is built, and only the large money
        // fields use it, so the "about" text fields keep the default face.
        val typeFace: Typeface = Typeface.createFromAsset(assets, "fonts/Akrobat-ExtraBold.otf")
        mDatabind.tvMoney1l.typeface = typeFace
        mDatabind.tvMoney2l.typeface = typeFace
        mDatabind.tvMoney1r.typeface = typeFace
        mDatabind.tvMoney2r.typeface = typeFace
        mDatabind.tvTotalMoney.typeface = typeFace
        mDatabind.ivTip1.setOnClickListener(this)
        mDatabind.ivTip2.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Clicks are dropped whenever ClickUtil.canClick() returns false; otherwise the tip dialog
        // gets the same type value that loadReq uses to pick the matching row.
        if (!ClickUtil.canClick()) return
        if (v === mDatabind.ivTip1) {
            DialogBounyTaskTip(this, 8).show()
        } else if (v === mDatabind.ivTip2) {
            DialogBounyTaskTip(this, 16).show()
        }
    }

    override fun layoutId(): Int {
        return R.layout.act_agent_task
    }

    override fun loadReq() {
        mViewModel.getAgentTask {
            mDatabind.tvTotalMoney.text = Utils.numToMoney(it.infoObj.receivedReward)
            mDatabind.tvTotalAbout.text = it.infoObj.receivedRewardMoney
            // Entries with any other taskType are skipped, and if two entries share a type, the
            // later one overwrites that row.
            it.list.forEach { task ->
                if (task.taskType == 8) {
                    mDatabind.tvTitle1.text = task.name
                    mDatabind.tvDes1.text = task.remark
                    mDatabind.tvMid1.text = task.rewardUnit
                    mDatabind.tvMoney1l.text = Utils.numToMoney(task.taskProgressNum)
                    mDatabind.tvAbout1l.text = task.taskProgressNumMoney
                    mDatabind.tvMoney1r.text = Utils.numToMoney(task.receivedReward)
                    mDatabind.tvAbout1r.text = task.receivedRewardMoney
                } else if (task.taskType == 16) {
                    mDatabind.tvTitle2.text = task.name
                    mDatabind.tvDes2.text = task.remark
                    mDatabind.tvMid2.text = task.rewardUnit
                    mDatabind.tvMoney2l.text = Utils.numToMoney(task.taskProgressNum)
                    mDatabind.tvMoney2r.text = Utils.numToMoney(task.receivedReward)
                    mDatabind.tvAbout2r.text = task.receivedRewardMoney
                }
            }
        }
    }

}
