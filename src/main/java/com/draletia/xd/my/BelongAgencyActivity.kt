/*
 * Shows an agency's profile: its picture, name, ID, member count and earnings, plus the leader's
 * picture, name and ID. A guildId extra of 0 means the viewer's own agency, whose ID comes from
 * the signed-in user's info. Any other value loads that agency and reveals the earnings fields.
 * Both paths call guildMsg, and the respGuild observer fills the views once parseState reports
 * success.
 */
package com.draletia.xd.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActBelongAgencyBinding
import com.draletia.xd.model.request.ReqGuildMsg
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.BelongAgencyViewModel
import com.netease.nim.uikit.support.glide.GlideLoader

class BelongAgencyActivity : BaseActivity<BelongAgencyViewModel,ActBelongAgencyBinding>(), View.OnClickListener{
    companion object {
        /**
         * guildId is stored under the "guildId" extra; leaving it out passes 0, which opens the
         * viewer's own agency.
         */
        fun newInstance(act: Context, guildId: Int? = 0) {
            val intent = Intent(act, BelongAgencyActivity::class.java)
            intent.putExtra("guildId", guildId)
            act.startActivity(intent)
        }
    }

    val viewModel: BelongAgencyViewModel by viewModels()
    var count: Int = 0
    var isSelf = false

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra also reads as 0 and is handled as the own-agency case.
        var guildId = intent.getIntExtra("guildId", 0)
        // Own agency: sets the title and requests the guild by appViewModel.userInfo.guildId,
        // while the coin label and earnings keep their layout visibility.
        if (guildId == 0){
            isSelf = true
            mDatabind.appBarLayout.setTitle(R.string.Belong_Agency)
            viewModel.guildMsg(ReqGuildMsg().apply {
                this.guildId = appViewModel.userInfo.guildId.toString()
            })
        }else{
            // Another agency: shows the coin label and earnings value, then requests that agency
            // by the passed ID.
            mDatabind.tvAgencyCoinLable.visibility = View.VISIBLE
            mDatabind.tvEarnings.visibility = View.VISIBLE
            viewModel.guildMsg(ReqGuildMsg().apply {
                this.guildId = guildId.toString()
            })
        }
    }


    override fun onClick(v: View?) {
        ClickUtil.canClick()
    }


    override fun createObserver() {
        super.createObserver()
        viewModel.respGuild.observe(this) {
            parseState(it, {
                mDatabind.run {
                    GlideLoader.load(ivAgencyHeader, it.data?.guildPic)
                    tvAgencyName.text = it.data?.guildName
                    // Both IDs are shown with an "ID:" prefix.
                    tvAgencyId.text = "ID:" + it.data?.guildId
                    tvPeople.text = it.data?.guildPeoples.toString()
                    tvEarnings.text = it.data?.guildTotalCoin.toString()

                    GlideLoader.load(ivLeaderHeader, it.data?.presidentPic)
                    tvLeaderName.text = it.data?.presidentName
                    tvLeaderId.text = "ID:" + it.data?.presidentId

                    // The leader's avatar can only be clicked on the viewer's own agency page,
                    // where it opens that leader's profile using presidentId as a string.
                    if (isSelf) {
                        val userId = it.data?.presidentId
                        ivLeaderHeader.setOnClickListener {
                            appViewModel.getUserInfoShow(this@BelongAgencyActivity, "" + userId)
                        }
                    }
                }
            })
        }
    }

    override fun layoutId(): Int {
        return R.layout.act_belong_agency
    }

    override fun loadReq() {

    }


}
